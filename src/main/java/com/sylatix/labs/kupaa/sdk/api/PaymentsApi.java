package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.GrantPaymentsResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentRequest;
import com.sylatix.labs.kupaa.sdk.model.PaymentResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentsFilter;
import com.sylatix.labs.kupaa.sdk.model.PaymentsResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;
import m.w.r;

/**
 * Declares payment routes: paged list, grants list, create and update.
 */
public interface PaymentsApi {

    @e_2("payments")
    b<PaymentsResponse> getPaymentList(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") PaymentsFilter paymentsFilter
    );

    /**
     * Takes offset and limit but no filter.
     */
    @e_2("payments/list-grants")
    b<GrantPaymentsResponse> listGrants(
        @r("offset") Long offset,
        @r("limit") Long limit
    );

    @i_2("Content-Type:application/json")
    @m_2("payments")
    b<PaymentResponse> savePayment(@a PaymentRequest body);

    @i_2("Content-Type:application/json")
    @n("payments/{payment_id}")
    b<PaymentResponse> updatePayment(
        @a PaymentRequest body,
        @q("payment_id") String payment_id
    );

}
