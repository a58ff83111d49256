package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceResponse;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendancesFilter;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendancesResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.r;

/**
 * Only listing and saving teacher attendance are declared; entries cannot be updated or removed
 * through this interface.
 */
public interface TeacherAttendancesApi {

    @e_2("teacher-attendances")
    b<TeacherAttendancesResponse> listTeacherAttendance(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") TeacherAttendancesFilter filter
    );

    @i_2("Content-Type:application/json")
    @m_2("teacher-attendances")
    b<TeacherAttendanceResponse> saveTeacherAttendance(@a TeacherAttendanceRequest body);

}
