/*
 * Declares read operations for Teacher records on top of the writes inherited from BaseDao; only
 * countTeachers returns LiveData, while every other method returns its result directly.
 */
package com.sylatix.labs.kupaa.db;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.model.Teacher;

import java.util.List;

public interface TeacherDao extends BaseDao<Teacher> {

    List<Teacher> fetchTeachers();

    List<Teacher> fetchUnsyncedTeachers();

    List<Teacher> fetchActiveTeachers();

    List<Teacher> searchTeachers(String query);

    Teacher findByLocalId(Integer id);

    LiveData<Integer> countTeachers();

    Integer countAllTeachers();

    Teacher findUnsyncedTeacherById(Integer id);

    Teacher findById(String id);
}
