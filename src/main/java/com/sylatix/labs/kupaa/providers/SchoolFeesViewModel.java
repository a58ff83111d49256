/*
 * Fetches school fees from the reports API for an offset and query map given by the caller, and
 * publishes each result into one LiveData returned on every call. The flag event is raised before
 * the request and lowered on every reply or failure. Failures go to handleError, which posts
 * LOAD_ERROR when the inherited handleResponse returns false.
 */
package com.sylatix.labs.kupaa.providers;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.model.ReportsSchoolFeesResponse;
import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class SchoolFeesViewModel extends ErrorEvents {
    private androidx.lifecycle.MutableLiveData<ReportsSchoolFeesResponse> schoolFees = new androidx.lifecycle.MutableLiveData<>();
    private ReportsApi repository;

    public SchoolFeesViewModel(ReportsApi repository) {
        this.repository = repository;
    }

    public LiveData<ReportsSchoolFeesResponse> loadSchoolFees(Map<String, String> queryParams, long offset) {
        flagEvent.postValue(true);
        // The parameters here are map then offset, but the API receives the offset first, then a
        // fixed 50, then the map.
        repository.getSchoolFees(offset, 50L, queryParams).enqueue(new Callback<ReportsSchoolFeesResponse>() {
            @Override
            public void onResponse(Call<ReportsSchoolFeesResponse> call, retrofit2.Response<ReportsSchoolFeesResponse> response) {
                flagEvent.postValue(false);
                if (response.isSuccessful()) {
                    // A null body on a successful reply is posted as null.
                    schoolFees.postValue(response.body());
                } else {
                    handleError(ErrorUtils.fromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<ReportsSchoolFeesResponse> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }
        });

        return schoolFees;
    }

    private void handleError(ErrorResponse error) {
        // On a network failure this is the only place the flag is lowered, because onFailure does
        // not clear it itself.
        flagEvent.postValue(false);

        if (!super.handleResponse(error)) {
            errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
        }
    }
}
