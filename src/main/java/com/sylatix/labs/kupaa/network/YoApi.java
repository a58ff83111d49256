/*
 * Retrofit calls under the yo path: one posts a mobile liquidation request as JSON, and the other
 * checks liquidation with a plain GET that takes no parameters.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.YoLiquidateMobileRequest;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidationCheckResponse;
import com.sylatix.labs.kupaa.sdk.model.YoTransactionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface YoApi {

    @POST("yo/liquidate-mobile")
    @Headers("Content-Type:application/json")
    Call<YoTransactionResponse> liquidateMobile(@Body YoLiquidateMobileRequest request);

    @GET("yo/liquidation-check")
    Call<YoLiquidationCheckResponse> liquidationCheck();
}
