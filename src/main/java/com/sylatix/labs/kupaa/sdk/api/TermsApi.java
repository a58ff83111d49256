package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.TermRequest;
import com.sylatix.labs.kupaa.sdk.model.TermResponse;
import com.sylatix.labs.kupaa.sdk.model.TermUpdateRequest;
import com.sylatix.labs.kupaa.sdk.model.TermsFilter;
import com.sylatix.labs.kupaa.sdk.model.TermsResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;
import m.w.r;

public interface TermsApi {

    @e_2("terms")
    b<TermsResponse> getTermList(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") TermsFilter filter
    );

    /**
     * Returns TermsResponse, the list type, while updateTerm returns TermResponse.
     */
    @i_2("Content-Type:application/json")
    @m_2("terms")
    b<TermsResponse> saveTerm(@a TermRequest body);

    /**
     * Takes TermUpdateRequest, a different body type from saveTerm.
     */
    @i_2("Content-Type:application/json")
    @n("terms/{term_id}")
    b<TermResponse> updateTerm(
        @a TermUpdateRequest body,
        @q("term_id") String term_id
    );

}
