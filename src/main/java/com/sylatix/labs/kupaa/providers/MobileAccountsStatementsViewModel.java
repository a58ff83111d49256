/*
 * Fetches one batch of mobile account statements from the reports API and publishes it through a
 * LiveData that every call returns; the payment category load and search come from the base class.
 * The flag event is raised before the request and lowered when a reply or failure arrives. Errors
 * go through handleError, which falls back to LOAD_ERROR when the inherited handleResponse returns
 * false.
 */
package com.sylatix.labs.kupaa.providers;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementsResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;

public class MobileAccountsStatementsViewModel extends PaymentCategoryBaseViewModel {

    private ReportsApi repository;
    /**
     * Shared holder: each call to loadMobileAccountStatements returns this same object, so
     * observers see the most recently posted batch, not one holder per request.
     */
    private androidx.lifecycle.MutableLiveData<ReportsMobileAccountsStatementsResponse> mobileAccountStatements = new androidx.lifecycle.MutableLiveData<>();

    public MobileAccountsStatementsViewModel(ReportsApi repository, PaymentCategoryDao paymentCategoryDao, ExecutorService executor) {
        super(executor, paymentCategoryDao);
        this.repository = repository;
    }

    public LiveData<ReportsMobileAccountsStatementsResponse> loadMobileAccountStatements(long offset, Map<String, String> queryParams) {
        flagEvent.postValue(true);
        // The caller's offset and query map are forwarded unchanged, together with a fixed second
        // argument of 50.
        repository.getMobileAccountsStatements(offset, 50L, queryParams).enqueue(new Callback<ReportsMobileAccountsStatementsResponse>() {
            @Override
            public void onResponse(Call<ReportsMobileAccountsStatementsResponse> call, retrofit2.Response<ReportsMobileAccountsStatementsResponse> response) {
                flagEvent.postValue(false);
                if (response.isSuccessful()) {
                    // A successful reply with a null body posts null, so observers must cope with
                    // a null value.
                    mobileAccountStatements.postValue(response.body());
                } else {
                    // A failed reply whose response.errorBody() is null fires no error event.
                    if (response.errorBody() != null) {
                        handleError(ErrorUtils.fromResponse(response));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportsMobileAccountsStatementsResponse> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }
        });

        return mobileAccountStatements;
    }

    /**
     * Both the flag and the error are sent with postValue, so this method can be called from any
     * thread.
     */
    private void handleError(ErrorResponse error) {
        flagEvent.postValue(false);

        if (!super.handleResponse(error)) {
            errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
        }
    }
}
