/*
 * Sends locally recorded student moves between classes to the server, one pending move per
 * request, as a PerItemApiTask subclass. getItems reads every pending move from the DAO, toRequest
 * copies the source class, target class and student ids into a StudentsMoveRequest, and send posts
 * it through the student API. The server returns no body (Void). handleResponse then deletes the
 * pending move, so it is not sent again. A single shared instance is built on the first
 * getInstance call.
 */
package com.sylatix.labs.kupaa.h0.save;

import com.sylatix.labs.kupaa.db.MoveStudentsDao;
import com.sylatix.labs.kupaa.model.MovedStudents;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.sdk.model.StudentsMoveRequest;
import com.sylatix.labs.kupaa.sync.task.PerItemApiTask;

import java.util.List;

public class MoveStudentsTask extends PerItemApiTask<MovedStudents, StudentsMoveRequest, Void> {

    private static MoveStudentsTask instance;
    private StudentApi studentApi;
    private MoveStudentsDao moveStudentsDao;

    /**
     * Only the first call sets the API and DAO; later calls ignore their arguments and return the
     * same instance.
     */
    public static MoveStudentsTask getInstance(MoveStudentsDao moveStudentsDao, StudentApi studentApi) {
        if (instance == null) {
            MoveStudentsTask task = new MoveStudentsTask(false, "1", "2",
                    "Move students locally");

            instance = task;
            instance.studentApi = studentApi;
            instance.moveStudentsDao = moveStudentsDao;
        }

        return instance;
    }

    @Override
    protected StudentsMoveRequest toRequest(MovedStudents item) {
        // Builds a new request from the stored move without changing the local record.
        StudentsMoveRequest request = new StudentsMoveRequest();
        request.setFromClassId(item.getFromClassId());
        request.setToClassId(item.getToClassId());
        request.setIds(item.getIds());
        return request;
    }

    @Override
    protected retrofit2.Call<Void> send(MovedStudents item, StudentsMoveRequest moveRequest) {
        // The item argument is not needed here, because the request already carries everything the
        // API call takes.
        return studentApi.moveStudents(moveRequest);
    }

    @Override
    protected void handleResponse(Void aVoid, MovedStudents item) {
        // Removing the local record after the response is what marks this move as done; the
        // response body is Void, so nothing is read from it.
        moveStudentsDao.delete(item);
    }

    @Override
    protected List<MovedStudents> getItems() {
        // All stored moves are returned, since every stored move is still waiting to be sent.
        return moveStudentsDao.getAll();
    }

    private MoveStudentsTask(boolean recurring, String weeklyTaskId, String taskTagIdentifier, String notificationText) {
        super(recurring, weeklyTaskId, taskTagIdentifier, notificationText);
    }
}
