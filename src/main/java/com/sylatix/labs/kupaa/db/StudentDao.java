/*
 * Declares the student queries on top of BaseDao's write operations. These cover lookups by
 * internal or string id, counts returned both as a plain Integer and as LiveData, paged DataSource
 * factories filtered by class and search text, and fetches of students not yet synced.
 */
package com.sylatix.labs.kupaa.db;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.model.Student;

import androidx.paging.DataSource;

import java.util.List;

public interface StudentDao extends BaseDao<Student> {

    List<Student> getAll();

    Student findByInternalId(Integer id);

    Student findById(String id);

    List<Student> getFilteredList(String name);

    String findClassStreamById(String id);

    /**
     * One call moves a whole batch: it takes the old and new class stream ids together with the
     * affected student ids.
     */
    void updateMovedStudents(String oldSchoolClassStreamId, String newSchoolClassStreamId, List<String> studentIds);

    Integer countAllStudents();

    LiveData<Integer> countStudents();

    LiveData<Integer> countStudentsForQuery(String name);

    LiveData<Integer> countStudentsForClassId(String classId);

    LiveData<Integer> countStudentsForClassIdAndQuery(String classId, String name);

    /**
     * Overloads the String version with an Integer classId, so a null argument makes the call
     * ambiguous unless it is cast.
     */
    LiveData<Integer> countStudentsForClassId(Integer classId);

    DataSource.Factory<Integer, Student> getAllPagedForQuery(String id);

    DataSource.Factory<Integer, Student> getAllPaged();

    DataSource.Factory<Integer, Student> getAllPagedForClassId(String classId);

    DataSource.Factory<Integer, Student> getAllPagedForClassIdAndQuery(String classId, String query);

    List<Student> fetchUnsyncedStudents();

    DataSource.Factory<Integer, Student> searchByNameAndBirthday(String name, String dob);

    DataSource.Factory<Integer, Student> searchByOtherNames(String name);

    List<Student> fetchStudentsForClassStream(String classStream);
}
