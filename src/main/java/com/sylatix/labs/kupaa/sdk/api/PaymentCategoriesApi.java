/*
 * Retrofit contract for payment categories, with create, paged listing and update but no delete.
 * Create and update send the same PaymentCategoryRequest body.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.PaymentCategoriesFilter;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoriesResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryRequest;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentCategoriesApi {

    /**
     * The fixed Content-Type header overrides the media type the body converter would set, so the
     * body is sent as application/json whatever converter is installed.
     */
    @Headers("Content-Type:application/json")
    @POST("payment-categories")
    Call<PaymentCategoryResponse> addPaymentCategory(@Body PaymentCategoryRequest body);

    @GET("payment-categories")
    Call<PaymentCategoriesResponse> listPaymentCategories(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") PaymentCategoriesFilter filter
    );

    /**
     * Update needs both a non-null body and a non-null id. Retrofit rejects either null with
     * IllegalArgumentException before anything is sent.
     */
    @Headers("Content-Type:application/json")
    @PUT("payment-categories/{payment_category_id}")
    Call<PaymentCategoryResponse> updatePaymentCategory(
        @Body PaymentCategoryRequest body,
        @Path("payment_category_id") String payment_category_id
    );

}
