/*
 * Downloads the class streams of the current user's school page by page into the local stream
 * table, giving PagedSyncTask the request, the server total, the stored count and a save step. The
 * school filter is read from the stored user detail each time a request is built.
 * ClassFeeStructureSyncTask later reads these stored streams to fetch fee structures for each
 * stream.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.network.ClassStreamApi;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamsResponse;
import com.sylatix.labs.kupaa.sync.task.PagedSyncTask;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ClassStreamSyncTask extends PagedSyncTask<ClassStreamsResponse> {
    /**
     * Created once by getInstance; its DAO, API and session dependencies are set only at that
     * point.
     */
    private static ClassStreamSyncTask instance;
    private ClassStreamApi service;
    private ClassStreamDao streamDao;
    private SessionManager sessionManager;

    private ClassStreamSyncTask(boolean requireNetwork, String uniqueTag, String taskId, String taskDescription) {
        super(requireNetwork, uniqueTag, taskId, taskDescription);
    }

    public static ClassStreamSyncTask getInstance(ClassStreamDao streamDao, ClassStreamApi service, SessionManager sessionManager) {
        if (instance == null) {
            instance = new ClassStreamSyncTask(false, "1", "2", "Fetches class streams locally");
            instance.service = service;
            instance.streamDao = streamDao;
            instance.sessionManager = sessionManager;
        }
        return instance;
    }

    private void addSchoolParams(HashMap<String, String> params) {
        // Needs a stored user detail; with none, reading schoolId throws NullPointerException
        // while the request is being built.
        params.put("schoolId", sessionManager.getUserDetail().schoolId);
    }

    private void convertStreams(List<ClassStreamResponse> streamResponses, List<ClassStream> streams) {
        // Converts the responses in order and appends them to the caller's list, so the stored
        // batch keeps the server's order.
        for (ClassStreamResponse response : streamResponses) {
            streams.add(ClassStream.from(response));
        }
    }

    @Override
    protected int getTotalCount(ClassStreamsResponse response) {
        Long totalItems = response.getTotal();
        // The Long total is narrowed with intValue; a null total throws NullPointerException when
        // it is unboxed.
        return totalItems.intValue();
    }

    @Override
    protected Call<ClassStreamsResponse> createCall(long limit, long offset) {
        HashMap<String, String> params = new HashMap<>();
        addSchoolParams(params);
        return service.getClassStreams(offset, limit, params);
    }

    @Override
    protected int getDownloadedCount() {
        return streamDao.count();
    }

    @Override
    protected int saveResponse(ClassStreamsResponse response) {
        List<ClassStreamResponse> responseList = response.getList();
        ArrayList<ClassStream> classStreams = new ArrayList<>();
        convertStreams(responseList, classStreams);
        streamDao.insertAll(classStreams);
        // Returns the size of the server list, which equals the number of streams converted, since
        // each response yields one stream.
        return responseList.size();
    }
}
