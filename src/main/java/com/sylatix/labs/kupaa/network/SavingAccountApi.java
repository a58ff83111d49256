/*
 * Retrofit calls for savings accounts held by students and agents: opening accounts, moving money
 * into or out of a student account, and reading balances and statements. Student operations name
 * the account by student id in the path, while the agent calls take no id.
 */
package com.sylatix.labs.kupaa.network;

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
     * Cash-in and cash-out share one request type and one response type, so only the path suffix
     * decides the direction of the transaction.
     */
    @POST("saving-account/students/{student_id}/cash-in")
    @Headers({"Content-Type:application/json"})
    Call<SavingAccountTransactionsResponse> cashIn(@Body SavingAccountTransactionRequest request, @Path("student_id") String studentId);

    @POST("saving-account/students/{student_id}/cash-out")
    @Headers({"Content-Type:application/json"})
    Call<SavingAccountTransactionsResponse> cashOut(@Body SavingAccountTransactionRequest request, @Path("student_id") String studentId);

    @POST("saving-account/agents")
    @Headers({"Content-Type:application/json"})
    Call<SavingAccountResponse> createAgentAccount(@Body SavingAccountAgentRequest request);

    @POST("saving-account/students")
    @Headers({"Content-Type:application/json"})
    Call<SavingAccountResponse> createStudentAccount(@Body SavingAccountStudentRequest request);

    /**
     * The agent balance and statement calls carry no identifier, so these parameters do not choose
     * which agent is meant.
     */
    @GET("saving-account/agents/balance")
    Call<SavingAccountBalanceResponse> getAgentBalance();

    @GET("saving-account/agents/statement")
    Call<SavingAccountStatementResponse> getAgentStatement();

    /**
     * A null studentId makes Retrofit throw when the request is built, because path values must
     * not be null.
     */
    @GET("saving-account/students/{student_id}/balance")
    Call<SavingAccountBalanceResponse> getBalance(@Path("student_id") String studentId);

    @GET("saving-account/students/{student_id}/statement")
    Call<SavingAccountStatementResponse> getStatement(@Path("student_id") String studentId);

}
