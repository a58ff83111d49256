/*
 * Fetches a savings balance by queueing a Retrofit call: the agent's own balance through
 * getAgentBalance, or one account's balance through getBalance. Each load raises the inherited
 * flagEvent before queueing and lowers it when a response or failure arrives. A successful body is
 * posted to balance, which both load methods also return at once, before any result arrives.
 * Failures go through the local handleError, which lets ErrorEvents.handleResponse try the error
 * first and falls back to the inherited Error overload.
 */
package com.sylatix.labs.kupaa.savings;

import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.network.SavingAccountApi;
import com.sylatix.labs.kupaa.sdk.model.Error;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountBalanceResponse;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BalanceViewModel extends ErrorEvents {

    /**
     * Both load methods post into this same object and return it.
     */
    public SingleLiveEvent<SavingAccountBalanceResponse> balance = new SingleLiveEvent<>();
    private SavingAccountApi api;

    public BalanceViewModel(SavingAccountApi api) {
        new SingleLiveEvent<>();
        this.api = api;
    }

    public MutableLiveData<SavingAccountBalanceResponse> loadAgentBalance() {
        // setValue must be called on the main thread, so the load methods must be called from it;
        // the callbacks use postValue instead.
        flagEvent.setValue(true);
        api.getAgentBalance()
                .enqueue(new Callback<SavingAccountBalanceResponse>() {
                    @Override
                    public void onFailure(Call<SavingAccountBalanceResponse> call, Throwable t) {
                        handleError(ErrorUtils.fromThrowable(t));
                    }

                    @Override
                    public void onResponse(Call<SavingAccountBalanceResponse> call, Response<SavingAccountBalanceResponse> response) {
                        flagEvent.postValue(false);
                        if (response.isSuccessful()) {
                            // Retrofit's body() can be null for a successful reply with no
                            // content, and that value is posted as it is.
                            balance.postValue(response.body());
                        } else if (response.errorBody() != null) {
                            // handle error response states
                            ErrorResponse errorResponse = ErrorUtils.fromResponse(response);
                            // This branch and the final else end the same way: handleResponse runs
                            // first, then the Error overload. Only the final else repeats
                            // flagEvent.postValue(false) on its way through handleError.
                            Error error = errorResponse.getError();
                            if (!handleResponse(errorResponse)) {
                                handleError(error);
                            }
                        } else {
                            // Reached when the failed response carries no error body;
                            // ErrorUtils.fromResponse still receives the whole response to build
                            // the ErrorResponse.
                            handleError(ErrorUtils.fromResponse(response));
                        }
                    }
                });
        return balance;
    }

    public MutableLiveData<SavingAccountBalanceResponse> loadBalance(String savingAccountNumber) {
        flagEvent.setValue(true);
        api.getBalance(savingAccountNumber)
                .enqueue(new Callback<SavingAccountBalanceResponse>() {
                    @Override
                    public void onFailure(Call<SavingAccountBalanceResponse> call, Throwable t) {
                        handleError(ErrorUtils.fromThrowable(t));
                    }

                    @Override
                    public void onResponse(Call<SavingAccountBalanceResponse> call, Response<SavingAccountBalanceResponse> response) {
                        flagEvent.postValue(false);
                        if (response.isSuccessful()) {
                            balance.postValue(response.body());
                        } else
                            handleError(ErrorUtils.fromResponse(response));
                    }
                });
        return balance;
    }

    /**
     * Both callbacks call this method, and it lowers flagEvent with postValue, so it works from
     * any thread. Errors that the base class does not take are unwrapped to their Error and passed
     * to the overload taking Error, not back to this method.
     */
    protected void handleError(ErrorResponse errorResponse) {
        flagEvent.postValue(false);
        if (!super.handleResponse(errorResponse)) {
            // handle error response states
            Error error = errorResponse.getError();
            handleError(error);
        }
    }
}
