/*
 * Retrofit calls for students: paged listing, reading, creating, updating and moving students,
 * plus invoices and fee changes for each student. Calls on one student put its id in the path, and
 * the create, update, fee and move calls send JSON bodies.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.StudentAmendFeeRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentAmendFeeResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoicesResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentsMoveRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentsResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StudentApi {

    @GET("students")
    Call<StudentsResponse> getStudents(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);

    /**
     * Adding and listing invoices both name the student through the path, and listing takes no
     * paging parameters.
     */
    @POST("students/{student_id}/invoices")
    @Headers("Content-Type:application/json")
    Call<StudentInvoiceResponse> addStudentInvoice(@Body StudentInvoiceRequest request, @Path("student_id") String studentId);

    @GET("students/{student_id}")
    Call<StudentResponse> getStudent(@Path("student_id") String studentId);

    @GET("students/{student_id}/invoices")
    Call<StudentInvoicesResponse> getStudentInvoices(@Path("student_id") String studentId);

    /**
     * All students to move go in one request body, and the reply has no content, so only the HTTP
     * status is read.
     */
    @POST("students/move")
    @Headers("Content-Type:application/json")
    Call<Void> moveStudents(@Body StudentsMoveRequest request);

    /**
     * Paying and waiving a fee share StudentAmendFeeRequest and StudentAmendFeeResponse, both use
     * PUT, and they differ only in the final path segment.
     */
    @PUT("students/{student_id}/fees/pay")
    @Headers("Content-Type:application/json")
    Call<StudentAmendFeeResponse> payFee(@Body StudentAmendFeeRequest request, @Path("student_id") String studentId);

    @POST("students")
    @Headers("Content-Type:application/json")
    Call<StudentResponse> saveStudent(@Body StudentRequest request);

    /**
     * Saving uses POST on the collection and updating uses PUT on the student's path, with the
     * same request type.
     */
    @PUT("students/{student_id}")
    @Headers("Content-Type:application/json")
    Call<StudentResponse> updateStudent(@Body StudentRequest request, @Path("student_id") String studentId);

    @PUT("students/{student_id}/fees/waiver")
    @Headers("Content-Type:application/json")
    Call<StudentAmendFeeResponse> waiveFee(@Body StudentAmendFeeRequest request, @Path("student_id") String studentId);

}
