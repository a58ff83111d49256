package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.GuardianFilter;
import com.sylatix.labs.kupaa.sdk.model.GuardiansResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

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
   * @return Call&lt;GuardiansResponse&gt;
   */
  @GET("guardians")
  
  Call<GuardiansResponse> listGuardians(@Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") GuardianFilter guardianFilter);

}
