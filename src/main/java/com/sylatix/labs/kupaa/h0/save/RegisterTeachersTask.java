/*
 * Uploads teachers created locally to the server, one request per teacher, as a PerItemApiTask
 * subclass. getItems returns the unsynced teachers and toRequest uses the model's own toRequest.
 * send always calls saveTeacher. handleResponse copies only the server id onto the local teacher,
 * marks it synced and updates its row. A single shared instance is built on the first getInstance
 * call.
 */
package com.sylatix.labs.kupaa.h0.save;

import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.network.TeacherApi;
import com.sylatix.labs.kupaa.sdk.model.TeacherRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherResponse;
import com.sylatix.labs.kupaa.sync.task.PerItemApiTask;

import java.util.List;

public class RegisterTeachersTask extends PerItemApiTask<Teacher, TeacherRequest, TeacherResponse> {

    private static RegisterTeachersTask instance;
    private TeacherApi teacherApi;
    private TeacherDao teacherDao;

    /**
     * Dependencies are fixed by the first call; later arguments are ignored.
     */
    public static RegisterTeachersTask getInstance(TeacherDao teacherDao, TeacherApi teacherApi) {
        if (instance == null) {
            RegisterTeachersTask task = new RegisterTeachersTask(false, "1", "2", "Registers teachers locally");

            instance = task;
            instance.teacherDao = teacherDao;
            instance.teacherApi = teacherApi;
        }

        return instance;
    }

    @Override
    protected TeacherRequest toRequest(Teacher item){
        return item.toRequest();
    }

    @Override
    protected retrofit2.Call<TeacherResponse> send(Teacher item, TeacherRequest request) {
        // Every unsynced teacher goes to saveTeacher, whether or not it already has a server id.
        return teacherApi.saveTeacher(request);
    }

    @Override
    protected void handleResponse(TeacherResponse response, Teacher teacher) {
        // Only the id is taken from the server's version; the other fields of the local teacher
        // stay as they were before the update.
        Teacher newTeacher = Teacher.from(response);
        teacher.setId(newTeacher.getId());
        // Marking the teacher synced keeps fetchUnsyncedTeachers from returning it on the next
        // run.
        teacher.setSynced(true);
        teacherDao.update(teacher);
    }

    @Override
    protected List<Teacher> getItems() {
        return teacherDao.fetchUnsyncedTeachers();
    }

    private RegisterTeachersTask(boolean recurring, String weeklyTaskId, String taskTagIdentifier, String notificationText) {
        super(recurring, weeklyTaskId, taskTagIdentifier, notificationText);
    }
}
