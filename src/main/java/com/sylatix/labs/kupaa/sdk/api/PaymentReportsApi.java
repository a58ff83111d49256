/*
 * Read-only reporting over payments. Every method is a GET whose only input is a filter object,
 * sent as the filter query parameter.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter;
import com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryFilter;
import com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsPayment;
import com.sylatix.labs.kupaa.sdk.model.ReportsPaymentsFilter;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaymentReportsApi {

    /**
     * Returns Call<Void>, so any response body is discarded and only the status code tells whether
     * the request succeeded.
     */
    @GET("payments/email-statement")
    Call<Void> emailStatements(@Query("filter") PaymentsStatementsFilter filter);

    /**
     * Uses the same payments path as PaymentsApi.getPaymentList but sends no offset or limit, and
     * decodes the body as a plain list of ReportsPayment.
     */
    @GET("payments")
    Call<List<ReportsPayment>> payments(@Query("filter") ReportsPaymentsFilter filter);

    @GET("payments/statements")
    Call<PaymentsStatementsResponse> paymentsStatements(@Query("filter") PaymentsStatementsFilter filter);

    @GET("payments/summary")
    Call<PaymentsSummaryResponse> paymentsSummary(@Query("filter") PaymentsSummaryFilter filter);
}
