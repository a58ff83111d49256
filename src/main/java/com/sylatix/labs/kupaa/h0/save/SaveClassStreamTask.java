/*
 * Uploads class streams created locally to the server, one request per stream, as a PerItemApiTask
 * subclass. toRequest swaps the stream's local teacher id for that teacher's server id when a
 * matching local teacher exists. It then sends the stream through addClassStream. handleResponse
 * stores the returned server id on the local stream, marks it synced and updates its row. A single
 * shared instance is built on the first getInstance call.
 */
package com.sylatix.labs.kupaa.h0.save;

import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.network.ClassStreamApi;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamResponse;
import com.sylatix.labs.kupaa.sync.task.PerItemApiTask;

import java.util.List;

public class SaveClassStreamTask extends PerItemApiTask<ClassStream, ClassStreamRequest, ClassStreamResponse> {

    private static SaveClassStreamTask instance;
    private ClassStreamApi classStreamApi;
    private ClassStreamDao classStreamDao;
    private TeacherDao teacherDao;

    /**
     * The first call fixes the API and both DAOs; later calls return that instance unchanged.
     */
    public static SaveClassStreamTask getInstance(ClassStreamApi classStreamApi, ClassStreamDao classStreamDao, TeacherDao teacherDao) {
        if (instance == null) {
            SaveClassStreamTask task = new SaveClassStreamTask(false, "1", "2",
                    "Saves class stream locally");

            instance = task;
            instance.classStreamApi = classStreamApi;
            instance.classStreamDao = classStreamDao;
            instance.teacherDao = teacherDao;
        }

        return instance;
    }

    @Override
    protected ClassStreamRequest toRequest(ClassStream item) {
        // Replace the local teacher id with the server id when known
        int localTeacherId = Integer.parseInt(item.getTeacherId());
        Teacher teacher = teacherDao.findByLocalId(localTeacherId);

        if (teacher != null){
            item.setTeacherId(teacher.getId());
        }


        return item.toRequest();
    }

    @Override
    protected retrofit2.Call<ClassStreamResponse> send(ClassStream item, ClassStreamRequest request) {
        return classStreamApi.addClassStream(request);
    }

    @Override
    protected void handleResponse(ClassStreamResponse response, ClassStream localClassStream) {
        ClassStream classStream = ClassStream.from(response);
        // Keeping the local object and setting only its id and synced flag lets
        // classStreamDao.update change the existing row.
        localClassStream.setId(classStream.getId());
        localClassStream.setSynced(true);
        classStreamDao.update(localClassStream);
    }

    @Override
    protected List<ClassStream> getItems() {
        // Only unsynced streams are fetched; the synced flag set in handleResponse takes a stream
        // out of later runs.
        return classStreamDao.fetchUnsyncedClassStreams();
    }

    private SaveClassStreamTask(boolean recurring, String weeklyTaskId, String taskTagIdentifier, String notificationText) {
        super(recurring, weeklyTaskId, taskTagIdentifier, notificationText);
    }
}
