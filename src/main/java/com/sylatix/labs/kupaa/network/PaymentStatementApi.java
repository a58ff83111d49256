/*
 * Retrofit calls for payment statements: a paged list, and a request that has the server email a
 * statement.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@SuppressWarnings("unused")
public interface PaymentStatementApi {

    @GET("payments/statements")
    Call<PaymentsStatementsResponse> getPaymentsStatements(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap Map<String, String> map);

    /**
     * Every parameter for the email comes from the map, and this call takes no paging values.
     */
    @GET("payments/email-statement")
    Call<Void> emailStatement(@QueryMap Map<String, String> map);
}
