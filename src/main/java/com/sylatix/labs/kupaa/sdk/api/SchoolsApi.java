/*
 * Retrofit contract for schools. It can fetch one school, list schools with paging, a show option
 * and a filter, create and update a school, save coordinates, migrate a school, and upload a
 * student file as multipart form data.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.MigrateSchoolResponse;
import com.sylatix.labs.kupaa.sdk.model.SchoolCoordinateRequest;
import com.sylatix.labs.kupaa.sdk.model.SchoolRequest;
import com.sylatix.labs.kupaa.sdk.model.SchoolResponse;
import com.sylatix.labs.kupaa.sdk.model.SchoolsFilter;
import com.sylatix.labs.kupaa.sdk.model.SchoolsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SchoolsApi {

    @GET("schools/{school_id}")
    Call<SchoolResponse> getSchool(@Path("school_id") String school_id);

    /**
     * show is sent as a plain string query parameter beside the filter. Any of the four arguments
     * may be null, which leaves it out of the query.
     */
    @GET("schools")
    Call<SchoolsResponse> listSchools(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("show") String show,
        @Query("filter") SchoolsFilter filter
    );

    /**
     * A POST with no body: only the school id in the path is sent.
     */
    @POST("schools/{school_id}/migrate")
    Call<MigrateSchoolResponse> migrateSchool(@Path("school_id") String school_id);

    @Headers("Content-Type:application/json")
    @POST("schools/save-cordinates")
    Call<SchoolResponse> saveCoordinates(@Body SchoolCoordinateRequest body);

    @Headers("Content-Type:application/json")
    @POST("schools")
    Call<SchoolResponse> saveSchool(@Body SchoolRequest body);

    @Headers("Content-Type:application/json")
    @PUT("schools/{school_id}")
    Call<SchoolResponse> updateSchool(
        @Body SchoolRequest body,
        @Path("school_id") String school_id
    );

    /**
     * A multipart request with a single part named file, which the configured request body
     * converter builds from the byte array. The Void result means only the status code reports
     * success.
     */
    @Multipart
    @POST("schools/{school_id}/students")
    Call<Void> uploadStudents(
        @Part("file") byte[] file,
        @Path("school_id") String school_id
    );

}
