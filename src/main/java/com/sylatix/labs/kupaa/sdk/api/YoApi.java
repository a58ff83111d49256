package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.YoDepositRequest;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidateMobileRequest;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidationCheckResponse;
import com.sylatix.labs.kupaa.sdk.model.YoMiniStatementRequest;
import com.sylatix.labs.kupaa.sdk.model.YoTransactionResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;

public interface YoApi {

    /**
     * Each call that sends a request object declares a JSON Content-Type header.
     */
    @i_2("Content-Type:application/json")
    @m_2("yo/deposit")
    b<Object> deposit(@a YoDepositRequest depositRequest);

    @i_2("Content-Type:application/json")
    @m_2("yo/mini-statement")
    b<Object> ministatement(@a YoMiniStatementRequest statementRequest);

    /**
     * Takes no request object, so no Content-Type header is declared.
     */
    @e_2("yo/liquidation-check")
    b<YoLiquidationCheckResponse> liquidationCheck();

    @i_2("Content-Type:application/json")
    @m_2("yo/liquidate-mobile")
    b<YoTransactionResponse> liquidateMobile(@a YoLiquidateMobileRequest mobileRequest);

    /**
     * The result is untyped, as with deposit and ministatement.
     */
    @e_2("yo/balance")
    b<Object> balance();

}
