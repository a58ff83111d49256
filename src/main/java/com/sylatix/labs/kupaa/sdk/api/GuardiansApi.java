package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.GuardianFilter;
import com.sylatix.labs.kupaa.sdk.model.GuardiansResponse;

import m.b;
import m.w.e_2;
import m.w.r;

/**
 * offset, limit and guardianFilter are reference types, so any of them may be passed as null.
 */
public interface GuardiansApi {
  /**
   * List Guardians
   * Get a listing of guardians
   * @param offset  (optional)
   * @param limit  (optional)
   * @param guardianFilter  (optional)
   * @return b&lt;GuardiansResponse&gt;
   */
  @e_2("guardians")
  
  b<GuardiansResponse> listGuardians(@r("offset") Long offset, @r("limit") Long limit, @r("filter") GuardianFilter guardianFilter);

}
