/*
 * Retrofit contract for terms and conditions: create, paged filtered listing and update. Create
 * and update share TermConditionRequest and TermConditionResponse.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.TermConditionRequest;
import com.sylatix.labs.kupaa.sdk.model.TermConditionResponse;
import com.sylatix.labs.kupaa.sdk.model.TermConditionsFilter;
import com.sylatix.labs.kupaa.sdk.model.TermConditionsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TermsConditionsApi {

    @Headers("Content-Type:application/json")
    @POST("terms-conditions")
    Call<TermConditionResponse> addTermsConditions(@Body TermConditionRequest body);

    /**
     * Each null argument is dropped from the query string. For example, offset 10 with a null
     * limit and a null filter gives terms-conditions?offset=10.
     */
    @GET("terms-conditions")
    Call<TermConditionsResponse> listTermsConditions(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") TermConditionsFilter filter
    );

    /**
     * The body and terms_conditions_id must both be non-null. The id is percent-encoded into a
     * single path segment.
     */
    @Headers("Content-Type:application/json")
    @PUT("terms-conditions/{terms_conditions_id}")
    Call<TermConditionResponse> updateTermsConditions(
        @Body TermConditionRequest body,
        @Path("terms_conditions_id") String terms_conditions_id
    );

}
