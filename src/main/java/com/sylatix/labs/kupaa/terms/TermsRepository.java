package com.sylatix.labs.kupaa.terms;

import android.util.Log;

import androidx.lifecycle.r;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.model.UserAcceptanceRequest;
import com.sylatix.labs.kupaa.model.UserAcceptanceResponse;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.utils.AppConstants;

import j.e0;

import java.io.InputStream;

/**
 * Repository for the terms screen. Its loading, error and state events come from ErrorEvents, and
 * TermsViewModel hands those same objects to its observers.
 */
public class TermsRepository extends ErrorEvents {

    private AuthApi api;
    private static final String tag = "a";

    /**
     * There is one holder per repository, so every loadDocument call returns this same object and
     * a later load replaces whatever an earlier one posted.
     */
    private r<InputStream> streamResult = new r<>();

    public TermsRepository(AuthApi api){
        this.api = api;
    }

    private InputStream readStream(e0 body) {
        InputStream is = null;
        try {
            is = body.c();
            if (is != null) {
                is.close();
            }
        } catch (Exception e) {
            Log.e(tag, e.getMessage(), e);
            is = null;
        }
        return is;
    }

     /**
      * Returns before the request completes, so callers must observe the holder rather than read
      * it at once.
      */
     r<InputStream> loadDocument(String url){
        // flagEvent is set true here and set false first thing in both callbacks, so success and
        // failure both clear it.
        flagEvent.a(true);
            api.fetchUrl(url).a(new m.d_2<e0>() {
                @Override
                public void a(m.b<e0> call, m.r<e0> response) {
                    flagEvent.a(false);
                    if(response.d()){
                        streamResult.a(readStream(response.a()));
                    }else{
                        errorEvent.a(AppConstants.DataError.LOAD_ERROR);
                    }
                }

                @Override
                public void a(m.b<e0> call, Throwable t) {
                    flagEvent.a(false);
                    errorEvent.a(AppConstants.DataError.LOAD_ERROR);
                }
            });
            return streamResult;
    }

    /**
     * termsId goes into the request as given. A non-success reply and a failed call both post
     * LOAD_ERROR; only success posts LOADED.
     */
    public void acceptTerms(Integer termsId){
        UserAcceptanceRequest request = new UserAcceptanceRequest();
        flagEvent.a(true);
        request.setTermConditionId(termsId);
        api.acceptUserAcceptance(request).a(new m.d_2<UserAcceptanceResponse>() {
            @Override
            public void a(m.b<UserAcceptanceResponse> call, m.r<UserAcceptanceResponse> response) {
                flagEvent.a(false);
                if(response.d()){
                    stateEvent.a(AppConstants.LoadSaveStatus.LOADED);
                }else{
                    errorEvent.a(AppConstants.DataError.LOAD_ERROR);
                }
            }

            @Override
            public void a(m.b<UserAcceptanceResponse> call, Throwable t) {
                flagEvent.a(false);
                errorEvent.a(AppConstants.DataError.LOAD_ERROR);
            }
        });
    }

}
