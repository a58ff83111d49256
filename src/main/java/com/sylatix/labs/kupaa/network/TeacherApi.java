/*
 * Retrofit calls to list teachers page by page, save a new teacher, and change a teacher's active
 * state.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.TeacherActiveRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherResponse;
import com.sylatix.labs.kupaa.sdk.model.TeachersResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TeacherApi {

    @GET("teachers")
    Call<TeachersResponse> getTeachers(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);

    /**
     * The teacher to deactivate is named in the request body rather than the path, and the call is
     * a PUT on a fixed path.
     */
    @PUT("teachers/active")
    @Headers("Content-Type:application/json")
    Call<TeacherResponse> deactivateTeacher(@Body TeacherActiveRequest request);

    @POST("teachers")
    @Headers("Content-Type:application/json")
    Call<TeacherResponse> saveTeacher(@Body TeacherRequest request);

}
