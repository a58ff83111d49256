/*
 * Saves a student and its guardians either to the server or to the local database, and keeps the
 * local copy in step with what the server returns. saveStudent raises flagEvent; then either
 * saveRemotely enqueues a create or update call, or saveLocally writes the student, its guardians
 * and a search index row on the executor. saveStudentResponse writes a successful server response
 * locally, and failures pass through onError. Callers learn the outcome through flagEvent,
 * stateEvent and errorEvent, inherited from ErrorEvents.
 */
package com.sylatix.labs.kupaa.student.repo;

import android.util.Log;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.db.StudentFTSDao;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.model.StudentFts;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.GuardianRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.concurrent.ExecutorService;

import retrofit2.Callback;

public class StudentRepository extends ErrorEvents {
    private StudentApi apiService;
    private StudentDao studentDao;
    private GuardianDao guardianDao;
    /**
     * Runs the database work of saveLocally and saveStudentResponse off the calling thread.
     */
    ExecutorService executor;
    private StudentFTSDao studentFtsDao;

    public StudentRepository(StudentApi apiService, StudentDao studentDao, GuardianDao guardianDao, ExecutorService executor, StudentFTSDao studentFtsDao) {
        this.apiService = apiService;
        this.studentDao = studentDao;
        this.guardianDao = guardianDao;
        this.executor = executor;
        this.studentFtsDao = studentFtsDao;
    }

    /**
     * Upserts the server's guardians. For a guardian with a server id, an existing row keeps its
     * local _id and is updated; otherwise a new row is inserted. Guardians with a null id are
     * skipped, and the caller checks getGuardians for null first.
     */
    private void saveGuardians(Student student) {
        for (Guardian guardian : student.getGuardians()) {
            if (guardian.getId() != null) {
                Guardian old = guardianDao.findById(guardian.getId());
                if (old != null) {
                    guardian.set_id(old.get_id());
                    guardianDao.update(guardian);
                } else {
                    guardianDao.insert(guardian);
                }
            }
        }
    }

    /**
     * Replaces the stored guardians from the request by deleting the old rows and then inserting
     * one row per request guardian. Rows are keyed by the server student id when there is one,
     * otherwise by the local row id. Example: a new offline student stored as row 7 with a null id
     * loses the guardians tagged with internal id 7 and gets fresh rows tagged 7.
     */
    private void saveGuardians(StudentRequest studentRequest, Integer internalStudentId, Student student) {
        if(student.getId() != null){
            Log.d("RegisterStudentRepo", "Deleting guardians for:"+student.getId());
            guardianDao.deleteWhereStudentId(student.getId());
        } else {

            Log.d("RegisterStudentRepo", "Deleting guardians for internal:"+internalStudentId);
            guardianDao.deleteWhereIntenalStudentId(internalStudentId);

        }

        for (GuardianRequest guardianRequest : studentRequest.getGuardians()) {
            Guardian g = Guardian.from(guardianRequest);
            g.setStudentId(student.getId());

            // Without a server id, the internal id is the only link from the guardian back to the
            // student.
            if(student.getId() == null){
                g.setInternalStudentId(internalStudentId);
            }

            Log.d("RegisterStudentRepo", "Guardian insertRes:" + guardianDao.insert(g));
        }
    }

