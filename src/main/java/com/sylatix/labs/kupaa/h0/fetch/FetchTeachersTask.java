package com.sylatix.labs.kupaa.h0.fetch;

import com.talravex.wendy.types.PendingTaskResult;
import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.network.TeacherApi;
import com.sylatix.labs.kupaa.sdk.model.TeacherResponse;
import com.sylatix.labs.kupaa.sdk.model.TeachersResponse;
import com.sylatix.labs.kupaa.sync.task.PagedSyncTask;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FetchTeachersTask extends PagedSyncTask<TeachersResponse> {

    /**
     * Shared instance, created once; the fields below are only assigned when it is created.
     */
    private static FetchTeachersTask instance;
    private TeacherApi teacherApi;
    private TeacherDao teacherDao;
    private SessionManager sessionManager;

    /**
     * Later calls return the stored instance and ignore their arguments, so the dependencies from
     * the first call stay in use.
     */
    public static FetchTeachersTask getInstance(TeacherDao teacherDao, TeacherApi teacherApi, SessionManager sessionManager) {

        if (instance == null) {
            FetchTeachersTask task = new FetchTeachersTask(false, "1", "2", "Fetches teachers locally");

            instance = task;
            instance.teacherApi = teacherApi;
            instance.teacherDao = teacherDao;
            instance.sessionManager = sessionManager;
        }

        return instance;
    }

    private FetchTeachersTask(boolean recurring, String weeklyTaskId, String taskTagIdentifier, String notificationText) {
        super(recurring, weeklyTaskId, taskTagIdentifier, notificationText);
    }

    /**
     * Converts each server record to a local Teacher, keeping list order; an empty page gives an
     * empty list.
     */
    private List<Teacher> toModels(List<TeacherResponse> responses) {
        List<Teacher> teachers = new ArrayList<>();

        for(TeacherResponse response: responses) {
            teachers.add(Teacher.from(response));
        }

        return teachers;
    }

    /**
     * Reads the school id from the session at call time and adds it to the request filters under
     * the key schoolId.
     */
    private void putSchoolId(HashMap<String, String> params){
        params.put("schoolId", sessionManager.getUserDetail().schoolId);
    }

    @Override
    protected int getTotalCount(TeachersResponse response) {
        // Server total narrowed to int with intValue.
        return response.getTotal().intValue();
    }

    @Override
    protected PendingTaskResult doWork() {
        // Bursars skip fetching teachers
        if (sessionManager.getUserDetail().userRole.equals("ROLE_BURSAR")) {
            return PendingTaskResult.SUCCESSFUL;
        }

        // Every role except ROLE_BURSAR goes through the normal paged download of the base class.
        return super.doWork();
    }

    @Override
    protected retrofit2.Call<TeachersResponse> createCall(long count, long offset) {
        HashMap<String, String> filters = new HashMap<>();
        // The filter is rebuilt for every page, so each request carries the session's current
        // school id.
        putSchoolId(filters);
        // Pages of 50 records
        return teacherApi.getTeachers(offset, 50L, filters);
    }

    @Override
    protected int getDownloadedCount() {
        // Count of teachers stored locally, read from the DAO rather than tracked by this task.
        return teacherDao.countAllTeachers();
    }

    @Override
    protected int saveResponse(TeachersResponse response) {
         List<Teacher> teachers = toModels(response.getList());
         teacherDao.insertAll(teachers);

         // Reports the number of records in this page, e.g. 50 for a full page and 0 for an empty
         // list, not the number the DAO inserted.
         return response.getList().size();
    }
}
