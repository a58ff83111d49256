/*
 * Retrofit calls to list payments page by page and to record a new payment.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.PaymentRequest;
import com.sylatix.labs.kupaa.sdk.model.PaymentResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentsResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@SuppressWarnings("unused")
public interface PaymentApi {

    @GET("payments")
    Call<PaymentsResponse> getPayments(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);

    /**
     * The payment request is serialized as a JSON body, and the server's reply is converted into a
     * PaymentResponse.
     */
    @POST("payments")
    @Headers({"Content-Type:application/json"})
    Call<PaymentResponse> savePayment(@Body PaymentRequest request);
}