    private void saveLocally(StudentRequest studentRequest, String studentId, Integer internalStudentId) {
        executor.execute(() -> {
            Student existingStudent = null;
            Integer storedId;
            Log.d("RegisterStudentRepo", "SaveLocally Student " + studentId + ", " + studentRequest.toString());

            // The lookup prefers the server id; internalStudentId is tried only when the id is
            // empty.
            if (!org.apache.commons.lang3.StringUtils.isEmpty(studentId)) {
                existingStudent = studentDao.findById(studentId);
            } else if (internalStudentId != null) {
                existingStudent = studentDao.findByInternalId(internalStudentId);
            }

            Student savedStudent = Student.from(studentRequest, studentId);
            if (existingStudent != null) {

                Log.d("RegisterStudentRepo", "Update existing");
                // Keeping the local primary key makes the update hit the existing row, and
                // storedId becomes that key.
                storedId = existingStudent.get_id();
                savedStudent.set_id(existingStudent.get_id());

                // The same class stream keeps the cached name and stream object; a changed or null
                // stream id gets its name from findClassStreamById.
                if (savedStudent.getClassStreamId() != null && savedStudent.getClassStreamId().equals(existingStudent.getClassStreamId())) {
                    savedStudent.setClassStreamName(existingStudent.getClassStreamName());
                    savedStudent.setClassStream(existingStudent.getClassStream());
                } else {
                    savedStudent.setClassStreamName(studentDao.findClassStreamById(savedStudent.getClassStreamId()));
                }
                studentDao.update(savedStudent);
            } else {
                // insert returns the new row id as a long, which is narrowed to int to serve as
                // the internal id for the guardians.
                storedId = Long.valueOf(studentDao.insert(savedStudent)).intValue();
                Log.d("RegisterStudentRepo", "Insert New:" + storedId);
            }

            if(studentRequest.getGuardians() != null) {
                saveGuardians(studentRequest, storedId, savedStudent);
            }

            // A search index row is inserted on an update as well as on a first save.
            StudentFts studentFts = StudentFts.from(studentRequest, savedStudent.getId());

            studentFtsDao.insert(studentFts);

            // postValue is used from the executor thread, and the events go out only after all the
            // writes above have finished.
            flagEvent.postValue(false);
            stateEvent.postValue(AppConstants.SaveResult.SAVED_LOCALLY);
        });
    }

    /**
     * An empty id creates the student; otherwise the student with that id is updated. The call is
     * enqueued, so this method returns before any response arrives.
     */
    void saveRemotely(StudentRequest studentRequest, String studentId) {

        retrofit2.Call<StudentResponse> call;
        if (org.apache.commons.lang3.StringUtils.isEmpty(studentId)) {
            call = apiService.saveStudent(studentRequest);
        } else {
            call = apiService.updateStudent(studentRequest, studentId);
        }

        call.enqueue(new Callback<StudentResponse>() {
            // Network errors and other exceptions raised during the call arrive here.
            @Override
            public void onFailure(retrofit2.Call<StudentResponse> call, Throwable t) {
                onError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<StudentResponse> call, retrofit2.Response<StudentResponse> response) {
                // The loading flag is cleared for successes and HTTP errors alike; onError clears
                // it again for errors.
                flagEvent.postValue(false);
                if (response.isSuccessful()) {
                    StudentResponse studentResponse = response.body();
                    // saveStudentResponse only queues the local write, so SAVED_TO_NETWORK can
                    // arrive before the local copy exists. setValue here relies on Retrofit
                    // delivering callbacks on the main thread on Android.
                    saveStudentResponse(studentResponse);
                    stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                } else {
                    onError(ErrorUtils.fromResponse(response));
                }
            }
        });
    }

    /**
     * Raises flagEvent first, then takes exactly one path: online decides between the server and
     * the database only. internalStudentId is used only by the local path.
     */
    public void saveStudent(StudentRequest studentRequest, String studentId, Integer internalStudentId, boolean online) {
        flagEvent.setValue(true);
        if (online) {
            saveRemotely(studentRequest, studentId);
        } else {
            saveLocally(studentRequest, studentId, internalStudentId);
        }
    }

    /**
     * The loading flag is cleared first; SAVE_ERROR is posted only when handleResponse returns
     * false.
     */
    protected void onError(ErrorResponse errorResponse) {
        flagEvent.postValue(false);
        if (!handleResponse(errorResponse)) {
            errorEvent.postValue(AppConstants.StorageError.SAVE_ERROR);
        }
    }

    /**
     * Writes the server's copy by upserting the student on its server id, keeping the local _id on
     * update, and adds a search index row only for a student not stored before.
     */
    void saveStudentResponse(StudentResponse studentResponse) {
        executor.execute(() -> {
            Student student = Student.from(studentResponse);

            Student existingStudent = studentDao.findById(student.getId());
            if (existingStudent != null) {
                student.set_id(existingStudent.get_id());
                studentDao.update(student);
            } else {
                studentDao.insert(student);
                StudentFts studentFts = StudentFts.from(student);
                studentFtsDao.insert(studentFts);
            }
            // Deleting first makes the response's guardians replace the stored set, and a response
            // without guardians leaves none stored for this student.
            guardianDao.deleteWhereStudentId(student.getId());
            if (student.getGuardians() != null) {
                saveGuardians(student);
            }
        });
    }
}
