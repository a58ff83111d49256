/*
 * Read-only Retrofit contract with one paged, filtered GET over user acceptances. Any null
 * argument is omitted from the query string.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.UserAcceptanceFilter;
import com.sylatix.labs.kupaa.sdk.model.UserAcceptancesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserAcceptanceApi {

    @GET("user-acceptances")
    Call<UserAcceptancesResponse> listUserAcceptances(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") UserAcceptanceFilter filter
    );

}
