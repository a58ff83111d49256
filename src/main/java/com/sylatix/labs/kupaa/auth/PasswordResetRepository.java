package com.sylatix.labs.kupaa.auth;

import android.util.Log;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.utils.AppConstants;

import java.util.concurrent.ExecutorService;

import m.b;
import m.r;

/**
 * Requests a password reset by SMS for a phone number. It reports through its own three event
 * fields rather than ErrorEvents.
 */
public class PasswordResetRepository {

    private AuthApi api;
    private static final String tag = "d";
    public SingleLiveEvent<Boolean> isLoading = new SingleLiveEvent<>();
    public SingleLiveEvent<Enum> savedState = new SingleLiveEvent<>();
    public SingleLiveEvent<Enum> errorState = new SingleLiveEvent<>();

    public PasswordResetRepository(AuthApi api, ExecutorService executor){
        this.api = api;
    }

    /**
     * isLoading is set true before the request and false in every callback branch. Success posts
     * SAVED_TO_NETWORK; any other outcome posts SAVE_ERROR.
     */
    public void resetPassword(String phoneNumber){
        Log.d(tag, "fetchUserDetails");
        isLoading.a(true);
        api.smsResetPassword(phoneNumber).a(new m.d_2<Void>() {
            @Override
            public void a(b<Void> call, r<Void> response) {
                if(response.d()){
                    savedState.a(AppConstants.SaveResult.SAVED_TO_NETWORK);
                    isLoading.a(false);
                }else{
                    isLoading.a(false);
                    errorState.a(AppConstants.SaveResult.SAVE_ERROR);
                }
            }

            @Override
            public void a(b<Void> call, Throwable t) {
                isLoading.a(false);
                errorState.a(AppConstants.SaveResult.SAVE_ERROR);
            }
        });

    }


}
