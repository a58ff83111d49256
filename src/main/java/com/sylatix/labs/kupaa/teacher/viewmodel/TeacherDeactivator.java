package com.sylatix.labs.kupaa.teacher.viewmodel;

import android.util.Log;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;
import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.model.TeacherAttendance;
import com.sylatix.labs.kupaa.network.TeacherApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.TeacherActiveRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deactivates a {@link Teacher} by setting their status to `active` to false on the
 * remote API and also removing the records from the local Database.
 */
public class TeacherDeactivator extends ErrorEvents {
    private static final String TAG = "n";

    private TeacherApi api;
    private TeacherDao teacherDao;
    private ExecutorService executor;
    private TeacherAttendanceDao attendanceDao;

    public TeacherDeactivator(TeacherApi api, TeacherDao teacherDao, TeacherAttendanceDao attendanceDao, ExecutorService executor) {
        this.api = api;
        this.teacherDao = teacherDao;
        this.executor = executor;
        this.attendanceDao = attendanceDao;
    }

    /**
     * Delete all records related to the specified teacher from the local database.
     */
    private void deleteTeacher(String teacherId) {

        // The DAO work runs on the executor, so this method returns before any row is removed. The
        // teacher row is read first and deleted last, after its attendance rows.
        executor.execute(() -> {
            Teacher teacher = teacherDao.findById(teacherId);

            // delete all attendance records
            List<TeacherAttendance> list = attendanceDao.findByAlByTeacherId(teacherId);
            // A null list skips the bulk delete, but the teacher row is still deleted.
            if (list != null) {
                attendanceDao.deleteAll(list);
            }

            // finally delete the teacher
            teacherDao.delete(teacher);
        });
    }

    /**
     * Deactivate the teacher remotely and delete all records locally then
     */
    public void deactivate(Teacher teacher) {
        // This flagEvent.postValue(true) is matched by flagEvent.postValue(false) on success below, or inside
        // handleError on every failure path.
        flagEvent.postValue(true);

        TeacherActiveRequest request = new TeacherActiveRequest();
        request.setId(teacher.getId());
        request.setActive(false);

        api.deactivateTeacher(request).enqueue(new Callback<TeacherResponse>() {
            @Override
            public void onFailure(Call<TeacherResponse> call, Throwable t) {
                // Failures with no response go through the same handleError as rejected responses.
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(Call<TeacherResponse> call, Response<TeacherResponse> response) {

                if (response.isSuccessful()) {
                    // deleteTeacher only queues the local delete, so SAVED_TO_NETWORK can be
                    // posted before the rows are actually gone.
                    deleteTeacher(teacher.getId());

                    flagEvent.postValue(false);
                    stateEvent.postValue(AppConstants.LoadSaveStatus.SAVED_TO_NETWORK);
                } else {

                    handleError(ErrorUtils.fromResponse(response));
                }
            }
        });
    }

    /**
     * Unauthorized is checked before network errors, so an error matching both reports
     * SESSION_ERROR. Anything else reports SAVE_ERROR, and field errors are logged when present.
     */
    void handleError(ErrorResponse error) {
        flagEvent.postValue(false);

        if (ErrorUtils.isUnauthorizedError(error)) {
            errorEvent.postValue(AppConstants.DataError.SESSION_ERROR);
        } else if (ErrorUtils.isNetworkError(error)) {
            errorEvent.postValue(AppConstants.DataError.NETWORK_ERROR);
        } else {

            if (error.getError().getFieldErrors() != null) {
                Log.d(TAG, error.getError().getFieldErrors().toString());
            }

            errorEvent.postValue(AppConstants.DataError.SAVE_ERROR);
        }
    }
}
