package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.FundingsResponse;
import com.sylatix.labs.kupaa.sdk.model.SyncFilter;

import m.b;
import m.w.e_2;
import m.w.r;

/**
 * The filter type here is SyncFilter rather than a funding-specific filter, and all three
 * arguments may be null.
 */
public interface FundingApi {
  /**
   * List Funding
   * Get a listing of Funding
   * @param offset  (optional)
   * @param limit  (optional)
   * @param filter  (optional)
   * @return b&lt;FundingsResponse&gt;
   */
  @e_2("funding")
  
  b<FundingsResponse> listFunding(@r("offset") Long offset, @r("limit") Long limit, @r("filter") SyncFilter filter);

}
