/*
 * Adds an iv entry to the header map of its ECDH parent, so the IV used for the CBC key wrap
 * travels with the other key-agreement values. The header map from the parent is modified in place
 * and returned.
 */
package com.sylatix.labs.kupaa.jwe;

import java.util.Map;

import jwe.core.key.KeyAlgorithm;
import jwe.core.key.ecdh.EcdhHeaderSource;

class IvHeader extends EcdhHeaderSource {

  private String iv;

  IvHeader(String epk, KeyAlgorithm alg, String apuEnc, String iv) {
    super(epk, alg, apuEnc);
    this.iv = iv;
  }

  @Override
  public Map<String, String> getHeaders() {
    Map<String, String> headers = super.getHeaders();
    // decryptKey reads this entry back by the name iv.
    headers.put("iv", iv);
    return headers;
  }
}
