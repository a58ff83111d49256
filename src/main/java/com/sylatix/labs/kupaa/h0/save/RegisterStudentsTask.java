/*
 * Uploads students that are not yet synced, creating or updating each one on the server, and then
 * rewrites the local copy from the server's reply. toRequest gathers the student's guardians,
 * which may be stored under the server id or the internal local id. It also swaps a local class
 * stream id for the stream's server id before building the request. send creates the student when
 * it has no server id and updates it otherwise. handleResponse replaces the local student and
 * guardian rows with the server's version. A single shared instance is built on the first
 * getInstance call.
 */
package com.sylatix.labs.kupaa.h0.save;

import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.sdk.model.StudentRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;
import com.sylatix.labs.kupaa.sync.task.PerItemApiTask;

import java.util.ArrayList;
import java.util.List;

public class RegisterStudentsTask extends PerItemApiTask<Student, StudentRequest, StudentResponse> {

    private static RegisterStudentsTask instance;
    private StudentApi studentApi;
    private StudentDao studentDao;
    private GuardianDao guardianDao;
    private ClassStreamDao classStreamDao;

    /**
     * The four dependencies are set only when the instance is first created; later calls ignore
     * their arguments.
     */
    public static RegisterStudentsTask getInstance(StudentApi studentApi, StudentDao studentDao, ClassStreamDao classStreamDao, GuardianDao guardianDao) {
        if (instance == null) {
            RegisterStudentsTask task = new RegisterStudentsTask(false, "1", "2",
                    "Registers students locally");

            instance = task;
            instance.studentApi = studentApi;
            instance.studentDao = studentDao;
            instance.guardianDao = guardianDao;
            instance.classStreamDao = classStreamDao;
        }

        return instance;
    }

    @Override
    protected StudentRequest toRequest(Student item) {
        List<Guardian> guardians = new ArrayList<>();
        // Guardians are collected under both ids: those saved after the student got a server id
        // and those saved while it only had the internal local id.
        guardians.addAll(guardianDao.fetchGuardiansForStudent(item.getId()));
        guardians.addAll(guardianDao.fetchGuardiansForInternalStudentId(item.get_id()));
        item.setGuardians(guardians);

        // Replace the local class stream id with the server id when known
        int classStreamId = Integer.parseInt(item.getClassStreamId());
        ClassStream localClassStream = classStreamDao.findByLocalId(classStreamId);
        if (localClassStream != null) {
            item.setClassStreamId(localClassStream.getId());
        }

        return item.toRequest();
    }

    @Override
    protected retrofit2.Call<StudentResponse> send(Student item, StudentRequest request) {
        String studentId = item.getId();
        // A null server id means the server has never seen this student, so it is created;
        // otherwise the existing server record is updated by id.
        if (studentId == null) {
            return studentApi.saveStudent(request);
        } else {
            return studentApi.updateStudent(request, studentId);
        }
    }

    @Override
    protected void handleResponse(StudentResponse response, Student localStudent) {
        Student student = Student.from(response);

        // Both sets of guardian rows found in toRequest are deleted before the server's guardians
        // are inserted, so no stale local copies are left next to them.
        guardianDao.deleteWhereIntenalStudentId(localStudent.get_id());
        guardianDao.deleteWhereStudentId(localStudent.getId());

        // Copying the local primary key onto the server model makes studentDao.update overwrite
        // the existing row instead of addressing a different one.
        student.set_id(localStudent.get_id());
        student.setSynced(true);
        studentDao.update(student);

        List<Guardian> guardians = student.getGuardians();

        if (guardians != null) {
            for (Guardian guardian : guardians) {
                // Server guardians without a student id are tied to the student's server id, so a
                // later fetchGuardiansForStudent finds them.
                if (guardian.getStudentId() == null) {
                    guardian.setStudentId(student.getId());
                }
                guardianDao.insert(guardian);
            }
        }
    }

    @Override
    protected List<Student> getItems() {
        // Only students not yet marked synced are processed; handleResponse sets synced, so each
        // successful upload takes a student out of this list.
        return studentDao.fetchUnsyncedStudents();
    }

    private RegisterStudentsTask(boolean recurring, String weeklyTaskId, String taskTagIdentifier, String notificationText) {
        super(recurring, weeklyTaskId, taskTagIdentifier, notificationText);
    }
}
