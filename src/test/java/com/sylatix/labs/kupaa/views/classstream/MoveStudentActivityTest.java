/*
 * Checks that the students ticked on a class's Move Students screen end up in the chosen class on
 * the backend. Each test makes two classes and their students through ClassScreens helpers and
 * opens the app's main screen. It then goes through the class list, the class details and the move
 * screen with open, and picks the target class and reads the confirmation with pickClass. Online,
 * the backend moves the students at once and no unsynced data is left. Offline, nothing moves
 * until a fresh main screen's sync uploads the move, which classOf polls for.
 */
package com.sylatix.labs.kupaa.views.classstream;

import static com.sylatix.labs.kupaa.views.classstream.ClassScreens.*;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.drawer;
import static com.sylatix.labs.kupaa.views.student.StudentScreens.dialogAfter;
import static com.sylatix.labs.kupaa.views.student.StudentScreens.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.views.MainActivity;
import com.sylatix.labs.kupaa.views.student.StudentScreens;
import com.sylatix.labs.kupaa.views.student.ComponentStudentSelectCheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;

/**
 * Moving the ticked students of a class to another class from the class's details, online,
 * and offline as a local move that the next sync uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveStudentActivityTest {

    /**
     * Runs once for the class, so every test talks to the same backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        ClassScreens.backend();
    }

    @Before
    public void lifecycle() {
        // Resets the process lifecycle before each test, so each one starts the app as if newly
        // launched.
        AppHost.processLifecycle();
    }

    @After
    public void settle() {
        ClassScreens.settle();
    }

    @Test
    public void movesTheTickedStudentsToAnotherClassOnline() throws Exception {
        // Both classes take the same two trailing arguments, so only their names tell them apart
        // on screen and in the confirmation.
        String red = stream("Top Red", "3", null);
        String blue = stream("Top Blue", "3", null);
        // Both students share the last name "Move", which is the text open waits for to know the
        // move screen has listed its students.
        String okot = student(red, "Okot", "Move");
        String auma = student(red, "Auma", "Move");
        MainActivity main = main();

        MoveStudentActivity move = open(main, "Top Red");
        // Finds the text of Auma's row and climbs its parents to the row component, because the
        // checkbox is a sibling inside that row and not a child of the text.
        android.view.View untick = text(move.getWindow().getDecorView(), "Move, Auma");
        while (!(untick instanceof ComponentStudentSelectCheckBox)) untick = (android.view.View) untick.getParent();
        // Unticks Auma, so only Okot is moved: the confirmation therefore counts 1 student.
        find(untick, CheckBox.class).setChecked(false);
        assertEquals("Please confirm that you are moving 1 students from Top Red to Top Blue", pickClass(move, "Top Blue"));
        // Tapping OK on the confirmation gives the online answer "Saved.", meaning the backend
        // took the move.
        assertEquals("Saved.", dialogAfter(StudentScreens::ok));

        assertEquals(blue, classOf(okot));
        // Auma was unticked, so she must still be in the first class.
        assertEquals(red, classOf(auma));
        // the move is done: once the sync it started has run, nothing is left on the device to send again
        ClassScreens.settle();
        // Runs the database check on its own thread and blocks on get() for the answer; false
        // means the sync left nothing queued.
        assertFalse(Executors.newSingleThreadExecutor().submit(() -> Kupaa.getInstance().getDatabase().containsUnsyncedData()).get());
    }

    @Test
    public void movesStudentsOnTheDeviceWhenOfflineAndTheNextSyncUploadsTheMove() throws Exception {
        String green = stream("Top Green", "3", null);
        String gold = stream("Top Gold", "3", null);
        String nakato = student(green, "Nakato", "Move");
        MainActivity main = main();

        // With the app offline, the move screen saves the move locally instead of calling the
        // backend.
        online(false);
        MoveStudentActivity move = open(main, "Top Green");
        assertEquals("Please confirm that you are moving 1 students from Top Green to Top Gold", pickClass(move, "Top Gold"));
        assertEquals("Saved on this device. It will be synced when you are online.", dialogAfter(StudentScreens::ok));
        // The backend still has the student in the old class, because only the device knows of the
        // move.
        assertEquals(green, classOf(nakato));

        online(true);
        // A new main screen starts a sync, which uploads the queued move now that the app is
        // online again.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls the backend until the student shows in the new class, waiting up to the limit of
        // 20.
        AppHost.waitFor(() -> gold.equals(classOf(nakato)), 20);
        assertEquals(gold, classOf(nakato));
    }

    /** Class list, the class's details, its Move Students button. */
    private static MoveStudentActivity open(MainActivity main, String name) {
        drawer(main, "Classes");
        // Builds the class details screen from the intent the tapped row started, instead of
        // relying on the main screen to launch it.
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                started(main, row(find(main.findViewById(R.id.content_frame), RecyclerView.class), name))).setup().get();
        // The Move Students button only counts once it is shown, so the test waits for it before
        // tapping.
        AppHost.waitFor(() -> detail.findViewById(R.id.btnMoveStudents).isShown(), 10);
        MoveStudentActivity move = Robolectric.buildActivity(MoveStudentActivity.class,
                started(detail, detail.findViewById(R.id.btnMoveStudents))).setup().get();
        // Waits until a student's name, written "Move, Othername", is on screen, so pickClass
        // works on a filled list.
        AppHost.waitFor(() -> AppHost.texts(move.getWindow().getDecorView()).contains("Move, "), 10);
        return move;
    }

    /** Move Students with the ticked students, the target class, Move Students again: the confirmation asked. */
    private static String pickClass(MoveStudentActivity move, String target) {
        // The first tap on Move shows the class picker in fragment_container; the spinners are
        // only there after it.
        move.findViewById(R.id.btnMove).performClick();
        AppHost.waitFor(() -> !spinners(move.findViewById(R.id.fragment_container), new java.util.ArrayList<>()).isEmpty(), 10);
        // The first spinner in the container is the target class.
        choose(spinners(move.findViewById(R.id.fragment_container), new java.util.ArrayList<>()).get(0), target);
        // The second tap on Move asks for confirmation, and its dialog text is what the caller
        // checks.
        return dialogAfter(() -> move.findViewById(R.id.btnMove).performClick());
    }

    /** The class the backend has the student in. */
    private static String classOf(String studentId) {
        try {
            return api(StudentApi.class).getStudent(studentId).execute().body().getClassStreamId();
        } catch (java.io.IOException e) {
            // Turns the checked IOException into an assertion failure, so classOf can be called
            // inside the waitFor lambda.
            throw new AssertionError(e);
        }
    }
}
