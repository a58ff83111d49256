/*
 * Sends a new payment category to the server through the payment category API. When the server
 * answers with a body, the converted PaymentCategory is stored in the local DAO on the supplied
 * executor. Progress, success and failure are reported only through the flag, state and error
 * events inherited from ErrorEvents. The screen therefore learns the outcome by observing those
 * events; nothing is returned to the caller.
 */
package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.network.PaymentCategoryApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryRequest;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;

public class AddPaymentCategoryViewModel extends ErrorEvents {

    ExecutorService executor;
    private PaymentCategoryApi repository;
    private PaymentCategoryDao paymentCategoryDao;

    public AddPaymentCategoryViewModel(PaymentCategoryApi repository, PaymentCategoryDao paymentCategoryDao, ExecutorService executor) {
        this.repository = repository;
        this.paymentCategoryDao = paymentCategoryDao;
        this.executor = executor;
    }

    public void addPaymentCategory(PaymentCategoryRequest request) {
        // The flag goes true before the request is queued. Every reply path sets it back to false,
        // either directly in onResponse or through handleSaveError.
        flagEvent.setValue(true);
        repository.addPaymentCategory(request).enqueue(new Callback<PaymentCategoryResponse>() {
            @Override
            public void onResponse(Call<PaymentCategoryResponse> call, retrofit2.Response<PaymentCategoryResponse> response) {
                flagEvent.setValue(false);
                if (response.isSuccessful()) {
                    // A successful reply with a null body only clears the flag: nothing is saved
                    // and no state or error event fires.
                    if (response.body() != null) {
                        PaymentCategory paymentCategory = PaymentCategory.from(response.body());
                        // The insert is handed to the executor, so SAVED_TO_NETWORK is emitted at
                        // once, without waiting for the database write to finish.
                        saveLocally(paymentCategory);
                        stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                    }
                } else {
                    handleSaveError(ErrorUtils.fromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<PaymentCategoryResponse> call, Throwable throwable) {
                handleSaveError(ErrorUtils.fromThrowable(throwable));
            }
        });
    }

    /**
     * Protected, so subclasses can change how save errors are reported. The inherited
     * handleResponse is tried first, and the generic SAVE_ERROR is posted only when it returns
     * false.
     */
    protected void handleSaveError(ErrorResponse error) {
        flagEvent.postValue(false);
        if (!super.handleResponse(error)) {
            errorEvent.postValue(AppConstants.StorageError.SAVE_ERROR);
        }
    }

    private void saveLocally(PaymentCategory paymentCategory) {
        executor.execute(() -> paymentCategoryDao.insert(paymentCategory));
    }
}
