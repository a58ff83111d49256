package com.sylatix.labs.kupaa.jwe;

import java.util.Map;

class IvHeader extends e.c.a.b.f.e.a {

  private String iv;

  IvHeader(String epk, e.c.a.b.f.d_2 alg, String apuEnc, String iv) {
    super(epk, alg, apuEnc);
    this.iv = iv;
  }

  @Override
  public Map<String, String> a() {
    Map<String, String> headers = super.a();
    headers.put("iv", iv);
    return headers;
  }
}
