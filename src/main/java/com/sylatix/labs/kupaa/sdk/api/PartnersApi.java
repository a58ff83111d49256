package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.PartnerFilter;
import com.sylatix.labs.kupaa.sdk.model.PartnerRequest;
import com.sylatix.labs.kupaa.sdk.model.PartnerResponse;
import com.sylatix.labs.kupaa.sdk.model.PartnersResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;
import m.w.r;

/**
 * Declares the partners routes in the same shape as mobile-accounts: create, delete by id, paged
 * filtered list, update by id.
 */
public interface PartnersApi {

    @i_2("Content-Type:application/json")
    @m_2("partners")
    b<PartnerResponse> createPartner(@a PartnerRequest body);

    @m.w.b("partners/{partner_id}")
    b<Void> deletePartner(@q("partner_id") String partner_id);

    @e_2("partners")
    b<PartnersResponse> listPartners(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") PartnerFilter filter
    );

    /**
     * The request object comes before partner_id, so callers pass body first, then id.
     */
    @i_2("Content-Type:application/json")
    @n("partners/{partner_id}")
    b<PartnerResponse> updatePartner(
        @a PartnerRequest body,
        @q("partner_id") String partner_id
    );

}
