/*
 * Retrofit contract for partner records, with the same shape as mobile accounts: one
 * PartnerRequest body serves both create and update, and listing is paged by query parameters.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.PartnerFilter;
import com.sylatix.labs.kupaa.sdk.model.PartnerRequest;
import com.sylatix.labs.kupaa.sdk.model.PartnerResponse;
import com.sylatix.labs.kupaa.sdk.model.PartnersResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PartnersApi {

    @Headers("Content-Type:application/json")
    @POST("partners")
    Call<PartnerResponse> createPartner(@Body PartnerRequest body);

    /**
     * The Void result means a successful response yields a null body, so only the status code
     * reports the outcome.
     */
    @DELETE("partners/{partner_id}")
    Call<Void> deletePartner(@Path("partner_id") String partner_id);

    /**
     * Retrofit turns the filter object into the query value with the converter's string
     * conversion, or toString() when none applies. A null filter is omitted.
     */
    @GET("partners")
    Call<PartnersResponse> listPartners(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") PartnerFilter filter
    );

    @Headers("Content-Type:application/json")
    @PUT("partners/{partner_id}")
    Call<PartnerResponse> updatePartner(
        @Body PartnerRequest body,
        @Path("partner_id") String partner_id
    );

}
