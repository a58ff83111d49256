package com.sylatix.labs.kupaa.repository2;

import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.SchoolDao;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.network.SchoolApi;
import com.sylatix.labs.kupaa.sdk.model.AuthUserChangeEmailRequest;
import com.sylatix.labs.kupaa.model.user.AuthUserChangePasswordRequest;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.SchoolCoordinateRequest;
import com.sylatix.labs.kupaa.sdk.model.SchoolResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.concurrent.ExecutorService;

import retrofit2.Callback;

/**
 * Handles account changes through the auth and school APIs and reports progress through flagEvent,
 * errorEvent and stateEvent, which come from ErrorEvents. Each request passes true to flagEvent.setValue
 * before it is sent and false in whichever callback runs.
 */
public class AccountRepository extends ErrorEvents {
    private AuthApi accountApi;
    private SchoolApi schoolApi;
    private SessionManager sessionManager;

    /**
     * Gets a value only in changeEmail, and only for a response that fails response.isSuccessful(). Thrown
     * failures and the other requests leave it as it was.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public AccountRepository(AuthApi accountApi, SchoolApi schoolApi, ExecutorService executorService, final SessionManager sessionManager, SchoolDao schoolDao) {
        this.accountApi = accountApi;
        this.schoolApi = schoolApi;
        this.sessionManager = sessionManager;
    }

    /**
     * Passes false to flagEvent.setValue before anything else, so every failure path ends the loading
     * state. SAVE_ERROR goes to errorEvent only when handleResponse returns false.
     */
    private void handleError(ErrorResponse error) {
        flagEvent.setValue(false);

        if (!handleResponse(error)) {
            errorEvent.setValue(AppConstants.StorageError.SAVE_ERROR);
        }
    }

    public void changeEmail(final String email) {
        this.flagEvent.setValue(true);

        AuthUserChangeEmailRequest body = new AuthUserChangeEmailRequest().email(email);
        // The stored detail is read again inside the callback, and only its email is replaced
        // before it is saved back.
        this.accountApi.changeEmail(body, sessionManager.getUserDetail().userId).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                flagEvent.setValue(false);

                // The stored email changes only once response.isSuccessful() holds, so a rejected change
                // leaves the local copy as it was. With no stored detail, only stateEvent is
                // updated.
                if (response.isSuccessful()) {
                    final SessionManager.UserDetail userDetail = sessionManager.getUserDetail();
                    if (userDetail != null) {
                        userDetail.email = email;
                        sessionManager.saveUserDetail(userDetail);
                    }

                    stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                } else {
                    final ErrorResponse errorResponse = ErrorUtils.fromResponse(response);
                    handleError(errorResponse);
                    errorMessage.postValue(ErrorUtils.getErrorMessage(errorResponse));
                }
            }
        });
    }

    public void changePassword(String currentPassword, final String newPassword) {
        this.flagEvent.setValue(true);

        AuthUserChangePasswordRequest body = new AuthUserChangePasswordRequest().currentPassword(currentPassword)
                .newPassword(newPassword);
        // Success stores nothing locally; the new password only goes to the server.
        this.accountApi.changePassword(body, sessionManager.getUserDetail().userId).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                flagEvent.setValue(false);

                if (response.isSuccessful()) {
                    stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                } else {
                    handleError(ErrorUtils.fromResponse(response));
                }
            }
        });
    }

    public void saveCoordinates(final String longitude, final String latitude) {
        this.flagEvent.setValue(true);

        SchoolCoordinateRequest body = new SchoolCoordinateRequest()
                .longitude(longitude)
                .latitude(latitude);
        this.schoolApi.saveCoordinates(body).enqueue(new Callback<SchoolResponse>() {
            @Override
            public void onFailure(retrofit2.Call<SchoolResponse> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<SchoolResponse> call, retrofit2.Response<SchoolResponse> response) {
                flagEvent.setValue(false);

                // Longitude and latitude are written into the stored detail together, and only
                // once response.isSuccessful() holds. The SchoolResponse body is not read.
                if (response.isSuccessful()) {
                    final SessionManager.UserDetail userDetail = sessionManager.getUserDetail();
                    if (userDetail != null) {
                        userDetail.longitude = longitude;
                        userDetail.latitude = latitude;
                        sessionManager.saveUserDetail(userDetail);
                    }

                    stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                } else {
                    handleError(ErrorUtils.fromResponse(response));
                }
            }
        });
    }
}
