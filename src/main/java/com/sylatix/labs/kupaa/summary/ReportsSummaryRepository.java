package com.sylatix.labs.kupaa.summary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;

import com.google.gson.Gson;
import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.concurrent.ExecutorService;

import m.d_2;

/**
 * Reports summary repository. Loads the summary from the API or from the copy kept by the
 * session manager.
 */
public class ReportsSummaryRepository extends ErrorEvents {

  public ReportsApi api;
  public ExecutorService executor;
  public SessionManager sessionManager;

  r<ReportsSummaryResponse> summaryLiveData = new r<>();

  public ReportsSummaryRepository(
      ReportsApi api, ExecutorService executor, SessionManager sessionManager) {
    this.api = api;
    this.executor = executor;
    this.sessionManager = sessionManager;
  }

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
          flagEvent.a(false);
          String json = sessionManager.getOfflineSchoolData();
          if (!l.a.a.b.b.b((CharSequence) json)) {
            ReportsSummaryResponse summary =
                new Gson().fromJson(json, ReportsSummaryResponse.class);
            summaryLiveData.a(summary);
          }
        });
  }

  private void handleError(ErrorResponse error) {
    flagEvent.b(false);
    if (!handleResponse(error)) {
      errorEvent.a(AppConstants.DataError.LOAD_ERROR);
    }
  }

  private void fetchRemote() {
    flagEvent.b(true);
    api.getReportsSummary()
        .a(
            new d_2<ReportsSummaryResponse>() {
              @Override
              public void a(m.b<ReportsSummaryResponse> call, m.r<ReportsSummaryResponse> response) {
                flagEvent.b(false);
                if (response.d()) {
                  summaryLiveData.a(response.a());
                  sessionManager.saveOfflineSchoolData(response.a());
                  stateEvent.a(AppConstants.LoadSaveStatus.LOADED);
                } else {
                  handleError(ErrorUtils.fromResponse(response));
                }
              }

              @Override
              public void a(m.b<ReportsSummaryResponse> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
              }
            });
  }
}
