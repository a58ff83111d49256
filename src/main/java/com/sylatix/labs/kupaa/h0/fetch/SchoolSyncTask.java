/*
 * Fetches the current user's school in a single request, stores it in the school table and copies
 * its name, coordinates and paybill into the stored user detail. createCall reads the school id
 * from that user detail, and handleResponse writes back into the same detail, so the session is
 * both the input and the output of this task. SingleFetchTask drives the call.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import com.sylatix.labs.kupaa.db.SchoolDao;
import com.sylatix.labs.kupaa.model.School;
import com.sylatix.labs.kupaa.network.SchoolApi;
import com.sylatix.labs.kupaa.sdk.model.SchoolResponse;
import com.sylatix.labs.kupaa.sync.task.SingleFetchTask;
import com.sylatix.labs.kupaa.utils.SessionManager;

import retrofit2.Call;

public class SchoolSyncTask extends SingleFetchTask<SchoolResponse> {

    /**
     * Created once by getInstance; its DAO, API and session dependencies are set only at that
     * point.
     */
    private static SchoolSyncTask instance;
    private SchoolApi service;
    private SchoolDao schoolDao;
    private SessionManager sessionManager;

    private SchoolSyncTask(boolean requireNetwork, String uniqueTag, String taskId, String taskDescription) {
        super(requireNetwork, uniqueTag, taskId, taskDescription);
    }

    public static SchoolSyncTask getInstance(SchoolDao schoolDao, SchoolApi service, SessionManager sessionManager) {
        if (instance == null) {
            instance = new SchoolSyncTask(false, "1", "1", "Fetches school locally");
            instance.service = service;
            instance.schoolDao = schoolDao;
            instance.sessionManager = sessionManager;
        }
        return instance;
    }

    @Override
    protected void handleResponse(SchoolResponse response) {
        School school = School.from(response);
        schoolDao.insert(school);
        // The school row is inserted in every case; the user detail is updated only when one is
        // stored.
        SessionManager.UserDetail detail = sessionManager.getUserDetail();
        if (detail != null) {
            detail.longitude = response.getLongitude();
            detail.latitude = response.getLatitude();
            detail.schoolName = response.getName();
            // The paybill is kept in the detail as a string built with String.valueOf.
            detail.paybill = String.valueOf(response.getPaybill());
            // The detail is saved once, after all four fields have been set.
            sessionManager.saveUserDetail(detail);
        }
    }

    @Override
    protected Call<SchoolResponse> createCall() {
        // Reads schoolId without a null check, so a missing user detail throws
        // NullPointerException here, before any request is made.
        return service.getSchool(sessionManager.getUserDetail().schoolId);
    }
}
