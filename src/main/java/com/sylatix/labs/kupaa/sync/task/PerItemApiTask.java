package com.sylatix.labs.kupaa.sync.task;

import android.util.Log;

import com.talravex.wendy.types.PendingTaskResult;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Provide a generic implementation for API tasks which make API calls per item/object in order to create/delete/update. For instance,
 * a save task which saves an object per API call.
 *
 * @param <T> type of item/object that can be saved.
 * @param <U> type of the argument needed to make the API call.
 * @param <V> type of response object expected from API.
 */
public abstract class PerItemApiTask<T, U, V> extends AuthenticatedPendingTask {

    private static final String TAG = "d";

    protected PerItemApiTask(boolean requiresNetwork, String groupTag, String uniqueTag, String taskName) {
        super(requiresNetwork, groupTag, uniqueTag, taskName);
    }

    /**
     * Provide the instance of a U object which is needed when making a call.
     */
    protected abstract U toRequest(T item);

    /**
     * Call must be created and returned. This will get executed inside of a doWork() function.
     */
    protected abstract Call<V> send(T item, U requestArg);

    /**
     * Get item/objects which you want making the API calls for.
     */
    protected abstract List<T> getItems();

    /**
     * This will be called when your API call is successful. Insert/update/delete your local data here.
     *
     * @param item   Whatever your server API returned.
     * @param toSync The item which was used to make the API call.
     */
    protected abstract void handleResponse(V item, T toSync);

    /**
     * Iterates over all items and makes an API call for each. Failed calls are logged and skipped; the task always reports success.
     */
    @Override
    public PendingTaskResult doWork() {
        // An empty list from getItems makes no calls and still returns SUCCESSFUL.
        for (T item : getItems()) {

            Call<V> createCall = send(item, toRequest(item));

            try {
                Response<V> response = createCall.execute();

                // A 2xx result may still give a null body, for example on 204, so handleResponse
                // must accept a null first argument.
                if (response.isSuccessful()) {
                    handleResponse(response.body(), item);

                    // A non-2xx response falls through with nothing logged; that item is skipped
                    // and not retried in this run.
                    continue;
                }
            } catch (IOException e) {
                // An IOException ends only the current item, and the loop goes on to the next one.
                Log.e(TAG, e.getMessage(), e);
            }

        }

        return PendingTaskResult.SUCCESSFUL;
    }

}
