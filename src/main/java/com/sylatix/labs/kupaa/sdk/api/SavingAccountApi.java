/*
 * Retrofit contract for saving accounts held by students and by agents. Accounts are created by
 * POST, money moves through per-student cash-in and cash-out, and balances and statements are read
 * by GET. Every student call carries the student id in the path, while none of the agent calls
 * takes an id.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.SavingAccountAgentRequest;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountBalanceResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStatementResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStudentRequest;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountTransactionRequest;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountTransactionsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SavingAccountApi {

    /**
     * Cash-in and cash-out share SavingAccountTransactionRequest and differ only in the last path
     * segment. Both need a non-null body and a non-null student_id.
     */
    @Headers("Content-Type:application/json")
    @POST("saving-account/students/{student_id}/cash-in")
    Call<SavingAccountTransactionsResponse> cashIn(@Body SavingAccountTransactionRequest body, @Path("student_id") String student_id);

    @Headers("Content-Type:application/json")
    @POST("saving-account/students/{student_id}/cash-out")
    Call<SavingAccountTransactionsResponse> cashOut(@Body SavingAccountTransactionRequest body, @Path("student_id") String student_id);

    @Headers("Content-Type:application/json")
    @POST("saving-account/agents")
    Call<SavingAccountResponse> createAgentAccount(@Body SavingAccountAgentRequest sendBody);

    @Headers("Content-Type:application/json")
    @POST("saving-account/students")
    Call<SavingAccountResponse> createStudentAccount(@Body SavingAccountStudentRequest body);

    /**
     * No argument here selects an agent, because neither the path nor the query carries an id.
     */
    @GET("saving-account/agents/balance")
    Call<SavingAccountBalanceResponse> getAgentBalance();

    @GET("saving-account/agents/statement")
    Call<SavingAccountStatementResponse> getAgentStatement();

    /**
     * Balance and statement reuse the same response types as the agent methods, so student and
     * agent results can be parsed by the same code.
     */
    @GET("saving-account/students/{student_id}/balance")
    Call<SavingAccountBalanceResponse> getBalance(@Path("student_id") String student_id);

    @GET("saving-account/students/{student_id}/statement")
    Call<SavingAccountStatementResponse> getStatement(@Path("student_id") String student_id);


}
