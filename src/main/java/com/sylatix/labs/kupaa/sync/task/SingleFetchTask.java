package com.sylatix.labs.kupaa.sync.task;

import android.util.Log;

import com.talravex.wendy.types.PendingTaskResult;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A task which makes a single API call and handles its response.
 *
 * @param <V> type of response object expected from API.
 */
public abstract class SingleFetchTask<V> extends AuthenticatedPendingTask {

    private static final String TAG = "g";

    protected SingleFetchTask(boolean requiresNetwork, String groupTag, String uniqueTag, String taskName) {
        super(requiresNetwork, groupTag, uniqueTag, taskName);
    }

    /**
     * This will be called when your API call is successful. Insert/update/delete your local data here.
     *
     * @param items Whatever your server API returned.
     */
    protected abstract void handleResponse(V items);

    /**
     * Call must be created and returned. This will get executed inside of a doWork() function.
     */
    protected abstract Call<V> createCall();

    @Override
    protected PendingTaskResult doWork() {

        // Exactly one call is made each time doWork runs.
        Call<V> call = createCall();

        try {
            Response<V> response = call.execute();
            // A 2xx response may carry a null body, for example on 204. handleResponse gets it as
            // is, and any runtime exception it throws is not caught here.
            if (response.isSuccessful()) {
                handleResponse(response.body());
                return PendingTaskResult.SUCCESSFUL;
            }
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
        }

        // Reached on any non-2xx status and on an IOException.
        return PendingTaskResult.FAILED;
    }
}
