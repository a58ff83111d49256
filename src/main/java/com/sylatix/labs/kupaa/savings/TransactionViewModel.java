/*
 * Sends cash-in and cash-out requests for a savings account, both queued with the one shared
 * transactionCallback. Each request raises the inherited flagEvent. The callback lowers it, then
 * either signals success with transactionCompleted true or routes the failure to handleError.
 * handleError posts false on both and lets ErrorEvents.handleResponse handle the error before the
 * inherited Error overload.
 */
package com.sylatix.labs.kupaa.savings;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.network.SavingAccountApi;
import com.sylatix.labs.kupaa.sdk.model.Error;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountTransactionRequest;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountTransactionsResponse;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionViewModel extends ErrorEvents {
    public SingleLiveEvent<Boolean> transactionCompleted = new SingleLiveEvent<>();

    private SavingAccountApi api;
    /**
     * One callback instance serves every call and holds no per-request data, so each request in
     * flight ends with its own flag and completion updates.
     */
    private Callback<SavingAccountTransactionsResponse> transactionCallback = new Callback<SavingAccountTransactionsResponse>() {
        @Override
        public void onFailure(Call<SavingAccountTransactionsResponse> call, Throwable t) {
            handleError(ErrorUtils.fromThrowable(t));
        }

        @Override
        public void onResponse(Call<SavingAccountTransactionsResponse> call, Response<SavingAccountTransactionsResponse> response) {
            flagEvent.setValue(false);
            // A successful status is enough; the response body is never read.
            if (response.isSuccessful())
                transactionCompleted.setValue(true);
            else
                handleError(ErrorUtils.fromResponse(response));
        }
    };

    public TransactionViewModel(SavingAccountApi api) {
        this.api = api;
    }

    public void cashIn(String savingAccountNumber, SavingAccountTransactionRequest request) {
        flagEvent.setValue(true);
        // The account number is passed after the request body, matching the argument order of
        // api.cashIn.
        api.cashIn(request, savingAccountNumber).enqueue(transactionCallback);
    }

    public void cashOut(String savingAccountNumber, SavingAccountTransactionRequest request) {
        flagEvent.setValue(true);
        api.cashOut(request, savingAccountNumber).enqueue(transactionCallback);
    }

    /**
     * transactionCompleted.postValue(false) is sent before the base class checks the response. Cases it
     * does not handle go on to the inherited Error overload.
     */
    protected void handleError(ErrorResponse errorResponse) {
        flagEvent.postValue(false);
        transactionCompleted.postValue(false);
        if (!super.handleResponse(errorResponse)) {
            // handle error response states
            Error error = errorResponse.getError();
            handleError(error);
        }
    }
}
