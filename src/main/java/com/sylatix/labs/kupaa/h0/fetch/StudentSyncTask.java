/*
 * Downloads the school's students page by page, 20 at a time, and stores them together with their
 * guardians and one full-text search row per student. saveResponse converts the page, inserting
 * each student's guardians during conversion, then inserts the students, then builds the search
 * index from the same converted list. getPageSize and createCall both use 20, so the page size
 * reported to PagedSyncTask matches what is actually requested. The school filter comes from the
 * stored user detail.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.db.StudentFTSDao;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.model.StudentFts;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentsResponse;
import com.sylatix.labs.kupaa.sync.task.PagedSyncTask;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class StudentSyncTask extends PagedSyncTask<StudentsResponse> {

    /**
     * Created once by getInstance; later calls return it unchanged and ignore their arguments.
     */
    private static StudentSyncTask instance;
    private StudentApi service;
    private StudentDao studentDao;
    private GuardianDao guardianDao;
    private StudentFTSDao studentFtsDao;
    private SessionManager sessionManager;

    private StudentSyncTask(boolean requireNetwork, String uniqueTag, String taskId, String taskDescription) {
        super(requireNetwork, uniqueTag, taskId, taskDescription);
    }

    public static StudentSyncTask getInstance(StudentDao studentDao, StudentApi service, SessionManager sessionManager, StudentFTSDao studentFtsDao, GuardianDao guardianDao) {
        if (instance == null) {
            instance = new StudentSyncTask(false, "1", "2", "Fetches students locally");
            instance.service = service;
            instance.studentDao = studentDao;
            instance.sessionManager = sessionManager;
            instance.studentFtsDao = studentFtsDao;
            instance.guardianDao = guardianDao;
        }
        return instance;
    }

    /**
     * Conversion also writes to the database: the guardians attached to each student are inserted
     * here, before the students themselves are inserted.
     */
    private List<Student> convertStudents(List<StudentResponse> studentResponses) {
        List<Student> students = new ArrayList<>();
        for (StudentResponse response : studentResponses) {
            Student student = Student.from(response);
            students.add(student);
            // Students without guardians skip the guardian insert.
            if (student.getGuardians() != null) {
                // The guardians are copied into a new ArrayList before being passed to insertAll.
                ArrayList<Guardian> guardians = new ArrayList<>(student.getGuardians());
                guardianDao.insertAll(guardians);
            }
        }
        return students;
    }

    /**
     * Builds one search row per student, keyed by the student id, and inserts all the rows in a
     * single call after the loop.
     */
    private void createSearchIndex(List<Student> students) {
        List<StudentFts> searchTerms = new ArrayList<>();
        for (Student student : students) {
            StudentFts fts = new StudentFts();
            // Joins the names with a space, so other names "A B" and last name "C" give "A
            // B C". FormatUtils then adds a suffix built from the date of birth.
            String name = student.getOtherNames().concat(" ").concat(student.getLastName());
            String searchName = FormatUtils.buildDateSuffixString(name, student.getDateOfBirth());
            fts.setSearchText(searchName);
            fts.setStudentId(student.getId());
            searchTerms.add(fts);
        }
        studentFtsDao.insertAll(searchTerms);
    }

    @Override
    protected int getTotalCount(StudentsResponse response) {
        Long totalItems = response.getTotal();
        // The Long total is narrowed with intValue; a null total throws NullPointerException when
        // it is unboxed.
        return totalItems.intValue();
    }

    @Override
    protected Call<StudentsResponse> createCall(long limit, long offset) {
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", sessionManager.getUserDetail().schoolId);
        // Each request asks for 20 rows, matching getPageSize; only the offset argument is
        // forwarded, not the limit.
        return service.getStudents(offset, 20L, params);
    }

    @Override
    protected int getDownloadedCount() {
        return studentDao.countAllStudents();
    }

    @Override
    protected int saveResponse(StudentsResponse response) {
        List<StudentResponse> studentResponses = response.getList();
        List<Student> students = convertStudents(studentResponses);
        studentDao.insertAll(students);
        // Search rows are built only after the students are inserted, from the same converted
        // list.
        createSearchIndex(students);
        // Returns the server list size, which equals the number of students converted and
        // inserted.
        return studentResponses.size();
    }

    @Override
    protected long getPageSize() {
        // Must stay equal to the 20 that createCall sends; if the two differ, the page size
        // PagedSyncTask works with no longer matches what each request asks for.
        return 20;
    }
}
