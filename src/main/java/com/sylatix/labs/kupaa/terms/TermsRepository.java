/*
 * Loads a terms document from a URL and records, through AuthApi, the user's acceptance of a terms
 * entry. Both requests report through flagEvent, errorEvent and stateEvent, which the class uses
 * without declaring and so inherits from ErrorEvents. flagEvent is set true before each request
 * and false on each reply or failure. loadDocument posts its result into streamResult, the same
 * LiveData instance on every call, and returns it at once so the caller can observe it before the
 * reply arrives.
 */
package com.sylatix.labs.kupaa.terms;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.model.UserAcceptanceRequest;
import com.sylatix.labs.kupaa.model.UserAcceptanceResponse;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.utils.AppConstants;

import okhttp3.ResponseBody;

import java.io.InputStream;

public class TermsRepository extends ErrorEvents {

    private AuthApi api;
    private static final String tag = "a";

    private MutableLiveData<InputStream> streamResult = new MutableLiveData<>();

    public TermsRepository(AuthApi api){
        this.api = api;
    }

    /**
     * An exception from byteStream or close is logged and makes the result null.
     */
    private InputStream readStream(ResponseBody body) {
        InputStream is = null;
        try {
            is = body.byteStream();
            if (is != null) {
                is.close();
            }
        } catch (Exception e) {
            Log.e(tag, e.getMessage(), e);
            is = null;
        }
        return is;
    }

     MutableLiveData<InputStream> loadDocument(String url){
        flagEvent.postValue(true);
            api.fetchUrl(url).enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    flagEvent.postValue(false);
                    if(response.isSuccessful()){
                        streamResult.postValue(readStream(response.body()));
                    }else{
                        // Any non-success status, whatever its body, posts the generic LOAD_ERROR
                        // and leaves streamResult unchanged.
                        errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                    flagEvent.postValue(false);
                    errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
                }
            });
            return streamResult;
    }

    /**
     * termsId is sent as the term condition id. Success posts LOADED to stateEvent without reading
     * the response body, while a non-success reply and a network failure both post LOAD_ERROR.
     */
    public void acceptTerms(Integer termsId){
        UserAcceptanceRequest request = new UserAcceptanceRequest();
        flagEvent.postValue(true);
        request.setTermConditionId(termsId);
        api.acceptUserAcceptance(request).enqueue(new retrofit2.Callback<UserAcceptanceResponse>() {
            @Override
            public void onResponse(retrofit2.Call<UserAcceptanceResponse> call, retrofit2.Response<UserAcceptanceResponse> response) {
                flagEvent.postValue(false);
                if(response.isSuccessful()){
                    stateEvent.postValue(AppConstants.LoadSaveStatus.LOADED);
                }else{
                    errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<UserAcceptanceResponse> call, Throwable t) {
                flagEvent.postValue(false);
                errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
            }
        });
    }

}
