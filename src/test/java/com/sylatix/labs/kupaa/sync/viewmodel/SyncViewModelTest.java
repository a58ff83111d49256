/*
 * Runs the full sync the main screen starts and checks the local database afterwards. Each test
 * seeds the backend's store under its lock and builds MainActivity with a signed-in intent.
 * Records "saved offline" are inserted before setup(), so the sync finds them to upload; the test
 * then waits for the task queue to empty. DAO calls go through db(), which runs them off the main
 * thread. A task-runner listener counts finished runs, so a test can wait for a later sync,
 * including one started while the app is in the background.
 */
package com.sylatix.labs.kupaa.sync.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.model.ClassLevel;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.model.TeacherAttendance;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceRequest;
import com.sylatix.labs.kupaa.views.MainActivity;
import com.talravex.wendy.WendyConfig;
import com.talravex.wendy.listeners.TaskRunnerListener;
import com.talravex.wendy.service.PendingTask;
import com.talravex.wendy.service.Wendy;
import com.talravex.wendy.types.ReasonPendingTaskSkipped;
import com.talravex.wendy.types.RunAllTasksFilter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

/** The full sync (Wendy group "2") that the main screen starts: uploads what was saved offline, downloads the school. */
@RunWith(RobolectricTestRunner.class)
public class SyncViewModelTest {

    /**
     * Finished runs reported by the listener; the listener's thread writes it and the test's waits
     * poll it, hence an atomic.
     */
    private final AtomicInteger runs = new AtomicInteger();

    @BeforeClass
    public static void backend() throws Exception {
        // Started once before any test; every test in the class talks to this backend.
        AppHost.backend();
    }

    @Before
    public void host() {
        AppHost.processLifecycle();
    }

    @Test
    public void uploadsLocalRecordsAndDownloadsTheSchool() throws Exception {
        String stream, brian;
        // Holding the store's lock keeps these seed writes from interleaving with requests the
        // backend is serving.
        synchronized (AppHost.backend().store) {
            // The teacher's server id is kept so an absence can be recorded for it offline.
            brian = AppHost.backend().store.saveTeacher(person("Brian", "Mugabe")).get("id").getAsString();
            // The new stream's id links the seeded student and is looked for again after the
            // download.
            stream = AppHost.backend().store.saveClassStream(null, json("name", "P1 Sync", "classLevelId", "4")).get("id").getAsString();
            AppHost.backend().store.saveStudent(null, json("otherNames", "Kevin", "lastName", "Ouma", "gender", "male",
                    "dateOfBirth", "2016-02-03", "classStreamId", stream, "fundingId", "1", "studentType", "day"));
        }
        // buildActivity only makes the controller; the activity starts at setup(), so the offline
        // records inserted before that are there when the sync begins.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                AppHost.signIn("256700000001", "Head#2024"));
        Teacher offline = savedOffline("Irene", "Tumusiime");
        TeacherAttendanceRequest absent = new TeacherAttendanceRequest();
        absent.setTeacherId(brian);
        absent.setPresent(false);
        // Stored without a server id; after the sync it has to have one.
        db(d -> d.teacherAttendanceDao().insert(TeacherAttendance.from(absent))); // as marked offline
        controller.setup();
        // An empty queue means every upload and download task has run; 60 is the limit passed to
        // waitFor.
        assertTrue(AppHost.waitFor(() -> Wendy.sharedInstance().getAllTasks().isEmpty(), 60));

        List<Teacher> teachers = db(d -> d.teacherDao().fetchTeachers());
        // Looked up by local row id, because the server id is only set by the upload.
        Teacher uploaded = db(d -> d.teacherDao().findByLocalId(offline.get_id()));
        assertNotNull(uploaded.getId());
        assertTrue(uploaded.getSynced());
        // One row each: the uploaded teacher is not stored again when the download brings it back,
        // and the seeded one arrives once.
        assertEquals(1, named(teachers, "Irene Tumusiime"));
        assertEquals(1, named(teachers, "Brian Mugabe"));
        List<TeacherAttendance> marked = db(d -> d.teacherAttendanceDao().fetchTeacherAttendance(brian));
        assertEquals(1, marked.size());
        assertNotNull(marked.get(0).getId());
        assertTrue(db(d -> d.classStreamDao().getAll()).stream().anyMatch(c -> stream.equals(c.getId())));
        assertTrue(db(d -> d.studentDao().getAll()).stream().anyMatch(s -> "Kevin".equals(s.getOtherNames()) && stream.equals(s.getClassStreamId())));
        assertEquals(Integer.valueOf(2), db(d -> d.countryDao().count()));
    }

