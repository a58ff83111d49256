/*
 * Retrofit contract for payment records: paged listing, grant listing, creation and update. Create
 * and update share PaymentRequest as a JSON body.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.GrantPaymentsResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentRequest;
import com.sylatix.labs.kupaa.sdk.model.PaymentResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentsFilter;
import com.sylatix.labs.kupaa.sdk.model.PaymentsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentsApi {

    @GET("payments")
    Call<PaymentsResponse> getPaymentList(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") PaymentsFilter paymentsFilter
    );

    /**
     * Takes only paging parameters. With both null, the request is the bare payments/list-grants
     * path.
     */
    @GET("payments/list-grants")
    Call<GrantPaymentsResponse> listGrants(
        @Query("offset") Long offset,
        @Query("limit") Long limit
    );

    @Headers("Content-Type:application/json")
    @POST("payments")
    Call<PaymentResponse> savePayment(@Body PaymentRequest body);

    /**
     * A null payment_id or a null body makes Retrofit throw IllegalArgumentException when it
     * builds the request, before anything is sent.
     */
    @Headers("Content-Type:application/json")
    @PUT("payments/{payment_id}")
    Call<PaymentResponse> updatePayment(
        @Body PaymentRequest body,
        @Path("payment_id") String payment_id
    );

}
