package com.sylatix.labs.kupaa.sync.task;

import android.util.Log;

import com.talravex.wendy.types.PendingTaskResult;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Downloads a data set page by page and resumes from the count already stored locally. V is the
 * response type of one page.
 */
public abstract class PagedSyncTask<V> extends AuthenticatedPendingTask {

    private static final String TAG = "f";

    private int downloadedCount;

    private long offset;

    protected PagedSyncTask(boolean requiresNetwork, String groupTag, String uniqueTag, String taskName) {
        super(requiresNetwork, groupTag, uniqueTag, taskName);
    }

    /**
     * Stops on a zero server total, on a local count equal to that total, or on offset 0. With
     * page size 50 and 30 rows stored, the offset is 0, so a first page shorter than a full page
     * ends the sync.
     */
    private boolean shouldContinueSync(long dataSetSize) {
        long remaining = dataSetSize - downloadedCount;
        String modelName = getModelName();
        Log.d(TAG, "Syncing..... model : " + modelName + " offset : " + offset + " total records : " + dataSetSize + " downloaded records : " + downloadedCount + " remaining records : "
              + remaining);

        if (dataSetSize == 0) {
            return false;
        }

        if (downloadedCount == dataSetSize) {
            return false;
        }

        if (offset <= 0) {
            return false;
        }

        return true;
    }

    private String getModelName() {
        try {
            // Reads the first type argument of the direct superclass, so a subclass of
            // PagedSyncTask<Foo> gives "Foo". This is used only in the log line.
            Class persistentClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return persistentClass.getSimpleName();
        } catch (java.lang.NullPointerException e) {
            return "";
        }
    }

    private long calculateNextOffset() {
        // Rounds down to a whole page, so the last partial page is fetched again. For example, 120
        // rows with page size 50 give offset 100.
        return downloadedCount / getPageSize() * getPageSize();
    }

    /**
     * Overrides must return a value other than zero, because the offset is computed by dividing by
     * it.
     */
    protected long getPageSize() {
        return 50;
    }

    /**
     * Create an api call to fetch data from the server with the required offset and page size
     *
     * @return the api call
     */
    protected abstract Call<V> createCall(long limit, long offset);

    /**
     * Save a batch to the local database.
     */
    protected abstract int saveResponse(V response);

    /**
     * The number of records downloaded from the server.
     */
    protected abstract int getDownloadedCount();

    /**
     * Read from the response the total number of records available on the server.
     */
    protected abstract int getTotalCount(V response);

    @Override
    protected PendingTaskResult doWork() {
        boolean hasRemoteData = false;
        // The local count is read before the first request, so a rerun resumes near where the last
        // one stopped.
        downloadedCount = getDownloadedCount();
        long pageSize = getPageSize();
        offset = calculateNextOffset();
        boolean shouldContinueSync = true;

        while (shouldContinueSync) {
            Call<V> createCall = createCall(pageSize, offset);
            try {
                Response<V> response = createCall.execute();
                if (response.isSuccessful()) {
                    int previousCount = downloadedCount;
                    // The return value of saveResponse is ignored. Progress comes only from
                    // getDownloadedCount after the save.
                    saveResponse(response.body());
                    int dataSetSize = getTotalCount(response.body());
                    downloadedCount = getDownloadedCount();
                    offset = calculateNextOffset();
                    shouldContinueSync = downloadedCount != previousCount && shouldContinueSync(dataSetSize);
                    // hasRemoteData reflects the outcome of the last page.
                    hasRemoteData = true;
                } else {
                    // an unsuccessful response marks the whole sync as failed
                    shouldContinueSync = false;
                    // A non-2xx page after earlier good pages still makes the whole run FAILED.
                    hasRemoteData = false;
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
                // An IOException on any page makes the whole run FAILED.
                shouldContinueSync = false;
                hasRemoteData = false;
            }
        }

        if (hasRemoteData) {
            return PendingTaskResult.SUCCESSFUL;
        }
        return PendingTaskResult.FAILED;
    }
}
