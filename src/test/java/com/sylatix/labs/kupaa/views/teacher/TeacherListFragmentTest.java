/*
 * Tests the head teacher's staff list, reached from the drawer: rows are found by name, a search
 * narrows the list, and today's attendance is marked from each row's spinner. The attendance test
 * marks one teacher with the network up and one with it down, then checks the synced flag and the
 * queue of unsynced rows. It also checks that a teacher stored only locally is refused. It ends by
 * comparing the home screen's present and absent counts with those read before any marking. All
 * reads go through StaffHost.db so that no database work runs on the main thread.
 */
package com.sylatix.labs.kupaa.views.teacher;

import static com.sylatix.labs.kupaa.views.teacher.StaffHost.db;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.headTeacherMain;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.homeAttendance;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.mark;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.network;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.row;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.staff;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.teacherOnBackend;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SearchView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.model.TeacherAttendance;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** The staff list as the head teacher reaches it from the drawer: list and search, today's attendance. */
@RunWith(RobolectricTestRunner.class)
public class TeacherListFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.backend();
        // a picked item reaches the listener once, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void shadowSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void host() {
        AppHost.processLifecycle();
    }

    @Test
    public void listsAndSearchesStaff() throws Exception {
        teacherOnBackend("Agnes", "Kyomuhendo");
        teacherOnBackend("Moses", "Wandera");
        MainActivity main = headTeacherMain();
        TeacherListFragment list = staff(main);
        assertNotNull(row(list, "Agnes Kyomuhendo"));
        assertNotNull(row(list, "Moses Wandera"));

        SearchView search = (SearchView) Shadows.shadowOf(main).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // The query is lowercase and matches part of "Kyomuhendo", so the filter is expected to
        // ignore case and match part of a name. false sets the text without submitting it.
        search.setQuery("kyomu", false);
        // Waits up to 5 for the filtered list to drop Moses. The assertions that follow check the
        // result either way.
        AppHost.waitFor(() -> row(list, "Moses Wandera") == null, 5);
        assertNotNull(row(list, "Agnes Kyomuhendo"));
        assertNull(row(list, "Moses Wandera"));
    }

    @Test
    public void marksTodaysAttendanceOnlineAndOffline() throws Exception {
        String peter = teacherOnBackend("Peter", "Ssali");
        String rose = teacherOnBackend("Rose", "Akello");
        MainActivity main = headTeacherMain();
        Teacher unsynced = new Teacher();
        unsynced.setOtherNames("Ruth");
        unsynced.setLastName("Nambi");
        // Inserted straight into the local database, bypassing the backend, so this teacher never
        // gets a server id.
        db(d -> d.teacherDao().insert(unsynced));
        // Counts read after the sync and before any marking, so the final check measures only what
        // this test marks.
        int[] before = homeAttendance(main);
        TeacherListFragment list = staff(main);

        mark(row(list, "Peter Ssali"), 1);
        assertTrue(AppHost.waitFor(() -> today(peter) != null, 10));
        assertEquals(Integer.valueOf(1), today(peter).getPresent());
        // Marked while online, so the row is sent at once and flagged as synced (1).
        assertEquals(Integer.valueOf(1), today(peter).getSynced());

        // Removes the active network and sends the connectivity broadcast, so Rose's mark has to
        // stay local.
        network(false);
        mark(row(list, "Rose Akello"), 2);
        assertTrue(AppHost.waitFor(() -> today(rose) != null, 10));
        List<TeacherAttendance> unsyncedRows = db(d -> d.teacherAttendanceDao().fetchUnsyncedTeacherAttendance());
        // Only Rose's row is waiting to sync. Peter's row is not in the queue because it was
        // already sent.
        assertEquals(1, unsyncedRows.size());
        // Integer.valueOf parses the id string returned by the backend, so the stored teacher id
        // is numeric.
        assertEquals(Integer.valueOf(rose), unsyncedRows.get(0).getTeacherId());
        assertEquals(Integer.valueOf(0), unsyncedRows.get(0).getPresent());

        // a teacher the server has not given an id yet cannot be marked
        assertEquals("Attendance is being synced.", AppHost.alertAfter(() -> mark(row(list, "Ruth Nambi"), 1)));

        // Peter present and Rose absent add one to each count. Ruth's refused mark adds nothing.
        assertArrayEquals(new int[]{before[0] + 1, before[1] + 1}, homeAttendance(main));
    }

    private static TeacherAttendance today(String teacherId) {
        // The key is today's LocalDate turned into a Date, the same date the marks were stored
        // under.
        return db(d -> d.teacherAttendanceDao().findAttendanceByDateAndTeacherId(teacherId, new org.joda.time.LocalDate().toDate()));
    }
}
