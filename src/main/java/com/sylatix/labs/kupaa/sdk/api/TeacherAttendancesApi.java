/*
 * Retrofit contract for teacher attendance: records are listed with paging and a filter, or saved
 * one at a time as a JSON body. There is no update or delete.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceResponse;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendancesFilter;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendancesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TeacherAttendancesApi {

    /**
     * A null offset, limit or filter leaves that parameter out of the query string.
     */
    @GET("teacher-attendances")
    Call<TeacherAttendancesResponse> listTeacherAttendance(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") TeacherAttendancesFilter filter
    );

    @Headers("Content-Type:application/json")
    @POST("teacher-attendances")
    Call<TeacherAttendanceResponse> saveTeacherAttendance(@Body TeacherAttendanceRequest body);

}
