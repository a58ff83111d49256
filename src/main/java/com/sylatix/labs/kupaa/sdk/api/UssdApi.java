package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.USSDMenuRequest;

import m.b;
import m.w.a;
import m.w.i_2;
import m.w.m_2;

public interface UssdApi {

    /**
     * Sends the USSDMenuRequest as JSON to the ussd/menu path.
     */
    @i_2("Content-Type:application/json")
    @m_2("ussd/menu")
    b<String> fetchUssdMenu(@a USSDMenuRequest ussdMenuRequest);
}
