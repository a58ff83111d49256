package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.model.FundingsResponse;
import com.sylatix.labs.kupaa.sdk.model.SyncFilter;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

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
   * @return Call&lt;FundingsResponse&gt;
   */
  @GET("funding")
  
  Call<FundingsResponse> listFunding(@Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") SyncFilter filter);

}
