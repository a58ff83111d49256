/*
 * Tests a teacher's details screen, reached as a head teacher by tapping a row in the staff list.
 * The open helper builds the details activity from the intent that tap starts, then stores it and
 * its profile binding in fields the test steps use, so every test calls open before touching them.
 * One test marks an absence, adds a reason through two dialogs and checks the local attendance
 * row, the absence list and the home screen's absent count. The other confirms a deactivation and
 * checks that the teacher is gone both locally and from the backend store.
 */
package com.sylatix.labs.kupaa.views.teacher;

import static com.sylatix.labs.kupaa.views.teacher.StaffHost.db;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.headTeacherMain;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.homeAttendance;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.row;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.staff;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.teacherOnBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.binding.ProfileBinding;
import com.sylatix.labs.kupaa.model.TeacherAttendance;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A teacher's details, opened from the staff list: profile and absences, absence with a reason, deactivation. */
@RunWith(RobolectricTestRunner.class)
public class TeacherDetailFragmentTest {

    /**
     * Set by open; null until it runs.
     */
    private TeacherDetailActivity details;
    private ProfileBinding profile;

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.backend();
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
    public void showsProfileAndRecordsAnAbsenceWithItsReason() throws Exception {
        String id = teacherOnBackend("Janet", "Auma");
        MainActivity main = headTeacherMain();
        // Read before anything is marked so that the later check only needs the absent count to
        // rise by one.
        int[] before = homeAttendance(main);
        open(main, "Janet Auma");
        String shown = AppHost.texts(details.getWindow().getDecorView());
        // texts puts a newline after each view's text, so this checks the profile values appear in
        // their order on screen.
        assertTrue(shown, shown.contains("Janet Auma\n") && shown.contains("+256701234567\nGender\nFemale\nEmployment type\nPermanent\nStaff type\nTeaching"));

        // Position 2 of the role spinner means absent, which is stored as present = 0. The test
        // waits until exactly one such row exists for the teacher.
        profile.spinnerRole.setSelection(2);
        assertTrue(AppHost.waitFor(() -> attendance(id).size() == 1 && attendance(id).get(0).getPresent() == 0, 10));
        profile.absentButton.performClick();
        AppHost.waitFor(() -> false, 1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        AppHost.fields(prompt.getWindow().getDecorView(), new ArrayList<>()).get(0).setText("Sick");
        confirm(prompt);
        confirm(ShadowDialog.getLatestDialog()); // "Save this entry?"
        assertTrue(AppHost.waitFor(() -> "Sick".equals(attendance(id).get(0).getAbsentReason()), 10));
        // Still one row after the reason is saved, so the reason was written to today's existing
        // row rather than a new one.
        assertEquals(1, attendance(id).size());
        AppHost.waitFor(() -> AppHost.texts(profile.recyclerView).contains("Sick"), 5);
        // The absence list shows one entry, today's date in the "MMM dd, yyyy" form followed by
        // the reason, each ending in a newline.
        assertEquals(new java.text.SimpleDateFormat("MMM dd, yyyy").format(new java.util.Date()) + "\nSick\n",
                AppHost.texts(profile.recyclerView));

        // Index 1 of homeAttendance is the absent count, so the absence recorded today adds
        // exactly one.
        assertEquals(before[1] + 1, homeAttendance(main)[1]);
    }

    @Test
    public void deactivatesStaffMember() throws Exception {
        String id = teacherOnBackend("Paul", "Kato");
        MainActivity main = headTeacherMain();
        open(main, "Paul Kato");
        profile.deactivateButton.performClick();
        assertEquals("The staff member was deactivated.",
                AppHost.alertAfter(() -> confirm(ShadowDialog.getLatestDialog()))); // "Deactivate this staff member?"

        // After deactivation the local lookup by id returns null, and the loop below checks that
        // no backend entry still has that id.
        assertNull(db(d -> d.teacherDao().findById(id)));
        synchronized (AppHost.backend().store) {
            for (JsonElement t : AppHost.backend().store.teachers(new HashMap<>()).getAsJsonArray("list")) {
                assertFalse(id.equals(t.getAsJsonObject().get("id").getAsString()));
            }
        }
    }

    private void open(MainActivity main, String name) {
        row(staff(main), name).performClick();
        details = Robolectric.buildActivity(TeacherDetailActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // A two-unit pause, so that the fragment and its absence list have loaded before the
        // binding is read.
        AppHost.waitFor(() -> false, 2);
        profile = DataBindingUtil.getBinding(details.getSupportFragmentManager().findFragmentById(R.id.teacher_detail_container).getView());
    }

    private static void confirm(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> false, 1);
    }

    private static List<TeacherAttendance> attendance(String teacherId) {
        // Reads through StaffHost.db, which runs the query off the main thread, so it can also be
        // called inside waitFor conditions.
        return db(d -> d.teacherAttendanceDao().fetchTeacherAttendance(teacherId));
    }
}
