/*
 * Saves a teacher either to the server or to the local DAO, and reports progress through the
 * inherited flag, state and error LiveData. save raises the busy flag and picks the route. A
 * server reply is converted to a Teacher and upserted by server id, so an existing local row is
 * reused; offline saves update or insert locally and report SAVED_LOCALLY. Several updates use
 * setValue, which LiveData allows only on the main thread, so save and the network callbacks
 * depend on running there, while executor tasks use postValue.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel;

import android.util.Log;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.network.TeacherApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.TeacherRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves {@link Teacher}s to local or remote database.
 */
public class TeacherSaver extends ErrorEvents {
    /**
     * Log tag for the debug lines in this class.
     */
    private static final String TAG = "r";
    private TeacherApi api;
    private TeacherDao teacherDao;
    private ExecutorService executor;

    public TeacherSaver(TeacherApi api, TeacherDao teacherDao, ExecutorService executor) {
        this.api = api;
        this.teacherDao = teacherDao;
        this.executor = executor;
    }

    /**
     * Save the specified {@link TeacherRequest} remotely.
     */
    private void saveRemote(TeacherRequest teacher) {
        api.saveTeacher(teacher).enqueue(new Callback<TeacherResponse>() {
            @Override
            public void onFailure(Call<TeacherResponse> call, Throwable throwable) {
                // ErrorUtils maps the throwable to an ErrorResponse, and handleError classifies
                // it.
                handleError(ErrorUtils.fromThrowable(throwable));

                flagEvent.setValue(false);
                handleError(ErrorUtils.fromThrowable(throwable));
            }

            @Override
            public void onResponse(Call<TeacherResponse> call, Response<TeacherResponse> response) {
                flagEvent.setValue(false);

                // Example: a 200 reply with an empty body fails this test and, having no error
                // body, falls through to the SAVE_ERROR branch.
                if (response.isSuccessful() && response.body() != null) {
                    Teacher teacher = Teacher.from(response.body());
                    // The upsert runs on the executor, so SAVED_TO_NETWORK below can be posted
                    // before the local write finishes.
                    upsert(teacher);

                    stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                } else if (response.errorBody() != null) {
                    Log.d(TAG, "Response body:" + response.errorBody());
                    handleError(ErrorUtils.fromResponse(response));
                } else {
                    // Reached with no usable body and no error body, so only the state is posted,
                    // not an error event.
                    stateEvent.setValue(AppConstants.SaveResult.SAVE_ERROR);
                }
            }
        });
    }

    /**
     * Saves the specified {@link TeacherRequest} to the local database: updates the
     * existing record when editing, inserts a new one otherwise.
     */
    private void saveLocally(TeacherRequest request, boolean isEdit, Integer teacherId) {
        executor.execute(() -> {
            // Offline saves are marked unsynced, and the same false value later clears the busy
            // flag.
            Boolean isSynced = false;

            if (isEdit) {
                // When the record has a server id, its local _id is looked up so the update
                // targets the existing row.
                if (request.getId() != null) {
                    Teacher teacher = teacherDao.findById(request.getId());

                    Teacher newValue = Teacher.from(request);
                    newValue.set_id(teacher.get_id());
                    newValue.setSynced(isSynced);

                    teacherDao.update(newValue);
                } else {
                    Teacher teacher = Teacher.from(request);
                    // Without a server id, the caller's teacherId is used as the local _id, as for
                    // a teacher created offline.
                    teacher.set_id(teacherId);
                    teacher.setSynced(isSynced);

                    teacherDao.update(teacher);
                }
            } else {
                // A new record is inserted as from() builds it, and its synced flag is not set
                // here.
                teacherDao.insert(Teacher.from(request));
            }

            flagEvent.postValue(isSynced);
            stateEvent.postValue(AppConstants.SaveResult.SAVED_LOCALLY);
        });
    }

    /**
     * Update or insert the {@link Teacher} into the database depending on whether they
     * already exist.
     */
    private void upsert(Teacher teacher) {
        executor.execute(() -> {
            // Matches on the server id, and copying the existing local _id makes the update hit
            // that row instead of adding another.
            Teacher existingTeacher = teacherDao.findById(teacher.getId());
            if (existingTeacher != null) {
                teacher.set_id(existingTeacher.get_id());
                teacherDao.update(teacher);
            } else {
                teacherDao.insert(teacher);
            }
        });
    }

    private void handleError(ErrorResponse error) {
        flagEvent.setValue(false);

        if (ErrorUtils.isUnauthorizedError(error)) {
            errorEvent.postValue(AppConstants.DataError.SESSION_ERROR);
        } else if (ErrorUtils.isNetworkError(error)) {
            errorEvent.postValue(AppConstants.DataError.NETWORK_ERROR);
        } else {

            // Any field errors are logged for debugging before the generic save error is posted.
            if (error.getError().getFieldErrors() != null) {
                Log.d(TAG, error.getError().getFieldErrors().toString());
            }

            errorEvent.postValue(AppConstants.DataError.SAVE_ERROR);
        }
    }

    public void save(TeacherRequest request, boolean isOnline, boolean isEdit, Integer teacherId) {
        // setValue needs the main thread, so save must be called from there.
        flagEvent.setValue(true);

        if (isOnline) {
            saveRemote(request);
        } else {
            saveLocally(request, isEdit, teacherId);
        }
    }
}
