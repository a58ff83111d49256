/*
 * Turns failures into ErrorResponse objects and classifies them by the code of their Error.
 * Throwables map to "networkd", while HTTP responses map 404 and 403 to fixed codes or else take
 * whatever the error body converts to. The is* checks compare only that code, and they return
 * false for a null response or a missing Error. No code here sets "401"; that code can only come
 * from a converted body.
 */
package com.sylatix.labs.kupaa.utils;

import android.util.Log;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.sdk.model.Error;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    private final static String LOG_TAG = "q";

    public static ErrorResponse createNetworkError() {
        ErrorResponse response = new ErrorResponse()
                .error(
                        new Error()
                                .code("networkd")
                                .message(Kupaa.getAppContext().getString(R.string.error_network))
                );
        return response;
    }

    /**
     * An IOException gets the full network error with its localized message. Any other throwable,
     * or null, gets the "networkd" code with no message, so isNetworkError is true for both.
     */
    public static ErrorResponse fromThrowable(Throwable t) {
        ErrorResponse response = new ErrorResponse()
                .error(
                        new Error()
                                .code("networkd")
                );

        if (t != null) {
            Log.e(LOG_TAG, t.getMessage(), t);
            if (t instanceof IOException) {
                return createNetworkError();
            }
        }

        return response;
    }

    /**
     * Any exception, for example from conversion, yields an ErrorResponse with no Error, which
     * every is* check treats as false.
     */
    public static ErrorResponse fromResponse(Response<?> httpResponse) {
        try {
            Converter converter = Kupaa.getInstance().getComponent().responseBodyConverter(ErrorResponse.class, new Annotation[0]);

            // A 401 body is returned as converted, even if null, skipping the empty-Error fallback
            // used below.
            if (httpResponse.code() == 401) {
                // e.g. Unauthorized access error
                ErrorResponse errorResponse = (ErrorResponse) converter.convert(httpResponse.errorBody());
                return errorResponse;
            }

            if (httpResponse.code() == 404) {
                return new ErrorResponse().error(new Error().code("404"));
            }

            if (httpResponse.code() == 403) {
                return new ErrorResponse().error(new Error().code("403"));
            }

            ErrorResponse errorResponse = (ErrorResponse) converter.convert(httpResponse.errorBody());

            return (errorResponse != null) ? errorResponse : new ErrorResponse().error(new Error());
        } catch (Exception ex) {
            return new ErrorResponse();
        }
    }

    public static boolean isNetworkError(ErrorResponse response) {
        return response != null && response.getError() != null && "networkd".equals(response.getError().getCode());
    }

    public static boolean isNotFoundError(ErrorResponse response) {
        return response != null && response.getError() != null && "404".equals(response.getError().getCode());
    }

    public static boolean isUnauthorizedError(ErrorResponse response) {
        return response != null && response.getError() != null && "401".equals(response.getError().getCode());
    }

    /**
     * Needs a response with an Error set, since getError() is dereferenced without checks.
     */
    public static String getErrorMessage(ErrorResponse response) {
        return response.getError().getMessage();
    }

}
