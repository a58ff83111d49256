package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.TermConditionRequest;
import com.sylatix.labs.kupaa.sdk.model.TermConditionResponse;
import com.sylatix.labs.kupaa.sdk.model.TermConditionsFilter;
import com.sylatix.labs.kupaa.sdk.model.TermConditionsResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;
import m.w.r;

/**
 * Add, list and update for terms-conditions; add and update share TermConditionRequest and
 * TermConditionResponse.
 */
public interface TermsConditionsApi {

    @i_2("Content-Type:application/json")
    @m_2("terms-conditions")
    b<TermConditionResponse> addTermsConditions(@a TermConditionRequest body);

    @e_2("terms-conditions")
    b<TermConditionsResponse> listTermsConditions(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") TermConditionsFilter filter
    );

    @i_2("Content-Type:application/json")
    @n("terms-conditions/{terms_conditions_id}")
    b<TermConditionResponse> updateTermsConditions(
        @a TermConditionRequest body,
        @q("terms_conditions_id") String terms_conditions_id
    );

}
