/*
 * Sends a change-temporary-password request through AuthApi and reports the outcome through three
 * SingleLiveEvent fields that observers read: loading, successState and errorState.
 * updateTempPassword raises loading and queues the Retrofit call. On a reply or a failure it
 * clears loading, then either posts success or hands an ErrorResponse to handleError. handleError
 * first lets the inherited ErrorEvents.handleResponse deal with the response, and maps the
 * server's error code to an AppConstants.PasswordError only when that returns false.
 */
package com.sylatix.labs.kupaa.auth;

import android.util.Log;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.UpdateTempPasswordResponse;
import com.sylatix.labs.kupaa.model.user.AuthUserChangePasswordRequest;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.concurrent.ExecutorService;

public class ChangePasswordRepository extends ErrorEvents {

    private AuthApi api;

    private static final String tag = "h";

    public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    public SingleLiveEvent<Enum> successState = new SingleLiveEvent<>();
    public SingleLiveEvent<Enum> errorState = new SingleLiveEvent<>();

    public ChangePasswordRepository(AuthApi api, ExecutorService executor){
        this.api = api;
    }

    /**
     * Codes other than the three listed post nothing, so observers only see loading turn false.
     * For example, INVALID_CURRENT_USER_PASSWORD falls through to the same case as
     * INVALID_USERNAME_PASSWORD and posts PASSWORD_MISMATCH_ERROR.
     */
    private void handleError(ErrorResponse response){
        loading.setValue(false);
        if(!super.handleResponse(response) && response.getError() != null){
            String code = response.getError().getCode();
            switch (code){
                case "INVALID_USERNAME_PASSWORD":
                case "INVALID_CURRENT_USER_PASSWORD":
                    errorState.postValue(AppConstants.PasswordError.PASSWORD_MISMATCH_ERROR);
                    break;
                case "PASSWORD_INVALID":
                    errorState.postValue(AppConstants.PasswordError.OLD_PASSWORD_ERROR);
                    break;
            }
        }
    }

    /**
     * A non-success reply posts an error only when response.errorBody() is non-null. A failed call always
     * goes through handleError.
     */
    public void updateTempPassword(AuthUserChangePasswordRequest request){
        Log.d(tag, "updateTempPassword");
        loading.postValue(true);
        api.changeTempPassword(request).enqueue(new retrofit2.Callback<UpdateTempPasswordResponse>() {
            @Override
            public void onResponse(retrofit2.Call<UpdateTempPasswordResponse> call, retrofit2.Response<UpdateTempPasswordResponse> response) {
                // loading is cleared before the branch, so it turns false even when a non-success
                // reply has no error body and nothing else is posted.
                loading.postValue(false);
                if(response.isSuccessful()){
                    successState.postValue(AppConstants.PasswordChangeResult.PASSWORD_CHANGE_SUCCESS);
                }else if(response.errorBody() != null){
                   handleError(ErrorUtils.fromResponse(response));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<UpdateTempPasswordResponse> call, Throwable t) {
                Log.e(tag, t.getMessage(), t);
                loading.postValue(false);
                // fromThrowable turns the exception into an ErrorResponse, so network failures go
                // through the same code mapping as server replies.
                handleError(ErrorUtils.fromThrowable(t));
            }
        });
    }

}
