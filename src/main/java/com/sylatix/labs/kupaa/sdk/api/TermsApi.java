/*
 * Retrofit contract for school terms: paged listing, creation and update. Creation and update use
 * different request types and different response types.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.TermRequest;
import com.sylatix.labs.kupaa.sdk.model.TermResponse;
import com.sylatix.labs.kupaa.sdk.model.TermUpdateRequest;
import com.sylatix.labs.kupaa.sdk.model.TermsFilter;
import com.sylatix.labs.kupaa.sdk.model.TermsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TermsApi {

    @GET("terms")
    Call<TermsResponse> getTermList(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") TermsFilter filter
    );

    /**
     * Creation decodes into TermsResponse, the same type as the list call, while update decodes
     * into TermResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("terms")
    Call<TermsResponse> saveTerm(@Body TermRequest body);

    /**
     * Update sends TermUpdateRequest rather than TermRequest, and carries the term id in the path.
     */
    @Headers("Content-Type:application/json")
    @PUT("terms/{term_id}")
    Call<TermResponse> updateTerm(
        @Body TermUpdateRequest body,
        @Path("term_id") String term_id
    );

}
