/*
 * Drives the staff form through the app as a head teacher would, with Robolectric and the local
 * backend AppHost starts. The add test opens the form twice from one intent taken from the staff
 * list's add action. It first saves a new member and checks the stored values, then tries a name
 * the backend already holds. The edit test reaches the same form from a teacher's details screen
 * and checks that the change reaches both the local database and the backend store. Helpers find
 * the form's fields and spinners by their order in the view tree.
 */
package com.sylatix.labs.kupaa.views.teacher;

import static com.sylatix.labs.kupaa.views.teacher.StaffHost.db;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.headTeacherMain;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.row;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.spinners;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.staff;
import static com.sylatix.labs.kupaa.views.teacher.StaffHost.teacherOnBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.binding.ProfileBinding;
import com.sylatix.labs.kupaa.binding.ProfileFormBinding;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The staff form, opened from the staff list's add action and from a teacher's details to edit. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTeacherActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.backend();
        // Set before any activity is built so that spinner selections made in the tests reach the
        // form's listeners. AppHost.backend() comes first so the backend is running before the
        // first test signs in.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void shadowSpinners() {
        // Cleared after the class so the setting does not carry over into other test classes run
        // in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void host() {
        AppHost.processLifecycle();
    }

    @Test
    public void registersStaffMemberAndRefusesTheSameNameAgain() throws Exception {
        teacherOnBackend("Grace", "Atim");
        MainActivity main = headTeacherMain();
        staff(main);
        Shadows.shadowOf(main).clickMenuItem(R.id.action_add);
        // The one intent is kept and passed to open twice, so both forms start in add mode with
        // nothing filled in.
        Intent add = Shadows.shadowOf(main).getNextStartedActivity();

        RegisterTeacherActivity form = open(add);
        assertNull(binding(form).dobLayout.getError()); // the last name's layout, clear until saving
        fill(form, "Opio", "James", "0772 123456", 1990);
        // Spinner 2 is the country, which fill leaves alone, so this checks the value the form
        // shows by default.
        assertEquals("UG", ((com.sylatix.labs.kupaa.model.Country) spinners(root(form), new ArrayList<>()).get(2).getSelectedItem()).getIso2());
        assertEquals("The record was saved.", save(form));
        Teacher saved = stored("James Opio");
        assertNotNull(saved.getId());
        // The test expects the local number "0772 123456" to be stored with the +256 prefix and
        // without its space.
        assertEquals("+256772123456", saved.getMobileNumber());
        // pickDate passes month 4 with day 12, and the date is stored as 1990-05-12, so the month
        // index counts from zero.
        assertEquals("1990-05-12", new SimpleDateFormat("yyyy-MM-dd").format(saved.getDateOfBirth()));
        assertEquals("contract", saved.getEmployeeType());

        RegisterTeacherActivity again = open(add);
        fill(again, "Atim", "Grace", "0772 654321", 2015);
        // A birth year of 2015 fails the age check before the duplicate name is ever checked, so
        // this save's alert message is ignored.
        save(again);
        assertEquals("Teacher should be at least 18", binding(again).nameLayout.getError().toString());
        // With the age fixed to 1988, the same form is saved again, and this time the name check
        // refuses it.
        pickDate(again, 1988);
        assertEquals("This staff member already exists.", save(again));
        // Exactly one Grace Atim means the refused save added nothing to the backend, leaving only
        // the teacher made at the start.
        assertEquals(1, backendTeachersNamed("Grace", "Atim"));
    }

    @Test
    public void editsStaffMemberFromTheirDetails() throws Exception {
        String id = teacherOnBackend("Esther", "Nankya");
        MainActivity main = headTeacherMain();
        row(staff(main), "Esther Nankya").performClick();
        TeacherDetailActivity details = Robolectric.buildActivity(TeacherDetailActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // waitFor is used here only as a pause, with a condition that is never true, so the
        // details fragment can load before its binding is read.
        AppHost.waitFor(() -> false, 1);
        ProfileBinding profile = DataBindingUtil.getBinding(
                details.getSupportFragmentManager().findFragmentById(R.id.teacher_detail_container).getView());
        profile.editButton.performClick();

        RegisterTeacherActivity form = open(Shadows.shadowOf(details).getNextStartedActivity());
        // On an edit, field 0 holds the last name and field 1 the other names, the same order fill
        // uses when it types.
        List<EditText> fields = AppHost.fields(root(form), new ArrayList<>());
        assertEquals("Nankya", fields.get(0).getText().toString());
        assertEquals("Esther", fields.get(1).getText().toString());
        fields.get(3).setText("CF12345");
        assertEquals("The record was saved.", save(form));
        assertEquals("CF12345", stored("Esther Nankya").getIdNumber());
        // A single local row with the backend id shows that saving the edit updated the existing
        // teacher rather than inserting a second one.
        assertEquals(1, db(d -> d.teacherDao().fetchTeachers()).stream().filter(t -> id.equals(t.getId())).count());
        // Locks the store the same way StaffHost does while it reads the backend's teacher list.
        synchronized (AppHost.backend().store) {
            for (JsonElement t : AppHost.backend().store.teachers(new HashMap<>()).getAsJsonArray("list")) {
                if (id.equals(t.getAsJsonObject().get("id").getAsString())) {
                    assertEquals("CF12345", t.getAsJsonObject().get("idNumber").getAsString());
                }
            }
        }
    }

    /**
     * setup() runs the activity through create, start and resume, and the pause after it lets any
     * loading the form starts finish before the test types.
     */
    private static RegisterTeacherActivity open(Intent intent) {
        RegisterTeacherActivity form = Robolectric.buildActivity(RegisterTeacherActivity.class, intent).setup().get();
        AppHost.waitFor(() -> false, 1);
        return form;
    }

    private static View root(RegisterTeacherActivity form) {
        return form.getWindow().getDecorView();
    }

    private static ProfileFormBinding binding(RegisterTeacherActivity form) {
        // findBinding looks upward from the toolbar to the view that holds the form's binding,
        // which gives access to the layouts and the Save button.
        return DataBindingUtil.findBinding(form.findViewById(R.id.toolbar));
    }

    /** Names, number, employment type Contract, staff type Teaching, gender Male, born 12 May of the year. */
    private static void fill(RegisterTeacherActivity form, String lastName, String otherNames, String phone, int born) {
        List<EditText> fields = AppHost.fields(root(form), new ArrayList<>());
        fields.get(0).setText(lastName);
        fields.get(1).setText(otherNames);
        fields.get(2).setText(phone);
        List<Spinner> spinners = spinners(root(form), new ArrayList<>());
        // Spinners 0, 1 and 3 are set to positions 2, 1 and 1. Spinner 2, the country, is skipped.
        spinners.get(0).setSelection(2);
        spinners.get(1).setSelection(1);
        spinners.get(3).setSelection(1);
        pickDate(form, born);
    }

    private static void pickDate(RegisterTeacherActivity form, int year) {
        // Field 4 is the date of birth. With month 4 and day 12, every date picked here falls on
        // 12 May of the given year.
        AppHost.pickDate(AppHost.fields(root(form), new ArrayList<>()).get(4), year, 4, 12);
    }

    /** Taps Save; returns the message of the alert it leads to. */
    private static String save(RegisterTeacherActivity form) {
        return AppHost.alertAfter(() -> binding(form).saveButton.performClick());
    }

    /**
     * Matches on the full name, which puts the other names first: fill("Opio", "James", ...) is
     * found as "James Opio". If no row matches, it throws an AssertionError so the test fails and
     * names the person.
     */
    private static Teacher stored(String fullName) {
        for (Teacher t : db(d -> d.teacherDao().fetchTeachers())) {
            if (fullName.equals(t.getFullName())) {
                return t;
            }
        }
        throw new AssertionError(fullName + " not stored");
    }

    /**
     * Counts the backend entries whose two name fields both match. The test uses it to show that a
     * refused save added nothing.
     */
    private static int backendTeachersNamed(String otherNames, String lastName) throws Exception {
        int n = 0;
        synchronized (AppHost.backend().store) {
            for (JsonElement t : AppHost.backend().store.teachers(new HashMap<>()).getAsJsonArray("list")) {
                if (otherNames.equals(t.getAsJsonObject().get("otherNames").getAsString())
                        && lastName.equals(t.getAsJsonObject().get("lastName").getAsString())) {
                    n++;
                }
            }
        }
        return n;
    }
}
