/*
 * Loads class streams from the local DAO on the executor and fetches a fee report from the reports
 * API, using a caller-supplied parameter map. It can also ask the server to email a fee report
 * built from such a map. Class streams and the report each go into their own LiveData, which the
 * matching loader returns. Email progress and outcome travel on the inherited flag, state and
 * error events, while the report load signals progress on the separate loading event.
 */
package com.sylatix.labs.kupaa.providers;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsReportFeesResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;

public class ReportFeesViewModel extends ErrorEvents {

    /**
     * Package-private holders reused across calls: each load posts into the same object it
     * returns.
     */
    androidx.lifecycle.MutableLiveData<ReportsReportFeesResponse> reportFees = new androidx.lifecycle.MutableLiveData<>();
    androidx.lifecycle.MutableLiveData<List<ClassStream>> classStreams = new androidx.lifecycle.MutableLiveData<>();

    ReportsApi repository;
    ExecutorService executor;
    ClassStreamDao classStreamDao;
    /**
     * Set true before the report request and false on both reply paths.
     */
    private SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();

    public ReportFeesViewModel(ReportsApi repository, ExecutorService executor, ClassStreamDao classStreamDao) {
        this.repository = repository;
        this.executor = executor;
        this.classStreamDao = classStreamDao;
    }

    public LiveData<List<ClassStream>> loadClassStreams() {
        // The DAO read runs on the executor, so postValue delivers the list to observers
        // afterwards.
        executor.execute(() -> classStreams.postValue(classStreamDao.getAll()));
        return classStreams;
    }

    public void sendEmailReport(Map<String, String> params) {
        flagEvent.postValue(true);
        repository.emailFeeReport(params).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                flagEvent.postValue(false);
                if (response.isSuccessful()) {
                    // Success puts EMAIL_REPORT_SENT on stateEvent. A failure goes through
                    // handleEmailError, which also lowers the flag.
                    stateEvent.setValue(AppConstants.EmailSentStatus.EMAIL_REPORT_SENT);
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

    public LiveData<ReportsReportFeesResponse> loadReportFees(Map<String, String> params) {
        loading.postValue(true);
        repository.getReportFees(params).enqueue(new Callback<ReportsReportFeesResponse>() {
            @Override
            public void onResponse(Call<ReportsReportFeesResponse> call, retrofit2.Response<ReportsReportFeesResponse> response) {
                // loading is cleared in both onResponse and onFailure before any error is handled,
                // so it ends false on every outcome.
                loading.postValue(false);
                if (response.isSuccessful()) {
                    reportFees.postValue(response.body());
                } else {
                    handleError(ErrorUtils.fromResponse(response), false);
                }
            }

            @Override
            public void onFailure(Call<ReportsReportFeesResponse> call, Throwable t) {
                loading.postValue(false);
                handleError(ErrorUtils.fromThrowable(t), false);
            }
        });

        return reportFees;
    }

    /**
     * saving picks SAVE_ERROR over LOAD_ERROR. Every call in this class passes false, so
     * LOAD_ERROR is what gets posted when the inherited handleResponse returns false.
     */
    private void handleError(ErrorResponse error, boolean saving) {
        flagEvent.setValue(false);

        if (!super.handleResponse(error)) {
            errorEvent.postValue(saving ? AppConstants.DataError.SAVE_ERROR : AppConstants.DataError.LOAD_ERROR);
        }
    }

    /**
     * Same mapping as in PaymentsStatementsViewModel: code "user.no.email" gives USER_NO_EMAIL,
     * and anything else, including a missing error detail, gives ERROR_SENDING.
     */
    private void handleEmailError(ErrorResponse error) {
        flagEvent.setValue(false);
        if (!super.handleResponse(error)) {
            if (error.getError() != null && "user.no.email".equals(error.getError().getCode())) {
                errorEvent.postValue(AppConstants.EmailError.USER_NO_EMAIL);
            } else {
                errorEvent.postValue(AppConstants.EmailError.ERROR_SENDING);
            }
        }
    }
}
