/*
 * Fetches the school's reports summary in a single request and hands the whole response to
 * SessionManager for offline use; nothing is written to a local table. SingleFetchTask drives the
 * fetch, and this class supplies only the request and what to do with its result. One shared
 * instance holds the API and the session.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;
import com.sylatix.labs.kupaa.sync.task.SingleFetchTask;
import com.sylatix.labs.kupaa.utils.SessionManager;

import retrofit2.Call;

public class ReportsSummarySyncTask extends SingleFetchTask<ReportsSummaryResponse> {

    /**
     * Created once by getInstance; later calls return it unchanged and ignore their arguments.
     */
    private static ReportsSummarySyncTask instance;

    private ReportsApi service;
    private SessionManager sessionManager;

    private ReportsSummarySyncTask(boolean requireNetwork, String uniqueTag, String taskId, String taskDescription) {
        super(requireNetwork, uniqueTag, taskId, taskDescription);
    }

    public static ReportsSummarySyncTask getInstance(SessionManager sessionManager, ReportsApi service) {
        if (instance == null) {
            instance = new ReportsSummarySyncTask(false, "1", "1", "Fetches report summary locally");
            instance.service = service;
            instance.sessionManager = sessionManager;
        }
        return instance;
    }

    @Override
    protected void handleResponse(ReportsSummaryResponse response) {
        // The whole response object is passed on, with nothing converted or filtered here.
        sessionManager.saveOfflineSchoolData(response);
    }

    @Override
    protected Call<ReportsSummaryResponse> createCall() {
        // The request sends no parameters and reads nothing from the session.
        return service.getReportsSummary();
    }
}
