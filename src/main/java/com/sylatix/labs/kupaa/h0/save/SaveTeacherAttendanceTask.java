/*
 * Uploads teacher attendance recorded on the device to the server, one record per request, as a
 * PerItemApiTask subclass. toRequest replaces the record's local teacher id with that teacher's
 * server id, parsed as an int, when a local teacher matches. The record is then sent through
 * saveTeacherAttendance. handleResponse swaps the local record for the server's version by
 * deleting the old row and inserting the returned one. A single shared instance is built on the
 * first getInstance call.
 */
package com.sylatix.labs.kupaa.h0.save;

import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;
import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.model.TeacherAttendance;
import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceResponse;
import com.sylatix.labs.kupaa.sync.task.PerItemApiTask;

import java.util.List;

public class SaveTeacherAttendanceTask extends PerItemApiTask<TeacherAttendance, TeacherAttendanceRequest, TeacherAttendanceResponse> {

    private static SaveTeacherAttendanceTask instance;
    private TeacherAttendanceApi attendanceApi;
    private TeacherAttendanceDao attendanceDao;
    private TeacherDao teacherDao;

    /**
     * The first call fixes the API and both DAOs; later calls return the stored instance and
     * ignore their arguments.
     */
    public static SaveTeacherAttendanceTask getInstance(TeacherAttendanceApi attendanceApi, TeacherAttendanceDao attendanceDao, TeacherDao teacherDao) {
        if (instance == null) {
            SaveTeacherAttendanceTask task = new SaveTeacherAttendanceTask(false, "1", "2",
                    "Save teacher attendance locally");

            instance = task;
            instance.attendanceDao = attendanceDao;
            instance.teacherDao = teacherDao;
            instance.attendanceApi = attendanceApi;
        }
        return instance;
    }

    @Override
    protected TeacherAttendanceRequest toRequest(TeacherAttendance model) {
        // Replace the local teacher id with the server id when known
        int teacherLocalId = model.getTeacherId();
        // For example, local teacher 5 with server id "301" makes the request carry 301; with no
        // match, the stored id is sent as it is.
        Teacher teacher = teacherDao.findByLocalId(teacherLocalId);

        if (teacher != null) {
            // parseInt throws NumberFormatException if the teacher's server id is not a decimal
            // integer.
            model.setTeacherId(Integer.parseInt(teacher.getId()));
        }

        return model.toRequest();
    }

    @Override
    protected retrofit2.Call<TeacherAttendanceResponse> send(TeacherAttendance model, TeacherAttendanceRequest request) {
        return attendanceApi.saveTeacherAttendance(request);
    }

    @Override
    protected void handleResponse(TeacherAttendanceResponse response, TeacherAttendance model) {
        // The returned record is built entirely from the server response, so it carries the
        // server's fields rather than the local ones.
        TeacherAttendance attendance = TeacherAttendance.from(response);
        // The local row is deleted before the server version is inserted, so the old and new
        // copies of the same attendance never sit side by side.
        attendanceDao.delete(model);
        attendanceDao.insert(attendance);
    }

    @Override
    protected List<TeacherAttendance> getItems() {
        // Only unsynced attendance is read; records inserted from server responses are expected to
        // fall outside this query.
        return attendanceDao.fetchUnsyncedTeacherAttendance();
    }

    private SaveTeacherAttendanceTask(boolean recurring, String weeklyTaskId, String taskTagIdentifier, String notificationText) {
        super(recurring, weeklyTaskId, taskTagIdentifier, notificationText);
    }
}
