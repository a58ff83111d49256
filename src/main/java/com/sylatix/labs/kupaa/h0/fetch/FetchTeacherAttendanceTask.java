/*
 * Downloads the user's school's teachers into the local database page by page, as a PagedSyncTask
 * subclass. A single shared instance is built on the first getInstance call and keeps the API, DAO
 * and session from that call. createCall asks for 50 teachers from a given offset filtered by
 * school id, saveResponse converts and inserts each page, and getDownloadedCount and getTotalCount
 * give the local and server counts. doWork skips the download for bursars and reports success.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import com.talravex.wendy.types.PendingTaskResult;
import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;
import com.sylatix.labs.kupaa.model.TeacherAttendance;
import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceResponse;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendancesResponse;
import com.sylatix.labs.kupaa.sync.task.PagedSyncTask;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FetchTeacherAttendanceTask extends PagedSyncTask<TeacherAttendancesResponse> {

    private static FetchTeacherAttendanceTask instance;
    private TeacherAttendanceApi attendanceApi;
    private TeacherAttendanceDao attendanceDao;
    private SessionManager sessionManager;

    public static FetchTeacherAttendanceTask getInstance(TeacherAttendanceDao attendanceDao, TeacherAttendanceApi attendanceApi, SessionManager sessionManager) {
        if (instance == null) {
            FetchTeacherAttendanceTask task = new FetchTeacherAttendanceTask(false, "1", "2", "Fetches teacher attendance locally");

            instance = task;
            instance.attendanceApi = attendanceApi;
            instance.attendanceDao = attendanceDao;
            instance.sessionManager = sessionManager;
        }

        return instance;

    }

    private FetchTeacherAttendanceTask(boolean recurring, String weeklyTaskId, String taskTagIdentifier, String notificationText) {
        super(recurring, weeklyTaskId, taskTagIdentifier, notificationText);
    }

    private List<TeacherAttendance> toModels(List<TeacherAttendanceResponse> responses) {
        List<TeacherAttendance> attendances = new ArrayList<>();

        for (TeacherAttendanceResponse response : responses) {
            attendances.add(TeacherAttendance.from(response));
        }

        return attendances;
    }


    @Override
    protected int getTotalCount(TeacherAttendancesResponse response) {
        return response.getTotal().intValue();
    }

    @Override
    protected PendingTaskResult doWork() {
        // Bursars skip fetching teacher attendance
        if (sessionManager.getUserDetail().userRole.equals("ROLE_BURSAR")) {
            return PendingTaskResult.SUCCESSFUL;
        }

        return super.doWork();
    }

    @Override
    protected retrofit2.Call<TeacherAttendancesResponse> createCall(long count, long offset) {
        HashMap<String, String> filters = new HashMap<>();
        filters.put("schoolId", sessionManager.getUserDetail().schoolId);
        // Pages of 50 records
        return attendanceApi.getTeacherAttendances(offset, 50L, filters);
    }

    @Override
    protected int getDownloadedCount() {
        return attendanceDao.countAll();
    }

    @Override
    protected int saveResponse(TeacherAttendancesResponse response) {
        List<TeacherAttendanceResponse> attendanceResponses = response.getList();
        List<TeacherAttendance> attendances = toModels(attendanceResponses);
        attendanceDao.insertAll(attendances);
        return attendanceResponses.size();
    }
}