    @Test
    public void taskFailingInTheBackgroundStaysQueuedAndRunsAgain() throws Exception {
        // setup() takes the activity through its lifecycle and starts the first sync; waiting for
        // it to finish before adding the listener means runs counts only later syncs.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                AppHost.signIn("256700000001", "Head#2024")).setup();
        AppHost.waitFor(() -> Wendy.sharedInstance().getAllTasks().isEmpty(), 60);
        WendyConfig.Companion.addTaskRunnerListener(new Runs());
        Teacher offline = savedOffline("Simon", "Okot");

        // Pausing and stopping the only activity puts the app in the background, which the next
        // wait confirms.
        controller.pause().stop();
        assertTrue(AppHost.waitFor(() -> !Kupaa.getInstance().isInForeground(), 5));
        // A sync started in the background leaves the teacher-register task in the queue and the
        // teacher unsynced, as the next two checks show.
        ViewModelProviders.of(controller.get()).get(SyncViewModel.class).startSync("ROLE_HEAD_TEACHER", true);
        assertTrue(AppHost.waitFor(() -> runs.get() == 1, 10));
        assertTrue(Wendy.sharedInstance().getAllTasks().stream().anyMatch(t -> "Registers teachers locally".equals(t.getTag())));
        assertFalse(db(d -> d.teacherDao().findByLocalId(offline.get_id())).getSynced());

        controller.start().resume();
        assertTrue(AppHost.waitFor(() -> Kupaa.getInstance().isInForeground(), 5));
        // Back in the foreground, group "2" is run again directly; its finished run is the second
        // count, after which the teacher is synced and the queue is empty.
        Wendy.sharedInstance().runTasks(new RunAllTasksFilter("2"));
        assertTrue(AppHost.waitFor(() -> runs.get() == 2, 30));
        assertTrue(db(d -> d.teacherDao().findByLocalId(offline.get_id())).getSynced());
        assertTrue(Wendy.sharedInstance().getAllTasks().isEmpty());
    }

    @Test
    public void aSecondSyncKeepsOneRowPerRecord() throws Exception {
        synchronized (AppHost.backend().store) {
            String stream = AppHost.backend().store.saveClassStream(null, json("name", "P2 Twice", "classLevelId", "5")).get("id").getAsString();
            AppHost.backend().store.saveStudent(null, json("otherNames", "Grace", "lastName", "Akot", "gender", "female",
                    "dateOfBirth", "2015-05-06", "classStreamId", stream, "fundingId", "1", "studentType", "day"));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                AppHost.signIn("256700000001", "Head#2024")).setup();
        assertTrue(AppHost.waitFor(() -> Wendy.sharedInstance().getAllTasks().isEmpty(), 60));
        // The student's local row id after the first sync, compared after the second.
        Integer grace = db(d -> d.studentDao().getFilteredList("Grace")).get(0).get_id();
        int streams = db(d -> d.classStreamDao().count());

        WendyConfig.Companion.addTaskRunnerListener(new Runs());
        ViewModelProviders.of(controller.get()).get(SyncViewModel.class).startSync("ROLE_HEAD_TEACHER", true);
        assertTrue(AppHost.waitFor(() -> runs.get() == 1, 60));

        List<Student> students = db(d -> d.studentDao().getAll());
        // As many distinct server ids as rows means no record was stored twice.
        assertEquals(students.size(), students.stream().map(Student::getId).distinct().count());
        assertEquals(streams, (int) db(d -> d.classStreamDao().count()));
        List<ClassLevel> levels = db(d -> d.classLevelDao().getAll());
        assertEquals(levels.size(), levels.stream().map(ClassLevel::getId).distinct().count());
        // the stored row is written over, so what links to its local id still finds it
        assertEquals(grace, db(d -> d.studentDao().getFilteredList("Grace")).get(0).get_id());
    }

    /** A teacher as the staff form saves one while offline (TeacherSaver): no server id, not synced. */
    private static Teacher savedOffline(String otherNames, String lastName) {
        Teacher t = new Teacher();
        t.setOtherNames(otherNames);
        t.setLastName(lastName);
        t.setGender("female");
        t.setEmployeeType("permanent");
        t.setStaffType("teaching");
        t.setMobileNumber("+256703333333");
        t.setDateOfBirth(new Date(0));
        t.setSynced(false);
        // insert returns the new row id as a Long; it is set on the object so tests can find the
        // row with findByLocalId.
        t.set_id((int) (long) db(d -> d.teacherDao().insert(t)));
        return t;
    }

    private static int named(List<Teacher> teachers, String name) {
        // Counts the teachers whose full name equals the given text exactly.
        return teachers.stream().filter(t -> name.equals(t.getFullName())).collect(Collectors.toList()).size();
    }

    private static JsonObject person(String otherNames, String lastName) {
        return json("otherNames", otherNames, "lastName", lastName, "gender", "male", "dateOfBirth", "1979-07-01",
                "employeeType", "contract", "staffType", "support", "mobileNumber", "+256709999999");
    }

    /**
     * Reads the arguments as key, value, key, value, each value added as a string; json("name",
     * "P1", "classLevelId", "4") gives {"name":"P1","classLevelId":"4"}. An odd count throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    private static JsonObject json(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    /**
     * Runs the read on a new thread, because Room rejects database access on the main thread, and
     * joins it; the AtomicReference carries the result back. An exception inside the read ends
     * only that thread, and this then returns null.
     */
    private static <T> T db(Function<AppDatabase, T> read) {
        AtomicReference<T> out = new AtomicReference<>();
        Thread t = new Thread(() -> out.set(read.apply(Kupaa.getInstance().getDatabase())));
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return out.get();
    }

    /** Counts the runs that ended. */
    private class Runs implements TaskRunnerListener {
        public void newTaskAdded(PendingTask task) {}
        public void runningTask(PendingTask task) {}
        public void taskComplete(boolean successful, PendingTask task) {}
        public void taskSkipped(ReasonPendingTaskSkipped reason, PendingTask task) {}
        public void errorRecorded(PendingTask task, String errorMessage, String errorId) {}
        public void errorResolved(PendingTask task) {}
        /**
         * Only the all-tasks-complete callback counts; the other callbacks do nothing.
         */
        public void allTasksComplete() {
            runs.incrementAndGet();
        }
    }
}
