/*
 * Asks the server to reset a password by SMS for a phone number and reports through three
 * SingleLiveEvent fields. resetPassword raises isLoading and queues the Retrofit call. On any
 * outcome it clears isLoading and posts either SAVED_TO_NETWORK to savedState or SAVE_ERROR to
 * errorState. Unlike the login and change-password repositories, it does not extend ErrorEvents
 * and reads no error codes from the server.
 */
package com.sylatix.labs.kupaa.auth;

import android.util.Log;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.utils.AppConstants;

import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Response;

public class PasswordResetRepository {

    private AuthApi api;
    private static final String tag = "d";
    public SingleLiveEvent<Boolean> isLoading = new SingleLiveEvent<>();
    public SingleLiveEvent<Enum> savedState = new SingleLiveEvent<>();
    public SingleLiveEvent<Enum> errorState = new SingleLiveEvent<>();

    public PasswordResetRepository(AuthApi api, ExecutorService executor){
        this.api = api;
    }

    public void resetPassword(String phoneNumber){
        Log.d(tag, "fetchUserDetails");
        isLoading.postValue(true);
        api.smsResetPassword(phoneNumber).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The body is Void, so only the HTTP status decides, and every non-success status
                // posts the same SAVE_ERROR as a network failure.
                if(response.isSuccessful()){
                    savedState.postValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                    isLoading.postValue(false);
                }else{
                    isLoading.postValue(false);
                    errorState.postValue(AppConstants.SaveResult.SAVE_ERROR);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                isLoading.postValue(false);
                errorState.postValue(AppConstants.SaveResult.SAVE_ERROR);
            }
        });

    }


}
