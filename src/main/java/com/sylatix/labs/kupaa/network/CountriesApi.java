/*
 * Single Retrofit call listing countries, paged by offset and limit, with any extra query
 * parameters supplied through the map.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.CountriesResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CountriesApi {

    @GET("countries")
    Call<CountriesResponse> getCountries(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);
}
