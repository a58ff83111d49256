/*
 * Declares Retrofit endpoints under the yo path: three POST calls that send a JSON request body,
 * and two GET calls with no body. Replies from deposit, mini-statement and balance are left
 * untyped as Object.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.YoDepositRequest;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidateMobileRequest;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidationCheckResponse;
import com.sylatix.labs.kupaa.sdk.model.YoMiniStatementRequest;
import com.sylatix.labs.kupaa.sdk.model.YoTransactionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface YoApi {

    @Headers("Content-Type:application/json")
    @POST("yo/deposit")
    Call<Object> deposit(@Body YoDepositRequest depositRequest);

    @Headers("Content-Type:application/json")
    @POST("yo/mini-statement")
    Call<Object> ministatement(@Body YoMiniStatementRequest statementRequest);

    /**
     * There is no Content-Type header here because a GET sends no body. The reply is mapped to a
     * typed liquidation-check response.
     */
    @GET("yo/liquidation-check")
    Call<YoLiquidationCheckResponse> liquidationCheck();

    @Headers("Content-Type:application/json")
    @POST("yo/liquidate-mobile")
    Call<YoTransactionResponse> liquidateMobile(@Body YoLiquidateMobileRequest mobileRequest);

    @GET("yo/balance")
    Call<Object> balance();

}
