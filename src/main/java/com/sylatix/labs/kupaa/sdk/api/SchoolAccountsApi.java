/*
 * Retrofit contract for school accounts: paged, filtered listing, creation and update. Create and
 * update send the same SchoolAccountRequest as JSON.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.SchoolAccountRequest;
import com.sylatix.labs.kupaa.sdk.model.SchoolAccountResponse;
import com.sylatix.labs.kupaa.sdk.model.SchoolAccountsFilter;
import com.sylatix.labs.kupaa.sdk.model.SchoolAccountsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SchoolAccountsApi {

    /**
     * Query parameters appear in declaration order. For example, offset 0 and limit 50 give
     * school-accounts?offset=0&limit=50, and a null filter is left out.
     */
    @GET("school-accounts")
    Call<SchoolAccountsResponse> listSchoolAccounts(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") SchoolAccountsFilter filter
    );

    @Headers("Content-Type:application/json")
    @POST("school-accounts")
    Call<SchoolAccountResponse> saveSchoolAccount(@Body SchoolAccountRequest body);

    /**
     * school_account_id is percent-encoded, so a value that contains a slash stays a single path
     * segment.
     */
    @Headers("Content-Type:application/json")
    @PUT("school-accounts/{school_account_id}")
    Call<SchoolAccountResponse> updateSchoolAccount(
        @Body SchoolAccountRequest body,
        @Path("school_account_id") String school_account_id
    );

}
