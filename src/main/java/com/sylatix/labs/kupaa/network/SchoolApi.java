/*
 * Retrofit calls to read one school by id and to post its coordinates, with both replies converted
 * to SchoolResponse.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.SchoolCoordinateRequest;
import com.sylatix.labs.kupaa.sdk.model.SchoolResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SchoolApi {

    @GET("schools/{school_id}")
    Call<SchoolResponse> getSchool(@Path("school_id") String schoolId);

    @POST("schools/save-cordinates")
    Call<SchoolResponse> saveCoordinates(@Body SchoolCoordinateRequest request);
}
