package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.UserAcceptanceFilter;
import com.sylatix.labs.kupaa.sdk.model.UserAcceptancesResponse;

import m.b;
import m.w.e_2;
import m.w.r;

/**
 * Only a paged, filtered list of user acceptances is declared here.
 */
public interface UserAcceptanceApi {

    @e_2("user-acceptances")
    b<UserAcceptancesResponse> listUserAcceptances(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") UserAcceptanceFilter filter
    );

}
