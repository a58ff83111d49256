/*
 * Retrofit calls to list teacher attendance records, paged by offset and limit with map filters,
 * and to save one attendance record.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceResponse;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendancesResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TeacherAttendanceApi {

    @GET("teacher-attendances")
    Call<TeacherAttendancesResponse> getTeacherAttendances(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);

    /**
     * The record is sent as a JSON body, and the reply is converted to TeacherAttendanceResponse.
     */
    @POST("teacher-attendances")
    @Headers("Content-Type:application/json")
    Call<TeacherAttendanceResponse> saveTeacherAttendance(@Body TeacherAttendanceRequest request);
}
