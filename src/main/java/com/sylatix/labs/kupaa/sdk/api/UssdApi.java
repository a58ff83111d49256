/*
 * Declares a Retrofit call that posts a USSD menu request as a JSON body and reads the reply body
 * as a plain string.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.USSDMenuRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UssdApi {

    @Headers("Content-Type:application/json")
    @POST("ussd/menu")
    Call<String> fetchUssdMenu(@Body USSDMenuRequest ussdMenuRequest);
}
