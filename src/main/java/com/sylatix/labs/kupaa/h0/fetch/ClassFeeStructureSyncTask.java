/*
 * Downloads fee structures from the server for each locally stored class stream and writes them
 * into the fee-structure table, one stream after another. runTask reads the streams from
 * ClassStreamDao, so streams must already be stored before this task runs. For each stream with an
 * id, syncFeeStructures requests pages of 50 and inserts each page through ClassFeeStructureDao. A
 * single success flag is passed through every stream's sync, so the task counts as successful once
 * any stream stores a page. getInstance sets up the one shared instance that holds the DAO, API
 * and session dependencies.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import android.util.Log;

import com.talravex.wendy.service.PendingTask;
import com.talravex.wendy.service.Wendy;
import com.talravex.wendy.types.PendingTaskResult;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.db.ClassFeeStructureDao;
import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;
import com.sylatix.labs.kupaa.sdk.model.ClassTermFeeStructureResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassTermFeeStructuresResponse;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ClassFeeStructureSyncTask extends PendingTask {
    private static final String TAG = "a";
    /**
     * Shared instance whose dependencies are assigned only when it is first created, so arguments
     * given to later getInstance calls have no effect.
     */
    private static ClassFeeStructureSyncTask instance;
    ClassFeeStructureApi service;
    private ClassFeeStructureDao feeStructureDao;
    private ClassStreamDao classStreamDao;
    private SessionManager sessionManager;

    public ClassFeeStructureSyncTask(boolean requireNetwork, String uniqueTag, String taskId, String taskDescription) {
        super(requireNetwork, uniqueTag, taskId, taskDescription);
    }

    public static ClassFeeStructureSyncTask getInstance(ClassFeeStructureApi service, ClassFeeStructureDao feeStructureDao, ClassStreamDao classStreamDao, SessionManager sessionManager) {
        if (instance == null) {
            instance = new ClassFeeStructureSyncTask(false, "1", "2", "Fetches fee setup locally");
            instance.service = service;
            instance.feeStructureDao = feeStructureDao;
            instance.classStreamDao = classStreamDao;
            instance.sessionManager = sessionManager;
        }
        return instance;
    }

    private List<ClassFeeStructure> convertResponses(Response<ClassTermFeeStructuresResponse> response) {
        List<ClassFeeStructure> responses = new ArrayList<>();
        for (ClassTermFeeStructureResponse structureResponse : response.body().getList()) {
            responses.add(ClassFeeStructure.from(structureResponse));
        }
        return responses;
    }

    /**
     * Every request is filtered by stream; lastSyncTime is added only when a positive last sync
     * time is stored, so a first sync sends no time filter.
     */
    private void addSyncParams(String classStreamId, HashMap<String, String> params) {
        params.put("classStreamId", classStreamId);
        if (sessionManager.getLastSyncTime() > 0) {
            params.put("lastSyncTime", sessionManager.getLastSyncTimeFormatted());
        }
    }

    private long roundDownToBatch(int downloaded) {
        long offset = downloaded / 50L;
        return offset * 50L;
    }

    /**
     * Paging stops in three cases: the fetched count equals the server total, the offset is zero,
     * or the last page was empty.
     */
    private boolean hasMorePages(long offset, long listSize, long total, long downloadedCount) {
        // Called with the running offset as the downloaded count, so paging ends once the rows
        // fetched reach the server total: a total of 120 in pages of 50 gives offsets 50, 100 and
        // 120, and stops at 120.
        if (total == downloadedCount) {
            return false;
        }
        // The offset grows by each page's size, so it is still zero only when the first page came
        // back empty.
        if (offset == 0) {
            return false;
        }
        if (listSize == 0) {
            return false;
        }
        return true;
    }

    // Returns true once at least one page has been stored, otherwise the passed-in value.
    private boolean syncFeeStructures(boolean synced, String classStreamId) {
        // The page size is fixed at 50 and the offset restarts at 0 for each stream, so each
        // stream is paged from its first row.
        long limit = 50L;
        long offset = 0;
        boolean hasNext = true;
        while (hasNext) {
            Call<ClassTermFeeStructuresResponse> response;
            HashMap<String, String> params = new HashMap<>();
            // A fresh map is built for each page, so each request carries the same stream and time
            // filters.
            addSyncParams(classStreamId, params);
            response = service.getClassTermFeeStructures(offset, limit, params);
            try {
                int downloadedCount;
                long listSize, totalItems;
                // Retrofit's execute runs the request on the calling thread and blocks until it
                // finishes.
                Response<ClassTermFeeStructuresResponse> r = response.execute();
                // A non-success status or an empty body becomes an IOException, so the catch below
                // ends paging for this stream the same way a network failure does.
                if (!r.isSuccessful() || r.body() == null)
                    throw new IOException("Response Error");
                List<ClassFeeStructure> videoList = convertResponses(r);
                // Each page is written before the next one is requested, so pages already fetched
                // stay stored if a later page fails.
                feeStructureDao.insertAll(videoList);
                // The next offset comes from how many rows were fetched, not from the rows stored
                // for this stream.
                downloadedCount = feeStructureDao.countByStream(classStreamId);
                listSize = r.body().getList().size();
                totalItems = r.body().getTotal();
                offset += listSize;
                hasNext = hasMorePages(offset, listSize, totalItems, offset);
                Log.d(TAG, "Syncing..... model : " + ClassTermFeeStructuresResponse.class.getSimpleName() + "  offset : " + offset + " total records : " + totalItems + " downloaded records : " + downloadedCount);
                // Set only after a page was inserted, and never cleared by the loop, so once true
                // it is returned as true.
                synced = true;
            } catch (IOException e) {
                // Failures are logged, not rethrown; paging stops, the method returns the flag as
                // it stood, and the caller moves on to the next stream.
                Log.e(TAG, e.getMessage(), e);
                hasNext = false;
            }
        }
        return synced;
    }

    @Override
    public PendingTaskResult runTask() {
        Wendy wendy = Wendy.sharedInstance();
        // Hands this task to the shared Wendy instance before any fetching starts.
        wendy.addTask(this, true);
        boolean success = true;
        // Fetching happens only while the app reports being in the foreground; in the background
        // the task returns FAILED without making any request.
        if (Kupaa.getInstance().isInForeground()) {
            List<ClassStream> streams = classStreamDao.getAll();
            // With no stored streams the flag stays true and the result is SUCCESSFUL without a
            // request. With streams it starts false: a failing stream followed by one that stores
            // a page gives false, then true.
            if (!streams.isEmpty()) {
                success = false;
                for (ClassStream stream : streams) {
                    // Streams without an id are skipped, because the id is both the request filter
                    // and the key for countByStream.
                    if (stream.getId() != null) {
                        success = syncFeeStructures(success, stream.getId());
                    }
                }
            }
        } else {
            success = false;
        }
        return success ? PendingTaskResult.SUCCESSFUL : PendingTaskResult.FAILED;
    }
}
