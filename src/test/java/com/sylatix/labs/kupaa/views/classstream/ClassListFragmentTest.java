/*
 * Seeds the shared backend with class streams, a teacher and students through ClassScreens, signs
 * in as the head teacher and opens the Classes drawer entry. One test checks each row's text and
 * that tapping a row starts the detail screen with the class id and name, whose text then shows
 * the teacher and enrolment. The other emails from a class with a student and finds two new outbox
 * entries, then checks that a class with no students only shows a toast. The @After step waits for
 * sync tasks to drain so that none carry into the next test.
 */
package com.sylatix.labs.kupaa.views.classstream;

import static com.sylatix.labs.kupaa.views.classstream.ClassScreens.*;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.drawer;
import static com.sylatix.labs.kupaa.views.student.StudentScreens.dialogAfter;
import static com.sylatix.labs.kupaa.views.student.StudentScreens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Drawer Classes as the head teacher reaches it: the classes with their enrolment, a class's
 * details, and the two emails sent from them.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassListFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Once per class, this points the app at the shared backend and clears any cached
        // certificate.
        ClassScreens.backend();
    }

    @Before
    public void lifecycle() {
        AppHost.processLifecycle();
    }

    @After
    public void settle() {
        ClassScreens.settle();
    }

    @Test
    public void listsClassesWithEnrolmentAndOpensTheirDetails() throws Exception {
        // The east stream is on level id 7, which the rows below show as P4, and has a class
        // teacher and two students; the west stream has neither.
        String east = stream("P4 East", "7", teacher("Sarah", "Auma", "CM-LIST-1"));
        stream("P4 West", "7", null);
        student(east, "Akello", "List");
        student(east, "Babirye", "List");

        MainActivity main = main();
        drawer(main, "Classes");
        RecyclerView classes = find(main.findViewById(R.id.content_frame), RecyclerView.class);
        // Row text is each text view's content joined by newlines: name, level line, enrolment
        // count; the west stream's count is 0.
        assertEquals("P4 West\nLevel: P4\n0\n", AppHost.texts(row(classes, "P4 West")));
        assertEquals("P4 East\nLevel: P4\n2\n", AppHost.texts(row(classes, "P4 East")));

        // The row tap starts the detail screen, and its intent carries class_id and class_name.
        Intent details = started(main, row(classes, "P4 East"));
        assertEquals(east, details.getStringExtra("class_id"));
        assertEquals("P4 East", details.getStringExtra("class_name"));
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, details).setup().get();
        // The detail screen fills in the enrolment after it starts, so the test waits for
        // "Enrollment: 2" before checking the full text block.
        AppHost.waitFor(() -> AppHost.texts(decor(detail)).contains("Enrollment: 2"), 5);
        assertTrue(AppHost.texts(decor(detail)), AppHost.texts(decor(detail)).contains(
                "Class level: P4\nClass teacher: Sarah Auma\nEnrollment: 2\nEdit class\nMove Students\n"));
    }

    @Test
    public void emailsTheClassListAndPaymentCardsOfAClassWithStudents() throws Exception {
        String north = stream("P5 North", "8", null);
        student(north, "Kato", "Mail");
        stream("P5 South", "8", null);

        MainActivity main = main();
        drawer(main, "Classes");
        ClassDetailActivity detail = open(main, "P5 North", "Enrollment: 1");
        // The outbox size is taken before the taps, so the two emails are found at index sent and
        // sent + 1.
        int sent = store().outbox.size();
        assertEquals("The email was sent to your address.",
                dialogAfter(() -> detail.findViewById(R.id.btnEmailClassList).performClick()));
        // Dismisses the first confirmation before the second button is tapped.
        ok();
        assertEquals("The email was sent to your address.",
                dialogAfter(() -> detail.findViewById(R.id.btnEmailKupaaCard).performClick()));
        assertEquals("Class list P5 North", store().outbox.get(sent).get("subject").getAsString());
        assertEquals("Payment details P5 North", store().outbox.get(sent + 1).get("subject").getAsString());
        // The class-list body is checked in its JSON text form, which must include the student's
        // otherNames.
        assertTrue(store().outbox.get(sent).get("body").toString().contains("\"otherNames\":\"Kato\""));

        // a class without students sends nothing
        ClassDetailActivity empty = open(main, "P5 South", "Enrollment: 0");
        empty.findViewById(R.id.btnEmailClassList).performClick();
        // A condition that never holds makes this a fixed pause, so that any email the tap could
        // send has time to reach the outbox before the count is checked.
        AppHost.waitFor(() -> false, 1);
        assertEquals("This class has no students.", ShadowToast.getTextOfLatestToast());
        assertEquals(sent + 2, store().outbox.size());
    }

    /**
     * Starts the detail screen for the named row and waits until its text contains the given
     * enrolment line, such as "Enrollment: 1".
     */
    private static ClassDetailActivity open(MainActivity main, String name, String shown) {
        Intent details = started(main, row(find(main.findViewById(R.id.content_frame), RecyclerView.class), name));
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, details).setup().get();
        AppHost.waitFor(() -> AppHost.texts(decor(detail)).contains(shown), 5);
        return detail;
    }

    private static View decor(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
