/*
 * Retrofit contract for mobile accounts. Each method yields a Call that sends nothing until
 * execute() or enqueue() is called. The paths have no leading slash, so they resolve beneath the
 * base URL's path.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.MobileAccountRequest;
import com.sylatix.labs.kupaa.sdk.model.MobileAccountResponse;
import com.sylatix.labs.kupaa.sdk.model.MobileAccountsFilter;
import com.sylatix.labs.kupaa.sdk.model.MobileAccountsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MobileAccountsApi {

    @Headers("Content-Type:application/json")
    @POST("mobile-accounts")
    Call<MobileAccountResponse> createMobileAccount(@Body MobileAccountRequest body);

    /**
     * A null id makes Retrofit throw IllegalArgumentException while it builds the request. Any
     * other value is percent-encoded into a single path segment.
     */
    @DELETE("mobile-accounts/{mobile_account_id}")
    Call<Void> deleteMobileAccount(@Path("mobile_account_id") String mobile_account_id);

    /**
     * A null offset, limit or filter drops that query parameter. For example, offset 20 and limit
     * 10 give mobile-accounts?offset=20&limit=10.
     */
    @GET("mobile-accounts")
    Call<MobileAccountsResponse> mobileAccountListGet(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") MobileAccountsFilter filter
    );

    @Headers("Content-Type:application/json")
    @PUT("mobile-accounts/{mobile_account_id}")
    Call<MobileAccountResponse> updateMobileAccount(
        @Body MobileAccountRequest body,
        @Path("mobile_account_id") String mobile_account_id
    );

}
