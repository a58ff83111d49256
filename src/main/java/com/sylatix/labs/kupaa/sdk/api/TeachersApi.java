package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.TeacherActiveRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherRequest;
import com.sylatix.labs.kupaa.sdk.model.TeacherResponse;
import com.sylatix.labs.kupaa.sdk.model.TeachersFilter;
import com.sylatix.labs.kupaa.sdk.model.TeachersResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.l_2;
import m.w.m_2;
import m.w.r;

public interface TeachersApi {

    @i_2("Content-Type:application/json")
    @l_2("teachers/active")
    b<TeacherResponse> deactivateTeacher(@a TeacherActiveRequest body);

    @e_2("teachers")
    b<TeachersResponse> listTeachers(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("filter") TeachersFilter filter
    );

    @i_2("Content-Type:application/json")
    @m_2("teachers")
    b<TeacherResponse> saveTeacher(@a TeacherRequest body);

}
