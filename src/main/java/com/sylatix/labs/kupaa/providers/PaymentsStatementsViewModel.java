/*
 * Loads pages of payment statements from the payment statement API into a LiveData that every call
 * returns. It also asks the server to email a statement built from a map of request fields, and it
 * reuses the payment category loading of PaymentCategoryBaseViewModel. A load failure ends in
 * LOAD_ERROR. An email failure ends in USER_NO_EMAIL or ERROR_SENDING. Each of these is posted
 * only when the inherited handleResponse returns false.
 */
package com.sylatix.labs.kupaa.providers;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.network.PaymentStatementApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;

public class PaymentsStatementsViewModel extends PaymentCategoryBaseViewModel {

    private androidx.lifecycle.MutableLiveData<PaymentsStatementsResponse> paymentsStatements = new androidx.lifecycle.MutableLiveData<>();
    private PaymentStatementApi repository;

    public PaymentsStatementsViewModel(PaymentStatementApi repository, PaymentCategoryDao paymentCategoryDao, ExecutorService executor) {
        super(executor, paymentCategoryDao);
        this.repository = repository;
    }

    public LiveData<PaymentsStatementsResponse> loadPayments(int page, Map<String, String> queryParams) {
        // The int page is widened to long and sent with a fixed 50 and the query map. This method
        // does not set flagEvent to true; only the error path sets it to false.
        repository.getPaymentsStatements((long) page, 50L, queryParams).enqueue(new Callback<PaymentsStatementsResponse>() {
            @Override
            public void onResponse(Call<PaymentsStatementsResponse> call, retrofit2.Response<PaymentsStatementsResponse> response) {
                if (response.isSuccessful()) {
                    // The body of a successful reply is posted as it is, which may be null.
                    paymentsStatements.postValue(response.body());
                } else {
                    handleLoadError(ErrorUtils.fromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<PaymentsStatementsResponse> call, Throwable t) {
                handleLoadError(ErrorUtils.fromThrowable(t));
            }
        });

        return paymentsStatements;
    }

    private void handleLoadError(ErrorResponse error) {
        flagEvent.setValue(false);
        if (!super.handleResponse(error)) {
            errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
        }
    }

    public void submitPayments(Map<String, String> emailReqRequest) {
        // The flag is raised before the email request. It is lowered directly when a reply
        // arrives, and through handleEmailError on a failure.
        flagEvent.setValue(true);
        repository.emailStatement(emailReqRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                flagEvent.setValue(false);
                if (response.isSuccessful()) {
                    // Success is signalled with LOADED on stateEvent; the reply type is Void, so
                    // nothing else is read.
                    stateEvent.setValue(AppConstants.LoadSaveStatus.LOADED);
                } else {
                    handleEmailError(ErrorUtils.fromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                handleEmailError(ErrorUtils.fromThrowable(t));
            }
        });
    }

    private void handleEmailError(ErrorResponse error) {
        flagEvent.setValue(false);
        if (!super.handleResponse(error)) {
            // The null check on getError() keeps the code lookup from throwing. Example: an error
            // whose code is "user.no.email" posts USER_NO_EMAIL, while any other code, or no error
            // detail at all, posts ERROR_SENDING.
            if (error.getError() != null && "user.no.email".equals(error.getError().getCode())) {
                errorEvent.postValue(AppConstants.EmailError.USER_NO_EMAIL);
            } else {
                errorEvent.postValue(AppConstants.EmailError.ERROR_SENDING);
            }
        }
    }
}
