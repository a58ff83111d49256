/*
 * Checks the app's Room database end to end through its own DAOs. Each test takes the database the
 * application object holds, writes rows, reads them back and checks the stored values. Every DAO
 * call goes through io(), which blocks the test thread on a single worker, so assertions run only
 * after the call has finished. An exception thrown inside a call comes out of get() wrapped in an
 * ExecutionException. The worker and the database are closed after each test.
 */
package com.sylatix.labs.kupaa.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.room.paging.LimitOffsetDataSource;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.model.StudentFts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The local database through the app's own DAOs, as the app opens it: di/DatabaseModule builds it
 * through the SQLCipher stand-in when Kupaa starts. The DAOs refuse the main thread, so each call
 * runs on a worker thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * One thread serves every DAO call, so the calls in a test run in the order they are
     * submitted.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private AppDatabase db;

    @Before
    public void openDatabase() {
        // Uses the database the application opened rather than a separate in-memory one, so the
        // schema and open-time setup are the app's own.
        db = ((Kupaa) RuntimeEnvironment.getApplication()).getDatabase();
    }

    @After
    public void closeDatabase() {
        db.close();
        worker.shutdownNow();
    }

    /**
     * Submits the call and waits on its future, so the caller gets the call's result, or an
     * ExecutionException carrying whatever the call threw.
     */
    private <T> T io(Callable<T> call) throws Exception {
        return worker.submit(call).get();
    }

    /**
     * Gender, birth date, balance (1500.5) and the three-byte photo are fixed, and the tests check
     * that these come back unchanged; only the ids, names and synced flag vary.
     */
    private static Student student(String id, String otherNames, String lastName, boolean synced) {
        Student s = new Student();
        s.setId(id);
        s.setOtherNames(otherNames);
        s.setLastName(lastName);
        s.setGender("female");
        s.setDateOfBirth(new Date(1262304000000L));
        s.setCurrentBalance(1500.5);
        s.setPhoto(new byte[]{1, 2, 3});
        s.setSynced(synced);
        return s;
    }

    /**
     * Links the guardian to the student both by the student's row id and by its server id, so both
     * guardian lookups can be checked.
     */
    private static Guardian guardian(int internalStudentId, String studentId, String name) {
        Guardian g = new Guardian();
        g.setInternalStudentId(internalStudentId);
        g.setStudentId(studentId);
        g.setFullName(name);
        g.setRelationship("parent");
        g.setMobileNumber("256700000000");
        g.setDateOfBirth(new Date(315532800000L));
        g.setSynced(true);
        return g;
    }

    @Test
    public void studentWithGuardiansIsStoredAndReadBack() throws Exception {
        final Student student = student("st-1", "Grace Achieng", "Nakato", true);
        // insert returns the new row id as a Long; it is narrowed to int because the guardian link
        // and findByInternalId take an int.
        final int rowId = (int) io(() -> db.studentDao().insert(student)).longValue();
        io(() -> db.guardianDao().insertAll(Arrays.asList(
                guardian(rowId, "st-1", "Mary Nakato"), guardian(rowId, "st-1", "John Okello"))));

        Student read = io(() -> db.studentDao().findById("st-1"));
        assertNotNull(read);
        assertEquals(Integer.valueOf(rowId), read.get_id());
        // The full name comes back as the last name, a comma and a space, then the other names.
        assertEquals("Nakato, Grace Achieng", read.getFullNames());
        assertEquals(student.getDateOfBirth(), read.getDateOfBirth());
        // A delta of 0.0 demands the exact double back.
        assertEquals(1500.5, read.getCurrentBalance(), 0.0);
        assertArrayEquals(new byte[]{1, 2, 3}, read.getPhoto());
        assertEquals("st-1", io(() -> db.studentDao().findByInternalId(rowId)).getId());

        List<Guardian> guardians = io(() -> db.guardianDao().fetchGuardiansForInternalStudentId(rowId));
        assertEquals(2, guardians.size());
        assertEquals(2, io(() -> db.guardianDao().fetchGuardiansForStudent("st-1")).size());
        // The test does not rely on the order of the two guardians, so the one to check is picked
        // by name.
        Guardian mary = guardians.get(0).getFullName().equals("Mary Nakato") ? guardians.get(0) : guardians.get(1);
        assertEquals("parent", mary.getRelationship());
        assertEquals(new Date(315532800000L), mary.getDateOfBirth());
    }

    @Test
    public void fullTextSearchFindsStudentByPartOfName() throws Exception {
        final Student grace = student("st-1", "Grace Achieng", "Nakato", true);
        final Student peter = student("st-2", "Peter", "Mugisha", true);
        io(() -> db.studentDao().insertAll(Arrays.asList(grace, peter)));
        // The search rows sit in their own table and are filled here with StudentFts.from; the
        // search query returns these rows, not students.
        io(() -> db.studentFTSDao().insertAll(Arrays.asList(StudentFts.from(grace), StudentFts.from(peter))));

        // In full-text syntax a trailing star is a prefix match, so "Ach*" matches a name word of
        // only one of the two students.
        List<StudentFts> hits = io(() -> db.studentFTSDao().searchByNameAndBirthday("Ach*"));
        assertEquals(1, hits.size());
        assertEquals("st-1", hits.get(0).getStudentId());

        // The student search returns a paging DataSource factory; create() and loadRange(0, 10)
        // read the first page directly. The second argument is given a value that matches no
        // student.
        List<Student> found = io(() -> ((LimitOffsetDataSource<Student>)
                db.studentDao().searchByNameAndBirthday("Pet*", "nomatch").create()).loadRange(0, 10));
        assertEquals(1, found.size());
        assertEquals("Mugisha", found.get(0).getLastName());
        // Guardian names are not in the search rows, so searching one finds nothing.
        assertTrue(io(() -> db.studentFTSDao().searchByNameAndBirthday("Okello")).isEmpty());
    }

    @Test
    public void containsUnsyncedDataOnlyOnceAnUnsyncedStudentIsStored() throws Exception {
        assertFalse(io(() -> db.containsUnsyncedData()));
        io(() -> db.studentDao().insert(student("st-1", "Grace", "Nakato", true)));
        assertFalse(io(() -> db.containsUnsyncedData()));
        // A student with no server id and synced false, like a record saved offline, is what turns
        // containsUnsyncedData true.
        io(() -> db.studentDao().insert(student(null, "Peter", "Mugisha", false)));
        assertTrue(io(() -> db.containsUnsyncedData()));
    }

    @Test
    public void clearAllTablesEmptiesTheDatabase() throws Exception {
        final Student student = student("st-1", "Grace Achieng", "Nakato", false);
        final int rowId = (int) io(() -> db.studentDao().insert(student)).longValue();
        io(() -> db.guardianDao().insert(guardian(rowId, "st-1", "Mary Nakato")));
        io(() -> db.studentFTSDao().insert(StudentFts.from(student)));

        // clearAllTables returns nothing, so the lambda returns null to fit Callable. It also runs
        // on the worker, because Room refuses clearAllTables on the main thread.
        io(() -> { db.clearAllTables(); return null; });

        assertEquals(Integer.valueOf(0), io(() -> db.studentDao().countAllStudents()));
        assertEquals(Integer.valueOf(0), io(() -> db.guardianDao().countAll()));
        assertTrue(io(() -> db.studentFTSDao().searchByNameAndBirthday("Grace")).isEmpty());
        // The unsynced student went with everything else, so the unsynced check is false again.
        assertFalse(io(() -> db.containsUnsyncedData()));
    }
}
