/*
 * Declares teacher attendance lookups and counts on top of BaseDao's write operations: finds by
 * teacher id and date, LiveData counts of absent and present teachers for a Date, unsynced
 * records, and a total count.
 */
package com.sylatix.labs.kupaa.db;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.model.TeacherAttendance;

import java.util.Date;
import java.util.List;

public interface TeacherAttendanceDao extends BaseDao<TeacherAttendance> {

    TeacherAttendance findByTeacherId(String teacherId);

    List<TeacherAttendance> findByAlByTeacherId(String teacherId);

    TeacherAttendance findAttendanceByDateAndTeacherId(String teacherId, Date date);

    LiveData<Integer> countAbsentTeachers(Date date);

    LiveData<Integer> countPresentTeachers(Date date);

    List<TeacherAttendance> fetchUnsyncedTeacherAttendance();

    List<TeacherAttendance> fetchTeacherAttendance(String teacherId);

    Integer countAll();
}
