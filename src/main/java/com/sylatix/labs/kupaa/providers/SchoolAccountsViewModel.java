/*
 * Fetches school account statements from the reports API and publishes each result into one
 * LiveData, which loadStatements returns on every call. Failures go through the inherited
 * handleResponse, and LOAD_ERROR is posted on the error event when it returns false.
 */
package com.sylatix.labs.kupaa.providers;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolAccountsStatementsResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class SchoolAccountsViewModel extends ErrorEvents {

    androidx.lifecycle.MutableLiveData<ReportsSchoolAccountsStatementsResponse> statements = new androidx.lifecycle.MutableLiveData<>();
    ReportsApi repository;
    /**
     * Sent as the first argument of every request; nothing in this class assigns it, so it stays
     * 0.
     */
    private long offset = 0;

    public SchoolAccountsViewModel(ReportsApi repository) {
        this.repository = repository;
    }

    public LiveData<ReportsSchoolAccountsStatementsResponse> loadStatements(Map<String, String> params) {
        // The request goes out with the stored offset, a fixed 50 and the caller's map. The flag
        // is not raised here, but handleError lowers it.
        repository.getSchoolAccountsStatements(offset, 50L, params).enqueue(new Callback<ReportsSchoolAccountsStatementsResponse>() {
            @Override
            public void onResponse(Call<ReportsSchoolAccountsStatementsResponse> call, retrofit2.Response<ReportsSchoolAccountsStatementsResponse> response) {
                if (response.isSuccessful()) {
                    // On a successful reply the body is posted as it is, null included.
                    statements.postValue(response.body());
                } else {
                    handleError(ErrorUtils.fromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<ReportsSchoolAccountsStatementsResponse> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }
        });

        return statements;
    }

    private void handleError(ErrorResponse error) {
        flagEvent.postValue(false);

        if (!super.handleResponse(error)) {
            errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
        }
    }
}
