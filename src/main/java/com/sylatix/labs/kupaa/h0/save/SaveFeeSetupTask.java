/*
 * Uploads locally entered class fee structure items to the server, one request per item, as a
 * PerItemApiTask subclass. toRequest replaces the item's local class stream id with that stream's
 * server id, parsed as an int, when a local stream matches. The item is then sent through
 * addFeeItem. After the response, handleResponse looks the stream up again and deletes the fee
 * item from the local store. A single shared instance is built on the first getInstance call.
 */
package com.sylatix.labs.kupaa.h0.save;

import com.sylatix.labs.kupaa.db.ClassFeeStructureItemDao;
import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureResponse;
import com.sylatix.labs.kupaa.sync.task.PerItemApiTask;

import java.util.List;

public class SaveFeeSetupTask extends PerItemApiTask<ClassFeeStructureItem, ClassFeeStructureRequest, ClassFeeStructureResponse> {

    private static SaveFeeSetupTask instance;
    private ClassFeeStructureApi feeApi;
    private ClassFeeStructureItemDao feeItemDao;
    private ClassStreamDao classStreamDao;

    /**
     * Only the first call assigns the API and DAOs; later calls ignore their arguments.
     */
    public static SaveFeeSetupTask getInstance(ClassFeeStructureApi feeApi, ClassFeeStructureItemDao feeItemDao, ClassStreamDao classStreamDao) {
        if (instance == null) {
            SaveFeeSetupTask task = new SaveFeeSetupTask(false, "1", "2",
                    "Saves fee set up locally");

            instance = task;
            instance.feeApi = feeApi;
            instance.feeItemDao = feeItemDao;
            instance.classStreamDao = classStreamDao;
        }

        return instance;
    }

    @Override
    protected ClassFeeStructureRequest toRequest(ClassFeeStructureItem input) {
        // Replace the local class stream id with the server id when known
        ClassStream classStream = classStreamDao.findByLocalId(input.getClassStreamId());

        if(classStream != null)
            input.setClassStreamId(Integer.parseInt(classStream.getId()));

        return input.toRequest();
    }

    @Override
    protected retrofit2.Call<ClassFeeStructureResponse> send(ClassFeeStructureItem item, ClassFeeStructureRequest feeSetUpRequest) {
        return feeApi.addFeeItem(feeSetUpRequest);
    }

    @Override
    protected void handleResponse(ClassFeeStructureResponse classFeeStructureResponse, ClassFeeStructureItem input) {
        // As in toRequest, the item may hold the stream's server id, which no local id matches.
        ClassStream classStream = classStreamDao.findByLocalId(input.getClassStreamId());
        if (classStream != null) classStream.setSynced(true);
        // The fee item is deleted rather than flagged, so no local copy of it stays after the
        // server has answered.
        feeItemDao.delete(input);
    }

    @Override
    protected List<ClassFeeStructureItem> getItems() {
        // Items still in the local store are the ones that have not been sent yet, because
        // handleResponse deletes each one it handles.
        return feeItemDao.fetchUnsynceClassFeeStructures();
    }

    private SaveFeeSetupTask(boolean recurring, String weeklyTaskId, String taskTagIdentifier, String notificationText) {
        super(recurring, weeklyTaskId, taskTagIdentifier, notificationText);
    }
}
