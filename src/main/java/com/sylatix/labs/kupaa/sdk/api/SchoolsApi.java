package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.MigrateSchoolResponse;
import com.sylatix.labs.kupaa.sdk.model.SchoolCoordinateRequest;
import com.sylatix.labs.kupaa.sdk.model.SchoolRequest;
import com.sylatix.labs.kupaa.sdk.model.SchoolResponse;
import com.sylatix.labs.kupaa.sdk.model.SchoolsFilter;
import com.sylatix.labs.kupaa.sdk.model.SchoolsResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.j_2;
import m.w.m_2;
import m.w.n;
import m.w.o;
import m.w.q;
import m.w.r;

/**
 * School routes, including migration, coordinates and a student upload.
 */
public interface SchoolsApi {

    @e_2("schools/{school_id}")
    b<SchoolResponse> getSchool(@q("school_id") String school_id);

    /**
     * Besides offset, limit and filter, this list also sends "show" as a String.
     */
    @e_2("schools")
    b<SchoolsResponse> listSchools(
        @r("offset") Long offset,
        @r("limit") Long limit,
        @r("show") String show,
        @r("filter") SchoolsFilter filter
    );

    @m_2("schools/{school_id}/migrate")
    b<MigrateSchoolResponse> migrateSchool(@q("school_id") String school_id);

    /**
     * The route segment is spelled save-cordinates; editing that spelling changes the route.
     */
    @i_2("Content-Type:application/json")
    @m_2("schools/save-cordinates")
    b<SchoolResponse> saveCoordinates(@a SchoolCoordinateRequest body);

    @i_2("Content-Type:application/json")
    @m_2("schools")
    b<SchoolResponse> saveSchool(@a SchoolRequest body);

    @i_2("Content-Type:application/json")
    @n("schools/{school_id}")
    b<SchoolResponse> updateSchool(
        @a SchoolRequest body,
        @q("school_id") String school_id
    );

    @j_2
    @m_2("schools/{school_id}/students")
    b<Void> uploadStudents(
        @o("file") byte[] file,
        @q("school_id") String school_id
    );

}
