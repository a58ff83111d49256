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

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;
import m.w.r;

/**
 * Student routes: records, invoices, fee changes and bulk moves. Methods that send a request
 * object carry the JSON header.
 */
public interface StudentsApi {

    /**
     * Shares the students/{student_id}/invoices path with getStudentInvoices; only the annotation
     * tells them apart.
     */
    @i_2("Content-Type:application/json")
    @m_2("students/{student_id}/invoices")
    b<StudentInvoiceResponse> addStudentInvoice(
        @a StudentInvoiceRequest body,
        @q("student_id") String student_id
    );

    @e_2("students/{student_id}")
    b<StudentResponse> getStudent(@q("student_id") String student_id);

    @e_2("students/{student_id}/invoices")
    b<StudentInvoicesResponse> getStudentInvoices(@q("student_id") String student_id);

    @e_2("students")
    b<StudentsResponse> listStudents(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") StudentsFilter filter
    );

    /**
     * The students to move are given in the body; the path carries no student id.
     */
    @i_2("Content-Type:application/json")
    @m_2("students/move")
    b<Void> moveStudents(@a StudentsMoveRequest body);

    @i_2("Content-Type:application/json")
    @n("students/{student_id}/fees/pay")
    b<StudentAmendFeeResponse> payFee(
        @a StudentAmendFeeRequest body,
        @q("student_id") String student_id
    );

    @i_2("Content-Type:application/json")
    @m_2("students")
    b<StudentResponse> saveStudent(@a StudentRequest body);

    @i_2("Content-Type:application/json")
    @n("students/{student_id}")
    b<StudentResponse> updateStudent(
        @a StudentRequest body,
        @q("student_id") String student_id
    );

    @i_2("Content-Type:application/json")
    @n("students/{student_id}/fees/waiver")
    b<StudentAmendFeeResponse> waiveFee(
        @a StudentAmendFeeRequest body,
        @q("student_id") String student_id
    );

}
