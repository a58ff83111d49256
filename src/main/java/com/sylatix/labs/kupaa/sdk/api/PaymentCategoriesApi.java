package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.PaymentCategoriesFilter;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoriesResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryRequest;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;
import m.w.r;

/**
 * Declares add, list and update for payment-categories; the create method is named add here, not
 * create or save as elsewhere.
 */
public interface PaymentCategoriesApi {

    @i_2("Content-Type:application/json")
    @m_2("payment-categories")
    b<PaymentCategoryResponse> addPaymentCategory(@a PaymentCategoryRequest body);

    @e_2("payment-categories")
    b<PaymentCategoriesResponse> listPaymentCategories(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") PaymentCategoriesFilter filter
    );

    @i_2("Content-Type:application/json")
    @n("payment-categories/{payment_category_id}")
    b<PaymentCategoryResponse> updatePaymentCategory(
        @a PaymentCategoryRequest body,
        @q("payment_category_id") String payment_category_id
    );

}
