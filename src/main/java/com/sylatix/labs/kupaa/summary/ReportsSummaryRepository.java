/*
 * Supplies the reports summary as LiveData and reports loading flags, load state and errors
 * through the events inherited from ErrorEvents. A successful API response is both posted and
 * saved through the session manager, which is where loadFromCache later reads it. Every call
 * returns the same summaryLiveData, so observers see whichever source posts last.
 */
package com.sylatix.labs.kupaa.summary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.concurrent.ExecutorService;

import retrofit2.Callback;

/**
 * Reports summary repository. Loads the summary from the API or from the copy kept by the
 * session manager.
 */
public class ReportsSummaryRepository extends ErrorEvents {

  public ReportsApi api;
  public ExecutorService executor;
  public SessionManager sessionManager;

  /**
   * One LiveData shared by both load paths; callers observe the instance that loadSummary returns.
   */
  MutableLiveData<ReportsSummaryResponse> summaryLiveData = new MutableLiveData<>();

  public ReportsSummaryRepository(
      ReportsApi api, ExecutorService executor, SessionManager sessionManager) {
    this.api = api;
    this.executor = executor;
    this.sessionManager = sessionManager;
  }

  /**
   * Only online and refresh together reach the API; for example, online=true with refresh=false
   * still reads the saved copy.
   */
  public LiveData<ReportsSummaryResponse> loadSummary(boolean online, boolean refresh) {
    if (!online || !refresh) {
      loadFromCache();
    } else {
      fetchRemote();
    }
    return summaryLiveData;
  }

  private void loadFromCache() {
    executor.execute(
        () -> {
          // This runs on the executor thread, so postValue is used rather than setValue.
          flagEvent.postValue(false);
          String json = sessionManager.getOfflineSchoolData();
          // When nothing is saved, no value is posted, and the LiveData keeps its previous value.
          if (!org.apache.commons.lang3.StringUtils.isEmpty(json)) {
            ReportsSummaryResponse summary =
                new Gson().fromJson(json, ReportsSummaryResponse.class);
            summaryLiveData.postValue(summary);
          }
        });
  }

  /**
   * handleResponse from ErrorEvents decides whether the error was dealt with, and LOAD_ERROR is
   * posted only if it was not. setValue requires the main thread, where Retrofit on Android
   * delivers callbacks by default.
   */
  private void handleError(ErrorResponse error) {
    flagEvent.setValue(false);
    if (!handleResponse(error)) {
      errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
    }
  }

  private void fetchRemote() {
    // setValue here requires loadSummary to be called on the main thread.
    flagEvent.setValue(true);
    api.getReportsSummary()
        .enqueue(
            new Callback<ReportsSummaryResponse>() {
              @Override
              public void onResponse(retrofit2.Call<ReportsSummaryResponse> call, retrofit2.Response<ReportsSummaryResponse> response) {
                flagEvent.setValue(false);
                if (response.isSuccessful()) {
                  summaryLiveData.postValue(response.body());
                  // Saves the body so a later offline or non-refresh load can read it back through
                  // getOfflineSchoolData.
                  sessionManager.saveOfflineSchoolData(response.body());
                  stateEvent.postValue(AppConstants.LoadSaveStatus.LOADED);
                } else {
                  handleError(ErrorUtils.fromResponse(response));
                }
              }

              @Override
              public void onFailure(retrofit2.Call<ReportsSummaryResponse> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
              }
            });
  }
}
