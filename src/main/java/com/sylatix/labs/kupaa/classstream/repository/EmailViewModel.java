/*
 * Asks the server to email either the class list or the payment cards of a class stream, and
 * reports the outcome through the inherited events. Each request sets flagEvent true. The Retrofit
 * callback then clears it and either puts an EmailSentStatus on stateEvent or passes the error to
 * handleError, which picks the error shown.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.network.ClassStreamApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.concurrent.ExecutorService;

import retrofit2.Callback;

public class EmailViewModel extends ErrorEvents {

    private ClassStreamApi repository;

    public EmailViewModel(ClassStreamApi repository, ExecutorService executor) {
        this.repository=repository;
    }


    private void handleError(ErrorResponse errorResponse) {
        flagEvent.postValue(false);
        if (!handleResponse(errorResponse)) {
            // Only errors that handleResponse does not take reach this step. An error with code
            // user.no.email gives USER_NO_EMAIL, any other error object gives ERROR_SENDING, and
            // an ErrorResponse whose getError is null gives NETWORK_ERROR.
            Enum error = errorResponse.getError() != null ?
                    ("user.no.email".equals(errorResponse.getError().getCode()) ?
                            AppConstants.EmailError.USER_NO_EMAIL : AppConstants.EmailError.ERROR_SENDING)
                         : AppConstants.DataError.NETWORK_ERROR;
            errorEvent.postValue(error);
        }
    }

    public void emailClassList(String classStreamId) {
        // setValue requires the main thread, so this must be called from there.
        flagEvent.setValue(true);
        repository.emailClassList(classStreamId).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                flagEvent.setValue(false);
                // Any 2xx response counts as sent; the Void body is not read.
                if (response.isSuccessful()) stateEvent.setValue(AppConstants.EmailSentStatus.EMAIL_CLASS_SENT);
                else
                    handleError(ErrorUtils.fromResponse(response));
            }
        });
    }

    /**
     * Same flow as emailClassList, but a success sets EMAIL_CARDS_SENT.
     */
    public void emailPaymentCards(String classStreamId) {
        flagEvent.setValue(true);
        repository.emailPaymentCards(classStreamId).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                flagEvent.setValue(false);
                if (response.isSuccessful()) stateEvent.setValue(AppConstants.EmailSentStatus.EMAIL_CARDS_SENT);
                else
                    handleError(ErrorUtils.fromResponse(response));
            }
        });
    }

}
