/*
 * Retrofit contract for students and their fees and invoices. Students are created, updated,
 * listed, fetched and moved in bulk, and invoices can be added and listed per student. Fees are
 * paid or waived through PUT calls that share StudentAmendFeeRequest and StudentAmendFeeResponse
 * and differ only in the last path segment.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.StudentAmendFeeRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentAmendFeeResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoicesResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentsFilter;
import com.sylatix.labs.kupaa.sdk.model.StudentsMoveRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StudentsApi {

    @Headers("Content-Type:application/json")
    @POST("students/{student_id}/invoices")
    Call<StudentInvoiceResponse> addStudentInvoice(
        @Body StudentInvoiceRequest body,
        @Path("student_id") String student_id
    );

    /**
     * A null student_id throws IllegalArgumentException while the request is built. Any other id
     * is percent-encoded into a single path segment.
     */
    @GET("students/{student_id}")
    Call<StudentResponse> getStudent(@Path("student_id") String student_id);

    @GET("students/{student_id}/invoices")
    Call<StudentInvoicesResponse> getStudentInvoices(@Path("student_id") String student_id);

    @GET("students")
    Call<StudentsResponse> listStudents(
        @Query("offset") Long offset,
        @Query("limit") Long limit,
        @Query("filter") StudentsFilter filter
    );

    /**
     * The path carries no student id, so the body alone describes the move. The Void result leaves
     * only the status code to report success.
     */
    @Headers("Content-Type:application/json")
    @POST("students/move")
    Call<Void> moveStudents(@Body StudentsMoveRequest body);

    /**
     * Pay and waive both need a non-null body and a non-null student_id. Each Call can run only
     * once, so a retry must go through clone().
     */
    @Headers("Content-Type:application/json")
    @PUT("students/{student_id}/fees/pay")
    Call<StudentAmendFeeResponse> payFee(
        @Body StudentAmendFeeRequest body,
        @Path("student_id") String student_id
    );

    @Headers("Content-Type:application/json")
    @POST("students")
    Call<StudentResponse> saveStudent(@Body StudentRequest body);

    @Headers("Content-Type:application/json")
    @PUT("students/{student_id}")
    Call<StudentResponse> updateStudent(
        @Body StudentRequest body,
        @Path("student_id") String student_id
    );

    @Headers("Content-Type:application/json")
    @PUT("students/{student_id}/fees/waiver")
    Call<StudentAmendFeeResponse> waiveFee(
        @Body StudentAmendFeeRequest body,
        @Path("student_id") String student_id
    );

}
