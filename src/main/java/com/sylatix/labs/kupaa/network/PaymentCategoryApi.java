/*
 * Retrofit calls to list payment categories, paged and filtered through query parameters, and to
 * add a category.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.PaymentCategoriesResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryRequest;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PaymentCategoryApi {

    @GET("payment-categories")
    Call<PaymentCategoriesResponse> getPaymentCategories(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);

    /**
     * No explicit Content-Type header is declared here, so the body's media type comes from the
     * configured converter.
     */
    @POST("payment-categories")
    Call<PaymentCategoryResponse> addPaymentCategory(@Body PaymentCategoryRequest request);


}
