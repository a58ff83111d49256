/*
 * Single Retrofit call listing fundings; offset and limit page the result and the map adds further
 * query parameters.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.model.FundingsResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FundingApi {

    @GET("funding/")
    Call<FundingsResponse> getFundings(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);
}
