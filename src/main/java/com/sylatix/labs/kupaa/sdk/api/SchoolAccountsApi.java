package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.SchoolAccountRequest;
import com.sylatix.labs.kupaa.sdk.model.SchoolAccountResponse;
import com.sylatix.labs.kupaa.sdk.model.SchoolAccountsFilter;
import com.sylatix.labs.kupaa.sdk.model.SchoolAccountsResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;
import m.w.r;

/**
 * List, save and update for school-accounts. Save and update share SchoolAccountRequest; update
 * also needs school_account_id in the path.
 */
public interface SchoolAccountsApi {

    @e_2("school-accounts")
    b<SchoolAccountsResponse> listSchoolAccounts(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") SchoolAccountsFilter filter
    );

    @i_2("Content-Type:application/json")
    @m_2("school-accounts")
    b<SchoolAccountResponse> saveSchoolAccount(@a SchoolAccountRequest body);

    /**
     * Body first, id second; callers pass them in that order.
     */
    @i_2("Content-Type:application/json")
    @n("school-accounts/{school_account_id}")
    b<SchoolAccountResponse> updateSchoolAccount(
        @a SchoolAccountRequest body,
        @q("school_account_id") String school_account_id
    );

}
