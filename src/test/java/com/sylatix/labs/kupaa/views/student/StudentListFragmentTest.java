/*
 * Robolectric tests that drive the student list and the registration form against the backend
 * store the app syncs with. The class setup seeds three class streams and three students once, so
 * every test and every later held(...) lookup sees the same records. Each test signs in through
 * the StudentScreens helpers, which wait for the sync to fetch students. It then taps through the
 * screens and checks both what the UI shows and what the backend or the device database holds
 * afterwards. The private helpers find the form's current step, lay out its list and read pending
 * rows off the main thread.
 */
package com.sylatix.labs.kupaa.views.student;

import static com.sylatix.labs.kupaa.views.student.StudentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.views.MainActivity;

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

import java.util.ArrayList;
import java.util.List;

/**
 * The student list with its class filter and search; registering a student (details, the
 * duplicate check, class and funding, caretaker), online and saved on the device for the next sync;
 * adding a guardian on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentListFragmentTest {
    /**
     * Ids the backend assigns to the seeded streams and students; assertions build expected row
     * texts and the saved classStreamId from them.
     */
    private static String maple, cedar, birch, peter, paul;

    @BeforeClass
    public static void data() throws Exception {
        // As on a device, a spinner tells its listener of a new selection, not synchronously of
        // every setSelection (the phone field re-selects its country on each keystroke).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The names given here are the entries that choose() later picks from the class spinners
        // by exact text.
        maple = stream("S1 Maple", "4");
        cedar = stream("S2 Cedar", "5");
        birch = stream("S3 Birch", "6");
        // Each seeded student is female, born 2016-03-14, a day student with fundingId 1, as the
        // helper builds them; Joan's id is not kept because only her name is checked.
        peter = student(maple, "Peter", "Ochieng", null);
        student(maple, "Joan", "Apio", null);
        paul = student(cedar, "Paul", "Ochieng", null);
    }

    /**
     * Clears the property again so that test classes run later in the same JVM get the default
     * spinner behaviour.
     */
    @AfterClass
    public static void spinnersAsBefore() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void lifecycle() {
        AppHost.processLifecycle();
    }

    @Test
    public void staffListsSearchesAndFiltersByClass() {
        // students() returns only once the list has at least one row, so the first listing below
        // already comes from synced data.
        MainActivity main = students("256700000003", "Staff#2024");
        View screen = main.findViewById(R.id.content_frame);
        // Waits for Paul, the last seeded student, then returns the whole listing; passing it as
        // the assert message shows what was on screen if a name is missing.
        String all = listed(list(main), "Ochieng, Paul");
        assertTrue(all, all.contains("Ochieng, Peter") && all.contains("Apio, Joan") && all.contains("Ochieng, Paul"));

        // The first spinner found under the content frame is taken as the class filter.
        Spinner classes = spinners(screen, new ArrayList<>()).get(0);
        choose(classes, "S2 Cedar");
        // With the filter on Cedar the whole listing must be exactly Paul's row: name, ID and
        // class line, then his 0.00 balance.
        String cedarOnly = "Ochieng, Paul\nStudent ID: " + paul + " | Class: S2 Cedar\n0.00\n";
        // The wait gives the background reload up to 5 s; the assertEquals after it reports a
        // readable difference if the listing never settles.
        AppHost.waitFor(() -> listed(list(main), "").equals(cedarOnly), 5);
        assertEquals(cedarOnly, listed(list(main), ""));

        SearchView search = (SearchView) Shadows.shadowOf(main).getOptionsMenu().findItem(R.id.action_search).getActionView();
        choose(classes, "S1 Maple");
        // Both Ochiengs match the text, but only Peter is in Maple, so a single row proves search
        // and class filter apply together.
        search.setQuery("ochieng", false);
        String peterOnly = "Ochieng, Peter\nStudent ID: " + peter + " | Class: S1 Maple\n0.00\n";
        AppHost.waitFor(() -> listed(list(main), "").equals(peterOnly), 5);
        assertEquals(peterOnly, listed(list(main), ""));
        search.setQuery("nobody", false);
        // No condition marks the empty state, so this just runs 2 s of background and looper work
        // before the message is read.
        AppHost.waitFor(() -> false, 2);
        assertEquals(main.getString(R.string.message_no_matching_students), ((android.widget.TextView) main.findViewById(R.id.text_message_view)).getText().toString());

        // staff may register students; their profile has no fees tab
        assertTrue(Shadows.shadowOf(main).getOptionsMenu().findItem(R.id.action_add).isVisible());
        // Clearing the query brings Joan's row back so open() can find and tap it.
        search.setQuery("", false);
        AppHost.waitFor(() -> false, 2);
        assertEquals("Profile\nGuardians\nWallet\n", tabs(open(main, "Apio, Joan").get()));
    }

    @Test
    public void registersAStudentWithAGuardian() throws Exception {
        // Signs in as the head teacher, the account the registration tests use.
        MainActivity main = students("256700000001", "Head#2024");
        ActivityController<StudentDetailActivity> screen = registration(main);
        StudentDetailActivity form = screen.get();
        View root = form.getWindow().getDecorView();
        // Next on an empty form; the first field is the last name, as details() also assumes, so
        // its error shows validation ran.
        form.findViewById(R.id.btnNext).performClick();
        AppHost.waitFor(() -> false, 1);
        assertEquals("Last name cannot be empty", String.valueOf(fields(root).get(0).getError()));

        // Fills birth as 2016-03-05 (pickDate month index 2 is March), boarding, Maple and
        // Sponsored; the saved JSON below is checked against these.
        details(form, "Kato", "Brian", 2016, R.id.rdBoarding, "S1 Maple", "Sponsored");
        form.findViewById(R.id.btnNext).performClick();
        // With no similar student on record, Next goes straight to the caretaker step.
        AppHost.waitFor(() -> step(form) instanceof RegisterCaretakerFragment, 5);

        // A guardian must be an adult with a phone and an occupation
        View add = laidOutFrom(form).findViewById(R.id.btnAddCaretaker);
        // Captures the intent started for result, so the guardian screen is built from it and its
        // result can be handed back to the form.
        ShadowActivity.IntentForResult request = startedForResult(form, add);
        AddGuardianActivity guardian = Robolectric.buildActivity(AddGuardianActivity.class, request.intent).setup().get();
        List<EditText> in = fields(guardian.getWindow().getDecorView());
        // Fields 0, 2 and 3 take name, phone and occupation; the fifth field is where the age
        // error appears.
        in.get(0).setText("Sarah Kato");
        in.get(2).setText("772123456");
        in.get(3).setText("Trader");
        choose(spinners(guardian.getWindow().getDecorView(), new ArrayList<>()).get(1), "Mother");
        // A 2012 birth date makes the guardian a child, so the save is refused and the screen
        // stays open.
        AppHost.pickDate(guardian.findViewById(R.id.etBirthday), 2012, 0, 1);
        guardian.findViewById(R.id.btnAction).performClick();
        AppHost.waitFor(() -> false, 1);
        assertFalse(guardian.isFinishing());
        assertEquals("Guardian should be at least 18", String.valueOf(in.get(4).getError()));
        // A 1985 birth date passes the age rule, and the click finishes the screen at once, so no
        // wait is needed before isFinishing.
        AppHost.pickDate(guardian.findViewById(R.id.etBirthday), 1985, 0, 1);
        guardian.findViewById(R.id.btnAction).performClick();
        assertTrue(guardian.isFinishing());
        finishTo(screen, request.intent, guardian);
        // The phone typed as 772123456 comes back on the guardian row with the +256 prefix.
        assertTrue(listed(step(form).getView().findViewById(R.id.recycler_view), "Sarah Kato").startsWith("Sarah Kato\n+256772123456\n"));

        // Next on the caretaker step submits; online, the dialog carries the record-saved message.
        assertEquals(form.getString(R.string.message_record_saved), dialogAfter(() -> step(form).getView().findViewById(R.id.btnNext).performClick()));
        JsonObject saved = held("Brian", "Kato").get(0);
        assertEquals("Kato", saved.get("lastName").getAsString());
        assertEquals("2016-03-05", saved.get("dateOfBirth").getAsString());
        assertEquals(maple, saved.get("classStreamId").getAsString());
        // The funding names map to ids in the backend: Sponsored is saved as 2, and Government as
        // 3 in the other tests.
        assertEquals("2", saved.get("fundingId").getAsString());
        assertEquals("boarding", saved.get("studentType").getAsString());
        JsonObject parent = saved.getAsJsonArray("guardians").get(0).getAsJsonObject();
        assertEquals("Sarah Kato +256772123456 Trader Mother", parent.get("fullName").getAsString() + " " + parent.get("mobileNumber").getAsString()
                + " " + parent.get("occupation").getAsString() + " " + parent.get("relationship").getAsString());
        // The positive button of the saved dialog closes the form.
        ok();
        assertTrue(form.isFinishing());
    }

    @Test
    public void similarDetailsOfferTheStudentOnRecordOrGoOnAsANewOne() throws Exception {
        // Grace here is born 2016-03-14, while the form enters 2017-03-05, yet she is still
        // offered as a similar record below.
        String known = student(birch, "Grace", "Nambi", null);
        MainActivity main = students("256700000001", "Head#2024");
        StudentDetailActivity form = registration(main).get();
        details(form, "Nambi", "Grace", 2017, R.id.rdDay, "S3 Birch", "Government");
        form.findViewById(R.id.btnNext).performClick();
        // Similar names divert Next to the step that lists the students already on record.
        AppHost.waitFor(() -> step(form) instanceof GuardianDetailsFragment, 5);
        androidx.recyclerview.widget.RecyclerView similar = form.findViewById(R.id.duplicate_list);
        assertTrue(listed(similar, "Nambi, Grace\nday\n").contains("Nambi, Grace\nday\n"));
        // The row is tapped with real touch events because the list's selection reacts to touches
        // rather than to performClick.
        tap(similar, parentRow(text(similar, "Nambi, Grace")));
        form.findViewById(R.id.select_student_button).performClick();
        AppHost.waitFor(() -> step(form) instanceof StudentDetailFragment, 5);
        // The title and subtitle show the record on file, so picking it opened the existing
        // student instead of creating one.
        AppHost.waitFor(() -> "Nambi, Grace".contentEquals(form.getSupportActionBar().getTitle()), 5);
        assertEquals("Student ID: " + known, form.getSupportActionBar().getSubtitle().toString());

        StudentDetailActivity other = registration(main).get();
        details(other, "Nambi", "Grace", 2017, R.id.rdDay, "S3 Birch", "Government");
        other.findViewById(R.id.btnNext).performClick();
        AppHost.waitFor(() -> step(other) instanceof GuardianDetailsFragment, 5);
        // Choosing a new student skips the match and moves to the class step with the details
        // kept.
        other.findViewById(R.id.new_student_button).performClick();
        AppHost.waitFor(() -> step(other) instanceof RegisterClassFragment, 5);
        step(other).getView().findViewById(R.id.btnNext).performClick();
        AppHost.waitFor(() -> step(other) instanceof RegisterCaretakerFragment, 5);
        assertEquals(other.getString(R.string.message_record_saved), dialogAfter(() -> step(other).getView().findViewById(R.id.btnNext).performClick()));
        List<JsonObject> both = held("Grace", "Nambi");
        assertEquals(2, both.size());
        // Index 1 is the student just registered, after the seeded one: born 2017-03-05 with
        // Government as fundingId 3.
        assertEquals("2017-03-05 3", both.get(1).get("dateOfBirth").getAsString() + " " + both.get(1).get("fundingId").getAsString());
    }

    @Test
    public void offlineTheStudentIsKeptOnTheDeviceAndTheNextSyncUploadsIt() throws Exception {
        MainActivity main = students("256700000001", "Head#2024");
        // The network goes before the form opens, so the save takes the device path.
        online(false);
        StudentDetailActivity form = registration(main).get();
        details(form, "Mukasa", "Ivan", 2015, R.id.rdDay, "S1 Maple", "Government");
        form.findViewById(R.id.btnNext).performClick();
        AppHost.waitFor(() -> step(form) instanceof RegisterCaretakerFragment, 5);
        assertEquals(form.getString(R.string.saved_locally), dialogAfter(() -> step(form).getView().findViewById(R.id.btnNext).performClick()));

        List<Student> waiting = unsynced();
        assertEquals(1, waiting.size());
        assertEquals("Ivan Mukasa " + maple, waiting.get(0).getOtherNames() + " " + waiting.get(0).getLastName() + " " + waiting.get(0).getClassStreamId());
        // Nothing reached the backend; the student exists only in the device's pending rows.
        assertTrue(held("Ivan", "Mukasa").isEmpty());

        online(true);
        // A fresh main screen starts a sync; heldQuietly lets the backend lookup run inside the
        // wait condition, polled for up to 30 s.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.waitFor(() -> !heldQuietly("Ivan", "Mukasa").isEmpty(), 30);
        assertEquals("3", held("Ivan", "Mukasa").get(0).get("fundingId").getAsString());
        // Waits for every sync task to finish so the run does not spill into the next test, then
        // checks nothing is left pending.
        synced();
        assertTrue(unsynced().isEmpty());
    }

    /** The add menu of the list opens an empty registration form. */
    private static ActivityController<StudentDetailActivity> registration(MainActivity main) {
        // The add menu must start the form with KEY_ACTION 3 before the form is built from that
        // intent.
        Shadows.shadowOf(main).clickMenuItem(R.id.action_add);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("KEY_ACTION", -1));
        return Robolectric.buildActivity(StudentDetailActivity.class, intent).setup();
    }

    /**
     * The birth date is always born-03-05 and the gender always female; only the names, year,
     * type, stream and funding vary.
     */
    private static void details(StudentDetailActivity form, String lastName, String otherNames, int born, int type, String stream, String funding) {
        View root = form.getWindow().getDecorView();
        List<EditText> in = fields(root);
        in.get(0).setText(lastName);
        in.get(1).setText(otherNames);
        AppHost.pickDate(form.findViewById(R.id.etBirthday), born, 2, 5);
        form.findViewById(R.id.rdFemale).performClick();
        form.findViewById(type).performClick();
        List<Spinner> lists = spinners(root, new ArrayList<>());
        choose(lists.get(0), stream);
        choose(lists.get(1), funding);
    }

    /**
     * The fragment in the form's content frame is its current step; tests poll its type to know
     * the form has moved on.
     */
    private static Fragment step(StudentDetailActivity form) {
        return form.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static View laidOutFrom(StudentDetailActivity form) {
        return laidOut(step(form).getView().findViewById(R.id.recycler_view));
    }

    /**
     * The view must sit inside a RecyclerView; the loop climbs to the list's direct child, which
     * is the whole row.
     */
    private static View parentRow(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static ShadowActivity.IntentForResult startedForResult(Activity from, View tap) {
        tap.performClick();
        return Shadows.shadowOf(from).getNextStartedActivityForResult();
    }

    /**
     * Turns held's checked exception into an unchecked one so the lookup can be used inside a wait
     * lambda.
     */
    private static List<JsonObject> heldQuietly(String otherNames, String lastName) {
        try {
            return held(otherNames, lastName);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The students the device holds for the next sync to upload. */
    private static List<Student> unsynced() {
        List<Student> found = new ArrayList<>();
        // Runs the DAO query on its own thread; the join below ensures the list is complete and
        // its contents visible before it is returned.
        Thread reader = new Thread(() -> found.addAll(Kupaa.getInstance().getDatabase().studentDao().fetchUnsyncedStudents()));
        reader.start();
        try {
            reader.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
