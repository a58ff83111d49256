/*
 * Declares the Room database that hands out one data-access object per group of tables. It adds
 * one check, built on four of those objects, that reports whether any local record is still
 * waiting to be synced. Room supplies the bodies of the abstract accessors when the database is
 * built, so the check can call them directly.
 */
package com.sylatix.labs.kupaa.db;

import androidx.room.RoomDatabase;

import com.sylatix.labs.kupaa.model.MovedStudents;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.model.TeacherAttendance;

import java.util.List;

public abstract class AppDatabase extends RoomDatabase {
    public abstract StudentDao studentDao();

    public abstract TeacherDao teacherDao();

    public abstract TeacherAttendanceDao teacherAttendanceDao();

    public abstract SchoolDao schoolDao();

    public abstract GuardianDao guardianDao();

    public abstract FundingDao fundingDao();

    public abstract ClassLevelDao classLevelDao();

    public abstract ClassStreamDao classStreamDao();

    public abstract CountryDao countryDao();

    public abstract StudentFTSDao studentFTSDao();

    public abstract PaymentCategoryDao paymentCategoryDao();

    public abstract ClassFeeStructureDao classFeeStructureDao();

    public abstract ClassFeeStructureItemDao classFeeStructureItemDao();

    public abstract MoveStudentsDao moveStudentsDao();


    /**
     * The queries run one after another and stop at the first list that is not empty, so later
     * tables are not queried once something is found. Moved students count as unsynced whenever
     * any row exists at all, while the other three rely on each DAO's own unsynced query. A null
     * list is treated like an empty one.
     */
    public boolean containsUnsyncedData(){
        List<MovedStudents> movedStudentsList = moveStudentsDao().getAll();
        if(movedStudentsList != null && movedStudentsList.size() > 0) return true;

        List<Student> studentList = studentDao().fetchUnsyncedStudents();
        if(studentList != null && studentList.size() > 0) return true;

        List<Teacher> teacherList = teacherDao().fetchUnsyncedTeachers();
        if(teacherList != null && teacherList.size() > 0) return true;

        List<TeacherAttendance> teacherAttendanceList =teacherAttendanceDao().fetchUnsyncedTeacherAttendance();
        if(teacherAttendanceList != null && teacherAttendanceList.size() > 0) return true;

        return false;
    }

}
