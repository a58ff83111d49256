/*
 * Loads and saves teacher attendance, choosing between the remote API and the local DAO. Reads run
 * as tasks on the injected executor and post to MutableLiveData fields that each method returns,
 * so repeated calls share one LiveData and the latest post wins for every observer. The two count
 * methods instead return the DAO's LiveData directly. Online saves go to the API, and a successful
 * reply is written back locally through insertFromResponse; offline saves are stored straight from
 * the request. Failures are sorted by handleError into session, network or save errors on the
 * inherited event LiveData.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.model.TeacherAttendance;
import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.joda.time.LocalDateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles loading and saving of {@link TeacherAttendance} records to the database both remote
 * and local. Models used are {@link Teacher} and {@link TeacherAttendance}
 */
public class AttendanceViewModel extends ErrorEvents {
    private TeacherAttendanceApi api;
    private TeacherAttendanceDao attendanceDao;
    /**
     * Runs every DAO read and write in this class except the two count queries.
     */
    private ExecutorService executor;

    // Notify observers when data changes
    private androidx.lifecycle.MutableLiveData<List<Teacher>> teachersLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Shared by all findAttendance calls, so a later call overwrites what an earlier caller
     * observes.
     */
    private androidx.lifecycle.MutableLiveData<TeacherAttendance> attendanceLiveData = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<List<TeacherAttendance>> attendanceListLiveData = new androidx.lifecycle.MutableLiveData<>();

    public AttendanceViewModel(TeacherAttendanceApi api, TeacherAttendanceDao attendanceDao, ExecutorService executor) {
        this.api = api;
        this.attendanceDao = attendanceDao;
        this.executor = executor;
    }

    /**
     * Insert the {@link TeacherAttendance} into the local database after converting it
     * from a {@link TeacherAttendanceResponse}.
     */
    void insertFromResponse(TeacherAttendanceResponse response) {
        // The conversion runs on the calling thread, and only the lookup and insert run on the
        // executor.
        TeacherAttendance teacherAttendance = TeacherAttendance.from(response);
        executor.execute(() -> {
            // The server keeps one record a teacher and day: its copy replaces the local row of
            // that day.
            TeacherAttendance local = attendanceDao.findAttendanceByDateAndTeacherId(response.getTeacherId(), teacherAttendance.getAttendanceDate());
            // With no matching row, the converted record keeps the _id that from() gave it and is
            // inserted as new.
            if (local != null) {
                teacherAttendance.set_id(local.get_id());
            }
            attendanceDao.insert(teacherAttendance);
        });
    }

    /**
     * Insert a {@link TeacherAttendance} into the local database.
     */
    private void insertLocally(TeacherAttendanceRequest request) {
        executor.execute(() -> {
            // The row is built from the request alone, so it holds only what the client sent.
            TeacherAttendance teacherAttendance = TeacherAttendance.from(request);
            attendanceDao.insert(teacherAttendance);
        });
    }

    private void saveRemote(TeacherAttendanceRequest request) {

        api.saveTeacherAttendance(request).enqueue(new Callback<TeacherAttendanceResponse>() {
            @Override
            public void onFailure(Call<TeacherAttendanceResponse> call, Throwable t) {
                // The throwable is not inspected: every transport failure goes to handleError as
                // the error built by ErrorUtils.createNetworkError.
                handleError(ErrorUtils.createNetworkError());
            }

            @Override
            public void onResponse(Call<TeacherAttendanceResponse> call, Response<TeacherAttendanceResponse> response) {

                if (response.isSuccessful()) {
                    // On success only the local copy is updated, and this path posts no state
                    // event.
                    insertFromResponse(response.body());
                } else {

                    handleError(ErrorUtils.fromResponse(response));
                }
            }
        });
    }

    public LiveData<Integer> countAbsentTeachers() {
        // countPresentTeachers and loadTeachersAttendance build the same LocalDateTime().withTime(0, 0, 0, 0)
        // value. Keep all three in step so their results agree.
        LocalDateTime dateTime = new LocalDateTime().withTime(0, 0, 0, 0);
        // Example: called at 14:35, the query date is today at 00:00:00.000 in the device's
        // default time zone, converted to a java.util.Date.
        return attendanceDao.countAbsentTeachers(dateTime.toDate());
    }

    public LiveData<List<TeacherAttendance>> fetchTeacherAttendance(String teacherId) {
        executor.execute(() -> {
            List<TeacherAttendance> list = attendanceDao.fetchTeacherAttendance(teacherId);
            attendanceListLiveData.postValue(list);
        });

        // Returns at once, and the list arrives later when the task posts it.
        return attendanceListLiveData;
    }

    public LiveData<TeacherAttendance> findAttendance(String teacherId, Date date) {
        executor.execute(() -> {
            TeacherAttendance items = attendanceDao.findAttendanceByDateAndTeacherId(teacherId, date);
            attendanceLiveData.postValue(items);
        });

        return attendanceLiveData;
    }

    public LiveData<List<Teacher>> loadTeachersAttendance(List<Teacher> teachers) {
        executor.execute(() -> {
            LocalDateTime dateTime = new LocalDateTime().withTime(0, 0, 0, 0);

            // Each Teacher in the caller's list is changed in place, and a teacher with no row for
            // today gets a null attendance.
            for (Teacher teacher : teachers) {
                TeacherAttendance attendance = attendanceDao.findAttendanceByDateAndTeacherId(teacher.getId(), dateTime.toDate());
                teacher.setTeacherAttendance(attendance);
            }

            teachersLiveData.postValue(teachers);
        });

        return teachersLiveData;
    }

    public void save(boolean isOnline, TeacherAttendanceRequest request) {
        // An online save reaches the DAO only through the server's reply, while an offline save
        // never contacts the server.
        if (isOnline) {
            saveRemote(request);
        } else {
            insertLocally(request);
        }
    }

    public LiveData<Integer> countPresentTeachers() {
        LocalDateTime dateTime = new LocalDateTime().withTime(0, 0, 0, 0);
        return attendanceDao.countPresentTeachers(dateTime.toDate());
    }

    void handleError(ErrorResponse error) {
        flagEvent.postValue(false);

        // The unauthorized check runs first, so it wins over the network check, and any other
        // error counts as a save error.
        if (ErrorUtils.isUnauthorizedError(error)) {
            errorEvent.postValue(AppConstants.DataError.SESSION_ERROR);
        } else if (ErrorUtils.isNetworkError(error)) {
            errorEvent.postValue(AppConstants.DataError.NETWORK_ERROR);
        } else {
            errorEvent.postValue(AppConstants.DataError.SAVE_ERROR);
        }
    }

    public void markAbsent(String id, String reason) {
        executor.execute(() -> {
            // Posted from the executor thread, so observers see it asynchronously.
            flagEvent.postValue(true);
            // Looks up the record by teacher id only, with no date.
            TeacherAttendance attendance = attendanceDao.findByTeacherId(id);
            if (attendance != null) {

                // No copy is made: the reason is set on the loaded object itself, and the local
                // row changes only when the server's reply is written back.
                TeacherAttendance absentAttendance = attendance;
                absentAttendance.setAbsentReason(reason);

                TeacherAttendanceRequest request = absentAttendance.toRequest();

                // AttendanceSaveCallback clears the flag and posts a SaveResult for both outcomes.
                api.saveTeacherAttendance(request).enqueue(new AttendanceSaveCallback(this));
            } else {
                // With no local record nothing is sent: the flag is cleared and SAVE_ERROR is
                // reported.
                flagEvent.postValue(false);
                stateEvent.postValue(AppConstants.SaveResult.SAVE_ERROR);
            }
        });
    }
}
