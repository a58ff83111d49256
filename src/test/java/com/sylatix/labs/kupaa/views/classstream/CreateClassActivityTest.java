/*
 * Creates class streams through the form reached from the main screen's add menu, and checks the
 * result on the backend through the app's own ClassStreamApi. The online test saves a stream, then
 * checks its level and teacher ids. It then reloads the list, opens the stream's details and
 * renames it, and expects the same id under the new name. The offline test saves while offline and
 * sees the device-only message with nothing on the backend. It then goes online and starts a new
 * main screen, whose sync must upload the stream. The helpers form, fill, save and held are shared
 * by both tests, and spinner entries are picked by their visible text.
 */
package com.sylatix.labs.kupaa.views.classstream;

import static com.sylatix.labs.kupaa.views.classstream.ClassScreens.*;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.drawer;
import static com.sylatix.labs.kupaa.views.student.StudentScreens.dialogAfter;
import static com.sylatix.labs.kupaa.views.student.StudentScreens.online;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.network.ClassStreamApi;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamResponse;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.List;

/**
 * Creating a class stream from the class list's add action and editing it from its details,
 * online, and offline as a local row that the next sync uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateClassActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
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
    public void createsAClassOnlineAndRenamesItFromItsDetails() throws Exception {
        // A teacher record, so that the form's teacher spinner can list "Peter Ouma".
        String teacher = teacher("Peter", "Ouma", "CM-CREATE-1");
        MainActivity main = main();
        drawer(main, "Classes");

        CreateClassActivity create = form(main);
        fill(create, "P6 Blue", "Peter Ouma");
        assertEquals("The record was saved.", dialogAfter(() -> save(create).performClick()));
        // Picking the P6 level entry must be stored as level id 9, with the teacher id of the
        // record saved above.
        ClassStreamResponse saved = held("P6 Blue");
        assertEquals("9", saved.getClassLevelId());
        assertEquals(teacher, saved.getTeacherId());

        // The list fragment's onResume is called directly so it reloads and shows the new stream,
        // and the pause after it gives that load time.
        main.getSupportFragmentManager().findFragmentById(R.id.content_frame).onResume();
        AppHost.waitFor(() -> false, 1);
        Intent details = started(main, row(find(main.findViewById(R.id.content_frame), RecyclerView.class), "P6 Blue"));
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, details).setup().get();
        // The edit button is only shown once the details have loaded, so the tap waits for it.
        AppHost.waitFor(() -> detail.findViewById(R.id.btnEditClass).isShown(), 10);
        CreateClassActivity edit = Robolectric.buildActivity(CreateClassActivity.class,
                started(detail, detail.findViewById(R.id.btnEditClass))).setup().get();
        // The teacher's name appearing is the sign that the edit form has been filled from the
        // stream.
        AppHost.waitFor(() -> AppHost.texts(edit.getWindow().getDecorView()).contains("Peter Ouma"), 10);
        // The first text field is the class name, prefilled with the current name before it is
        // replaced.
        assertEquals("P6 Blue", AppHost.fields(edit.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0).getText().toString());
        AppHost.fields(edit.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0).setText("P6 Green");
        assertEquals("The record was saved.", dialogAfter(() -> save(edit).performClick()));
        // The renamed stream keeps the id of the one created, so the edit updated it rather than
        // adding another.
        assertEquals(saved.getId(), held("P6 Green").getId());
    }

    @Test
    public void savesANewClassOnTheDeviceWhenOfflineAndTheNextSyncUploadsIt() throws Exception {
        teacher("Mary", "Akot", "CM-CREATE-2");
        MainActivity main = main();
        drawer(main, "Classes");

        // Going offline before the form opens makes the save take the device-only path.
        online(false);
        CreateClassActivity create = form(main);
        fill(create, "P7 Gold", "Mary Akot");
        assertEquals("Saved on this device. It will be synced when you are online.",
                dialogAfter(() -> save(create).performClick()));
        // While offline, nothing may reach the backend.
        assertEquals(null, held("P7 Gold"));

        online(true);
        // A new main screen starts a sync, which must upload the locally saved stream; P7 is
        // stored as level id 10.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.waitFor(() -> held("P7 Gold") != null, 20);
        assertEquals("10", held("P7 Gold").getClassLevelId());
    }

    private static CreateClassActivity form(MainActivity main) {
        // The add action starts the create form, and its intent is taken from the shadow and built
        // by hand.
        Shadows.shadowOf(main).clickMenuItem(R.id.action_add);
        CreateClassActivity create = Robolectric.buildActivity(CreateClassActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        return create;
    }

    private static void fill(CreateClassActivity create, String name, String teacher) {
        List<Spinner> spinners = spinners(create.getWindow().getDecorView(), new java.util.ArrayList<>());
        // The level spinner is matched on the name's first two characters, so "P6 Blue" gives
        // "P6", and choose picks the entry whose text starts with "P6" followed by a newline.
        choose(spinners.get(0), name.substring(0, 2));
        AppHost.fields(create.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0).setText(name);
        // The second spinner holds the teachers, matched on the full name.
        choose(spinners.get(1), teacher);
    }

    /** The form's button: Create class, or Update when editing. */
    private static android.view.View save(CreateClassActivity form) {
        // A new form shows Create class and an edit form shows Update; button only matches shown
        // buttons, so a null here means the other label is in use.
        android.view.View create = button(form.getWindow().getDecorView(), form.getString(R.string.create_class));
        return create != null ? create : button(form.getWindow().getDecorView(), form.getString(R.string.update));
    }

    /** The class stream of this name the backend holds, or null. */
    private static ClassStreamResponse held(String name) {
        try {
            // Reads the stream list with arguments 0 and 500 and no filters, and returns the first
            // stream with this name; an IOException is turned into a test failure.
            for (ClassStreamResponse stream : api(ClassStreamApi.class).getClassStreams(0L, 500L, new HashMap<>()).execute().body().getList()) {
                if (name.equals(stream.getName())) return stream;
            }
            return null;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
