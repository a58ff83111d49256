package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.MobileAccountRequest;
import com.sylatix.labs.kupaa.sdk.model.MobileAccountResponse;
import com.sylatix.labs.kupaa.sdk.model.MobileAccountsFilter;
import com.sylatix.labs.kupaa.sdk.model.MobileAccountsResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;
import m.w.r;

/**
 * Declares the mobile-accounts routes. Methods that send a request object carry the JSON
 * Content-Type header; deleteMobileAccount sends no body and has none.
 */
public interface MobileAccountsApi {

    @i_2("Content-Type:application/json")
    @m_2("mobile-accounts")
    b<MobileAccountResponse> createMobileAccount(@a MobileAccountRequest body);

    @m.w.b("mobile-accounts/{mobile_account_id}")
    b<Void> deleteMobileAccount(@q("mobile_account_id") String mobile_account_id);

    @e_2("mobile-accounts")
    b<MobileAccountsResponse> mobileAccountListGet(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") MobileAccountsFilter filter
    );

    @i_2("Content-Type:application/json")
    @n("mobile-accounts/{mobile_account_id}")
    b<MobileAccountResponse> updateMobileAccount(
        @a MobileAccountRequest body,
        @q("mobile_account_id") String mobile_account_id
    );

}
