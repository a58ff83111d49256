/*
 * Checks the student profile as the head teacher: tabs, menu, editing the profile, activating and
 * deactivating, refreshing from the server, and surviving recreation while offline. It also covers
 * the Guardians tab, where guardians are added, edited, cancelled and removed. Two students
 * sharing one guardian are created once per class through StudentScreens. Robolectric only records
 * started activities, so each form is built by hand from the recorded intent. A saved guardian
 * form is handed back with finishTo, and the request field carries that intent from opening a form
 * to saving it.
 */
package com.sylatix.labs.kupaa.views.student;

import static com.sylatix.labs.kupaa.views.student.StudentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * The student profile as the head teacher sees it, editing, activating and
 * deactivating, refreshing from the server, the guardians tab, and editing a guardian.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentDetailFragmentTest {
    /**
     * One guardian, in the single-quoted form the student helper takes, shared by both students.
     */
    private static final String FATHER = "guardians:[{fullName:'John Opio',mobileNumber:'+256772000111',occupation:'Farmer',relationship:'Father'}]";
    /**
     * Backend ids of the two students, set once and read by both tests and the helpers.
     */
    private static String rose, tom;

    @BeforeClass
    public static void data() throws Exception {
        // As on a device, a spinner tells its listener of a new selection later, not at once on every
        // setSelection (the phone field re-selects its country on each keystroke).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Both students go into one stream, whose name shows on the profile.
        String oak = stream("D1 Oak", "7");
        rose = student(oak, "Rose", "Atim", FATHER);
        tom = student(oak, "Tom", "Opio", FATHER);
    }

    @AfterClass
    public static void spinnersAsBefore() {
        // Clearing the property returns later test classes to Robolectric's default spinner
        // handling.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void lifecycle() {
        AppHost.processLifecycle();
    }

    @Test
    public void headTeacherSeesEveryTabEditsAndRefreshes() throws Exception {
        // The head teacher's sign-in, then the row named "Atim, Rose" opens her profile.
        ActivityController<StudentDetailActivity> screen = open(students("256700000001", "Head#2024"), "Atim, Rose");
        StudentDetailActivity profile = screen.get();
        assertEquals("Student ID: " + rose, profile.getSupportActionBar().getSubtitle().toString());
        // The head teacher sees all four tabs; the bursar test in the fees class sees only two.
        assertEquals("Profile\nFees\nGuardians\nWallet\n", tabs(profile));
        // An active student offers Mark inactive, not Mark active.
        assertEquals("Edit Mark inactive Refresh ", shownMenu(profile));
        assertTrue(AppHost.texts(profile.findViewById(R.id.pager)).startsWith("Student Profile\nAtim, Rose\nD1 Oak\n" + rose + "\n"));

        Intent edit = menuStarts(profile, R.id.action_edit);
        // KEY_ACTION 1 is the edit mode the form is opened with.
        assertEquals(1, edit.getIntExtra("KEY_ACTION", -1));
        StudentDetailActivity form = Robolectric.buildActivity(StudentDetailActivity.class, edit).setup().get();
        List<EditText> in = fields(form.getWindow().getDecorView());
        // Fields 0 and 1 come filled with last and other names.
        assertEquals("Atim Rose", in.get(0).getText() + " " + in.get(1).getText());
        // Field 5 is the address, the one value changed.
        in.get(5).setText("Plot 4 Gulu Road");
        assertEquals(form.getString(R.string.message_record_saved), dialogAfter(() -> form.findViewById(R.id.btnNext).performClick()));
        JsonObject saved = held(rose);
        assertEquals("Plot 4 Gulu Road", saved.get("address").getAsString());
        // Saving the edited profile keeps the guardian list as it was.
        assertEquals("John Opio", saved.getAsJsonArray("guardians").get(0).getAsJsonObject().get("fullName").getAsString());
        ok();
        // Dismissing the saved dialog closes the form.
        assertTrue(form.isFinishing());

        // made inactive elsewhere: a refresh brings it in, and the menu offers to activate
        synchronized (store()) {
            // The change goes into the backend store under the store's own lock, as if made on
            // another device, so only a refresh can bring it in.
            store().student(rose).addProperty("active", false);
        }
        Shadows.shadowOf(profile).clickMenuItem(R.id.action_refresh);
        // The refresh runs asynchronously, so the test waits until the menu changes.
        AppHost.waitFor(() -> shownMenu(profile).startsWith("Mark active"), 10);
        assertEquals("Mark active Refresh ", shownMenu(profile));

        // Recreated, as on rotation, the screen still shows the offline bar when the network goes
        screen.recreate();
        online(false);
        // Visibility is read before the network comes back, and the assertion comes after
        // online(true), so a failure still leaves the network on for later tests.
        int offlineBar = screen.get().findViewById(R.id.offline_bar).getVisibility();
        online(true);
        assertEquals(View.VISIBLE, offlineBar);
    }

    @Test
    public void deactivatingKeepsTheGuardiansWhichTheTabAddsEditsAndRemoves() throws Exception {
        ActivityController<StudentDetailActivity> screen = open(students("256700000001", "Head#2024"), "Opio, Tom");
        StudentDetailActivity profile = screen.get();
        // Tapping Mark inactive first asks for confirmation, with the action's name in the
        // message.
        assertEquals(profile.getString(R.string.mark_student_active_inactive) + " " + profile.getString(R.string.mark_inactive),
                dialogAfter(() -> Shadows.shadowOf(profile).clickMenuItem(R.id.action_deactivate)));
        // Confirming saves and shows the saved dialog.
        assertEquals(profile.getString(R.string.message_record_saved), dialogAfter(StudentScreens::ok));
        ok();
        assertFalse(held(tom).get("active").getAsBoolean());
        // Deactivating leaves the guardian list as it was.
        assertEquals("John Opio", guardians(tom));
        // The menu changes to Mark active only once the saved state comes back, hence the wait.
        AppHost.waitFor(() -> shownMenu(profile).startsWith("Mark active"), 5);
        dialogAfter(() -> Shadows.shadowOf(profile).clickMenuItem(R.id.action_activate));
        dialogAfter(StudentScreens::ok);
        ok();
        assertTrue(held(tom).get("active").getAsBoolean());

        tab(profile, "Guardians");
        RecyclerView list = profile.findViewById(R.id.recycler_view);
        // A guardian row shows name, phone, an empty line, relationship, occupation and Remove,
        // with the Add Guardian button after the rows.
        assertEquals("John Opio\n+256772000111\n\nFather\nFarmer\nRemove\nAdd Guardian\n", listed(list, "John Opio"));
        AddGuardianActivity add = guardianForm(profile, laidOut(list).findViewById(R.id.btnAddCaretaker));
        assertEquals("Add Guardian", add.getTitle().toString());
        List<EditText> in = fields(add.getWindow().getDecorView());
        in.get(0).setText("Mary Opio");
        // The number is typed without its country code; it is stored and shown as +256772000222.
        in.get(2).setText("772000222");
        in.get(3).setText("Nurse");
        // The second spinner on the form is the relationship.
        choose(spinners(add.getWindow().getDecorView(), new java.util.ArrayList<>()).get(1), "Mother");
        assertEquals(profile.getString(R.string.message_record_saved), dialogAfter(() -> save(screen, add)));
        // The new guardian is added after the existing one, not in its place.
        assertEquals("John Opio, Mary Opio", guardians(tom));
        ok();
        assertTrue(listed(list, "Mary Opio").contains("Mary Opio\n+256772000222\n\nMother\nNurse\n"));

        // Editing: the form comes filled in, under its edit title
        AddGuardianActivity change = guardianForm(profile, rowOf(list, "Mary Opio"));
        assertEquals("Edit Guardian", change.getTitle().toString());
        in = fields(change.getWindow().getDecorView());
        assertEquals("Mary Opio Nurse", in.get(0).getText() + " " + in.get(3).getText());
        in.get(3).setText("Teacher");
        assertEquals(profile.getString(R.string.message_record_saved), dialogAfter(() -> save(screen, change)));
        // Index 1 is Mary, added after John.
        assertEquals("Teacher", held(tom).getAsJsonArray("guardians").get(1).getAsJsonObject().get("occupation").getAsString());
        ok();
        AddGuardianActivity cancelled = guardianForm(profile, rowOf(list, "Mary Opio"));
        // Cancel closes the form without saving.
        Shadows.shadowOf(cancelled).clickMenuItem(R.id.actionCancel);
        assertTrue(cancelled.isFinishing());

        // Remove is the text inside John's row, so Mary's row stays.
        View remove = text(rowOf(list, "John Opio"), "Remove");
        assertEquals(profile.getString(R.string.message_record_saved), dialogAfter(remove::performClick));
        assertEquals("Mary Opio", guardians(tom));
        ok();
        String left = "Mary Opio\n+256772000222\n\nMother\nTeacher\nRemove\nAdd Guardian\n";
        // The list redraws after removal, so the test waits until only Mary's row and the add
        // button remain.
        AppHost.waitFor(() -> listed(list, "").equals(left), 5);
        assertEquals(left, listed(list, ""));
    }

    /** The menu items showing, in order. */
    private static String shownMenu(StudentDetailActivity activity) {
        // Only visible items are listed, each followed by a space, so a full match includes the
        // trailing space.
        Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) shown.append(menu.getItem(i).getTitle()).append(' ');
        }
        return shown.toString();
    }

    /**
     * Clicks the menu item and returns the intent that it started.
     */
    private static Intent menuStarts(StudentDetailActivity from, int menuItem) {
        Shadows.shadowOf(from).clickMenuItem(menuItem);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /**
     * Gives the stored guardians' full names in order, joined by ", ", or an empty string when
     * there are none.
     */
    private static String guardians(String studentId) throws Exception {
        StringBuilder names = new StringBuilder();
        JsonArray held = held(studentId).getAsJsonArray("guardians");
        for (int i = 0; i < held.size(); i++) {
            names.append(i > 0 ? ", " : "").append(held.get(i).getAsJsonObject().get("fullName").getAsString());
        }
        return names.toString();
    }

    /**
     * Climbs from the view holding the text up to the list's direct child, the row itself; the
     * text must be on screen.
     */
    private static View rowOf(RecyclerView list, String name) {
        View view = text(laidOut(list), name);
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    /**
     * Set by guardianForm and read by save, so save must follow the guardianForm call that opened
     * the same form.
     */
    private static ShadowActivity.IntentForResult request;

    /** Taps the view and opens the guardian form it starts for a result. */
    private static AddGuardianActivity guardianForm(StudentDetailActivity from, View tap) {
        tap.performClick();
        // The tap starts the form for a result; its recorded intent builds the activity.
        request = Shadows.shadowOf(from).getNextStartedActivityForResult();
        AddGuardianActivity form = Robolectric.buildActivity(AddGuardianActivity.class, request.intent).setup().get();
        // The condition is never true, so this just lets one second of pending work run while the
        // form fills in.
        AppHost.waitFor(() -> false, 1);
        return form;
    }

    private static void save(ActivityController<StudentDetailActivity> profile, AddGuardianActivity form) {
        // The action button saves, then finishTo returns the form's result to the profile with the
        // intent it was started with.
        form.findViewById(R.id.btnAction).performClick();
        finishTo(profile, request.intent, form);
    }
}
