/*
 * Deletes a fee item on the server by id and reports the outcome through the inherited flag, state
 * and error events.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import retrofit2.Callback;

public class RemoveFeeItemViewModel extends ErrorEvents {

    private ClassFeeStructureApi repository;

    public RemoveFeeItemViewModel(ClassFeeStructureApi repository) {
        this.repository = repository;
    }


    private void handleError(ErrorResponse errorResponse) {
        // Uses setValue, so this must run on the main thread, which is where it is reached from
        // the Retrofit callbacks.
        flagEvent.setValue(false);
        if (!handleResponse(errorResponse)) {
            errorEvent.postValue(AppConstants.SaveResult.SAVE_ERROR);
        }
    }


    public void removeFeeItem(String id) {
        flagEvent.setValue(true);
        repository.removeFeeItem(id).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                flagEvent.setValue(false);
                // Only a 204 counts as removed. Any other code, even a 200, goes to handleError
                // and, unless handleResponse takes it, posts SAVE_ERROR.
                if (response.code() == 204) {

                    stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);

                } else
                    handleError(ErrorUtils.fromResponse(response));
            }
        });
    }
}
