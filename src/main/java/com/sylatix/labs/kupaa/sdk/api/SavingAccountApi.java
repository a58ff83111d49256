package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.SavingAccountAgentRequest;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountBalanceResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStatementResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStudentRequest;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountTransactionRequest;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountTransactionsResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.q;

/**
 * Saving-account routes. Student calls carry student_id in the path; agent calls carry no id, so
 * the agent is not named in the path.
 */
public interface SavingAccountApi {

    /**
     * cashIn and cashOut share request and response types and differ only in the final path
     * segment; swapping the two path strings would still compile but call the opposite route.
     */
    @i_2("Content-Type:application/json")
    @m_2("saving-account/students/{student_id}/cash-in")
    b<SavingAccountTransactionsResponse> cashIn(@a SavingAccountTransactionRequest body, @q("student_id") String student_id);

    @i_2("Content-Type:application/json")
    @m_2("saving-account/students/{student_id}/cash-out")
    b<SavingAccountTransactionsResponse> cashOut(@a SavingAccountTransactionRequest body, @q("student_id") String student_id);

    @i_2("Content-Type:application/json")
    @m_2("saving-account/agents")
    b<SavingAccountResponse> createAgentAccount(@a SavingAccountAgentRequest sendBody);

    @i_2("Content-Type:application/json")
    @m_2("saving-account/students")
    b<SavingAccountResponse> createStudentAccount(@a SavingAccountStudentRequest body);

    @e_2("saving-account/agents/balance")
    b<SavingAccountBalanceResponse> getAgentBalance();

    @e_2("saving-account/agents/statement")
    b<SavingAccountStatementResponse> getAgentStatement();

    @e_2("saving-account/students/{student_id}/balance")
    b<SavingAccountBalanceResponse> getBalance(@q("student_id") String student_id);

    @e_2("saving-account/students/{student_id}/statement")
    b<SavingAccountStatementResponse> getStatement(@q("student_id") String student_id);


}
