/*
 * Retrofit contract for teachers: paged listing, creation, and a PATCH on the teachers/active
 * path.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.TeacherActiveRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherResponse;
import com.sylatix.labs.kupaa.sdk.model.TeachersFilter;
import com.sylatix.labs.kupaa.sdk.model.TeachersResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TeachersApi {

    /**
     * The path carries no teacher id, so the teacher affected is identified only through
     * TeacherActiveRequest. A null body throws IllegalArgumentException.
     */
    @Headers("Content-Type:application/json")
    @PATCH("teachers/active")
    Call<TeacherResponse> deactivateTeacher(@Body TeacherActiveRequest body);

    @GET("teachers")
    Call<TeachersResponse> listTeachers(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") TeachersFilter filter
    );

    /**
     * Returns the same TeacherResponse type as the PATCH call.
     */
    @Headers("Content-Type:application/json")
    @POST("teachers")
    Call<TeacherResponse> saveTeacher(@Body TeacherRequest body);

}
