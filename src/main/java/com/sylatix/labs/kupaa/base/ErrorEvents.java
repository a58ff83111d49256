/*
 * Turns server error codes and failed responses into enum values posted on errorEvent, which
 * observers read through EventsViewModel's getters or subclasses. handleResponse covers session
 * and network failures of a whole response. handleError maps one Error's code to an account error,
 * and for argument errors it looks inside the field errors. Posting goes through postValue, so
 * these methods may run off the main thread.
 */
package com.sylatix.labs.kupaa.base;

import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.sdk.model.Error;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.FieldError;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import org.apache.commons.collections4.CollectionUtils;

public class ErrorEvents {

    /**
     * Posts INVALID_DATE_OF_BIRTH once for each field error whose code is exactly dateofbirth. A
     * null or empty list posts nothing, and several posts made before delivery collapse into the
     * last value.
     */
    private void handleFieldErrors(Error error) {
        if (!CollectionUtils.isEmpty(error.getFieldErrors())) {
            for (FieldError fieldError : error.getFieldErrors()) {
                if ("dateofbirth".equals(fieldError.getCode())) {
                    errorEvent.postValue(AppConstants.AccountError.INVALID_DATE_OF_BIRTH);
                }
            }
        }
    }

    /**
     * Codes must match exactly; the first match wins and unknown or null codes do nothing.
     */
    protected void handleError(Error error) {
        if ("dob.required".equals(error.getCode())) {
            errorEvent.postValue(AppConstants.AccountError.DATE_OF_BIRTH_REQUIRED);
        } else if ("date_format.invalid".equals(error.getCode())) {
            errorEvent.postValue(AppConstants.AccountError.INVALID_DATE_OF_BIRTH);
        } else if ("param_value.duplicate".equals(error.getCode())) {
            errorEvent.postValue(AppConstants.AccountError.DUPLICATE_ACCOUNT);
        } else if ("school.not.dfsp".equals(error.getCode())) { 
            errorEvent.postValue(AppConstants.AccountError.DFSP_NOT_REGISTERED);
        } else if ("balance.insufficient".equals(error.getCode())) {
            errorEvent.postValue(AppConstants.AccountError.INSUFFICIENT_BALANCE);
        } else if ("resource.not_found".equals(error.getCode())) {
            errorEvent.postValue(AppConstants.AccountError.ACCOUNT_NOT_FOUND);
        } else if ("missing.accountNumber".equals(error.getCode())) {
            errorEvent.postValue(AppConstants.AccountError.MISSING_ACCOUNT_NUMBER);
        } else if ("saving.service.error".equals(error.getCode())) {
            errorEvent.postValue(AppConstants.AccountError.SAVING_SERVICE_ERROR);
        } else if ("argument.error".equals(error.getCode())) {
            // Argument errors post nothing unless handleFieldErrors finds a matching field error.
            handleFieldErrors(error);
        }
    }

    /**
     * Returns true after posting SESSION_ERROR for an unauthorized response, or NETWORK_ERROR for
     * a network or not-found one, checked in that order. Otherwise it returns false, posts nothing
     * and leaves the response to the caller.
     */
    protected boolean handleResponse(ErrorResponse response) {
        if (ErrorUtils.isUnauthorizedError(response)) {
            errorEvent.postValue(AppConstants.DataError.SESSION_ERROR);
            return true;
        } else if (ErrorUtils.isNetworkError(response) || ErrorUtils.isNotFoundError(response)) {
            errorEvent.postValue(AppConstants.DataError.NETWORK_ERROR);
            return true;
        }
        return false;
    }

    /**
     * Three public channels; only errorEvent is written in this class.
     */
    public SingleLiveEvent<Boolean> flagEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Enum> errorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Enum> stateEvent = new SingleLiveEvent<>();

}
