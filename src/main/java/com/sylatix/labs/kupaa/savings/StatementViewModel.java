/*
 * Loads a savings statement and exposes its list of items: for the agent through
 * getAgentStatement, or for one account through getStatement. Both loads raise the inherited
 * flagEvent before queueing and lower it in the callback. On success they set statementsLoaded to
 * true and post the list into statements, which each load method also returns immediately.
 * Failures reach handleError, which posts false on both flags and lets ErrorEvents.handleResponse
 * take the error before the inherited Error overload does.
 */
package com.sylatix.labs.kupaa.savings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.network.SavingAccountApi;
import com.sylatix.labs.kupaa.sdk.model.Error;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStatementItemResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStatementResponse;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatementViewModel extends ErrorEvents {

    /**
     * Package-private and shared by both loads; the public load methods return it typed as
     * read-only LiveData.
     */
    MutableLiveData<List<SavingAccountStatementItemResponse>> statements = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> statementsLoaded = new SingleLiveEvent<>();
    private SavingAccountApi api;

    public StatementViewModel(SavingAccountApi api) {
        this.api = api;
    }

    public LiveData<List<SavingAccountStatementItemResponse>> loadAgentStatement() {
        flagEvent.setValue(true);
        api.getAgentStatement()
                .enqueue(new Callback<SavingAccountStatementResponse>() {
                    @Override
                    public void onFailure(Call<SavingAccountStatementResponse> call, Throwable t) {
                        handleError(ErrorUtils.fromThrowable(t));
                    }

                    @Override
                    public void onResponse(Call<SavingAccountStatementResponse> call, Response<SavingAccountStatementResponse> response) {
                        // setValue is called inside the callback, which relies on Retrofit
                        // delivering callbacks on the main thread on Android.
                        flagEvent.setValue(false);
                        // The response type is assignable to a list of items, so the body is the
                        // list itself. It is read before the success check, and the failure path
                        // does not use it.
                        List<SavingAccountStatementItemResponse> list = response.body();
                        if (response.isSuccessful()) {
                            // statementsLoaded is set at once while the list is only posted, so
                            // statementsLoaded observers may run before statements carries the new
                            // list.
                            statementsLoaded.setValue(true);
                            statements.postValue(list);
                        } else
                            handleError(ErrorUtils.fromResponse(response));
                    }
                });

        return statements;
    }

    /**
     * Same as loadAgentStatement, except that the account number selects the statement and body()
     * is read only on success.
     */
    public LiveData<List<SavingAccountStatementItemResponse>> loadStatement(String savingAccountNumber) {
        flagEvent.setValue(true);
        api.getStatement(savingAccountNumber)
                .enqueue(new Callback<SavingAccountStatementResponse>() {
                    @Override
                    public void onFailure(Call<SavingAccountStatementResponse> call, Throwable t) {
                        handleError(ErrorUtils.fromThrowable(t));
                    }

                    @Override
                    public void onResponse(Call<SavingAccountStatementResponse> call, Response<SavingAccountStatementResponse> response) {
                        flagEvent.setValue(false);
                        if (response.isSuccessful()) {
                            List<SavingAccountStatementItemResponse> list = response.body();
                            statementsLoaded.setValue(true);
                            statements.postValue(list);
                        } else
                            handleError(ErrorUtils.fromResponse(response));
                    }
                });

        return statements;
    }

    /**
     * statementsLoaded.postValue(false) goes out before the base class checks the response, so observers
     * learn of the failure even when handleResponse consumes it. In the other case the inner Error
     * goes to the inherited overload.
     */
    protected void handleError(ErrorResponse errorResponse) {
        flagEvent.postValue(false);
        statementsLoaded.postValue(false);
        if (!super.handleResponse(errorResponse)) {
            // handle error response states
            Error error = errorResponse.getError();
            handleError(error);
        }
    }
}
