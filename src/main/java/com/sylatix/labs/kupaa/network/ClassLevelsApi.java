/*
 * Single Retrofit call listing class levels, paged by offset and limit, with extra filter
 * parameters taken from the map.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.ClassLevelsResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ClassLevelsApi {

    @GET("class-levels")
    Call<ClassLevelsResponse> getClassLevels(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);
}
