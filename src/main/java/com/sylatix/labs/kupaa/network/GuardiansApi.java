/*
 * Single Retrofit call listing guardians, paged through offset and limit, with further filters
 * passed as query parameters in the map.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.GuardiansResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GuardiansApi {

    @GET("guardians")
    Call<GuardiansResponse> getGuardians(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);
}
