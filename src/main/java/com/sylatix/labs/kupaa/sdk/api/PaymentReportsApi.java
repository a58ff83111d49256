package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter;
import com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryFilter;
import com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsPayment;
import com.sylatix.labs.kupaa.sdk.model.ReportsPaymentsFilter;

import java.util.List;

import m.b;
import m.w.e_2;
import m.w.r;

/**
 * Payment report routes; each method takes only a filter, with no offset or limit.
 */
public interface PaymentReportsApi {

    @e_2("payments/email-statement")
    b<Void> emailStatements(@r("filter") PaymentsStatementsFilter filter);

    @e_2("payments")
    b<List<ReportsPayment>> payments(@r("filter") ReportsPaymentsFilter filter);

    @e_2("payments/statements")
    b<PaymentsStatementsResponse> paymentsStatements(@r("filter") PaymentsStatementsFilter filter);

    @e_2("payments/summary")
    b<PaymentsSummaryResponse> paymentsSummary(@r("filter") PaymentsSummaryFilter filter);
}
