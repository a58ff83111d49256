/*
 * Loads the school "about" report over the network and publishes it through a LiveData that
 * callers observe. fetchAbout raises the loading flag inherited from ErrorEvents and enqueues an
 * asynchronous Retrofit request. On reply it either posts the body to the shared result or turns
 * the failure into an ErrorResponse and passes it to handleError. Every call returns the same
 * result object, so observers keep the last posted body until a new one arrives.
 */
package com.sylatix.labs.kupaa.about.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.SchoolDao;
import com.sylatix.labs.kupaa.network.SchoolsReportApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsAboutResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolAboutRepository extends ErrorEvents {

    /**
     * Shared by all fetchAbout calls and returned to callers, so one observer sees every later
     * post.
     */
    public MutableLiveData<ReportsSchoolsAboutResponse> result = new MutableLiveData<>();
    SchoolsReportApi service;

    public SchoolAboutRepository(SchoolsReportApi service, SchoolDao dao, ExecutorService executor) {
        // instance is created but not kept
        new MutableLiveData<>();
        this.service = service;
    }

    /**
     * Clears the loading flag first, then lets the base class handle the error kind; only when it
     * reports the kind as unhandled does a generic LOAD_ERROR reach errorEvent.
     */
    private void handleError(ErrorResponse kindError) {
        flagEvent.postValue(false);
        if (!super.handleResponse(kindError)) {
            errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
        }
    }

    public LiveData<ReportsSchoolsAboutResponse> fetchAbout() {
        // setValue must run on the main thread, so fetchAbout has to be called from it.
        flagEvent.setValue(true);

        Call<ReportsSchoolsAboutResponse> request = service.getSchoolsAbout();

        request.enqueue(new Callback<ReportsSchoolsAboutResponse>() {
            @Override
            public void onResponse(Call<ReportsSchoolsAboutResponse> call, Response<ReportsSchoolsAboutResponse> response) {
                // isSuccessful means an HTTP 2xx status; any other status is converted by
                // ErrorUtils and shares the error path.
                if(response.isSuccessful()) {
                    flagEvent.setValue(false);
                    result.postValue(response.body());
                }
                else {
                    handleError(ErrorUtils.fromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<ReportsSchoolsAboutResponse> call, Throwable t) {
                // Network and conversion failures end here and go through the same handleError
                // path as HTTP errors.
                handleError(ErrorUtils.fromThrowable(t));
            }
        });
        return result;
    }
}
