/*
 * Runs two remote calls on the injected YoApi, a liquidation check and a mobile liquidation
 * request, through Retrofit. Progress and failures are reported through the flag and error events
 * inherited from ErrorEvents. Each method sets the flag event to true before enqueueing and clears
 * it when a response or failure arrives. Errors are routed through handleError. Successful bodies
 * are posted to a LiveData field held by this instance, which the method returns at once; repeated
 * calls return the same LiveData, and the newest result replaces the previous one.
 */
package com.sylatix.labs.kupaa.providers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.network.BaseApi;
import com.sylatix.labs.kupaa.network.YoApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidateMobileRequest;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidationCheckResponse;
import com.sylatix.labs.kupaa.sdk.model.YoTransactionResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiquidationViewModel extends ErrorEvents {
    private YoApi repository;

    /**
     * Holds the latest successful body from liquidateMobile for all callers. Retrofit can give a
     * null body on success, and that null is posted as is.
     */
    MutableLiveData<YoTransactionResponse> transactionResult = new MutableLiveData<>();
    MutableLiveData<YoLiquidationCheckResponse> liquidationCheckResult = new MutableLiveData<>();

    public LiquidationViewModel(YoApi repository, BaseApi accountRepository) {
        new MutableLiveData<>();
        this.repository = repository;
    }

    /**
     * Clears the loading flag first, so a failed call never leaves it set. It then lets the base
     * class try to map the error, and posts the generic LOAD_ERROR only when handleResponse
     * reports the error as not handled.
     */
    private void handleError(ErrorResponse error) {
        flagEvent.setValue(false);
        boolean handled = super.handleResponse(error);

        if (!handled) {
            errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
        }
    }

    public LiveData<YoLiquidationCheckResponse> fetchLiquidationCheck() {
        flagEvent.setValue(true);
        repository.liquidationCheck()
                .enqueue(new Callback<YoLiquidationCheckResponse>() {
                    @Override
                    public void onFailure(Call<YoLiquidationCheckResponse> call, Throwable t) {
                        // Network and conversion failures are turned into an ErrorResponse, so
                        // they go down the same path as HTTP error replies.
                        handleError(ErrorUtils.fromThrowable(t));
                    }

                    @Override
                    public void onResponse(Call<YoLiquidationCheckResponse> call,
                                  Response<YoLiquidationCheckResponse> response) {
                        flagEvent.setValue(false);
                        if (response.isSuccessful()) {
                            liquidationCheckResult.postValue(response.body());
                        } else {
                            // A non-2xx reply has no usable body, so the error is built from the
                            // response itself by ErrorUtils.
                            handleError(ErrorUtils.fromResponse(response));
                        }
                    }
                });

        return liquidationCheckResult;
    }

    public LiveData<YoTransactionResponse> liquidateMobile(YoLiquidateMobileRequest request) {
        flagEvent.setValue(true);
        repository.liquidateMobile(request)
                .enqueue(new Callback<YoTransactionResponse>() {
                    @Override
                    public void onFailure(Call<YoTransactionResponse> call, Throwable t) {
                        handleError(ErrorUtils.fromThrowable(t));
                    }

                    @Override
                    public void onResponse(Call<YoTransactionResponse> call,
                                  Response<YoTransactionResponse> response) {
                        flagEvent.setValue(false);
                        if (response.isSuccessful()) {
                            transactionResult.postValue(response.body());
                        } else {
                            handleError(ErrorUtils.fromResponse(response));
                        }
                    }
                });

        return transactionResult;
    }
}
