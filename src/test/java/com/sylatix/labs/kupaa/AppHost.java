package com.sylatix.labs.kupaa;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.sync.task.SyncTaskListener;
import com.sylatix.labs.kupaa.views.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the tests do of the host's part, as the start does it: the backend replacement on localhost
 * with the app pointed at it (once per test JVM, before the app is created), the process lifecycle
 * initializer; and small steps a person takes on a screen.
 */
public final class AppHost {
    private static BackendServer backend;

    private AppHost() {}

    /** Call from @BeforeClass: the app reads the backend settings when Kupaa builds its graph. */
    public static synchronized BackendServer backend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start().setSystemProperties();
        }
        return backend;
    }

    /** Call from @Before. */
    public static void processLifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.sylatix.cp.edu.kupaa.lifecycle-process");
        freshSingletons();
    }

    /**
     * A new process starts without the app's singletons; in one test JVM those of an earlier test
     * (the sync tasks and SyncManager, the completed-tags event, the process lifecycle's counts of
     * started activities) would hold its database, session and screens.
     */
    private static void freshSingletons() {
        try {
            for (String name : ("network.SyncManager h0.fetch.ClassStreamSyncTask h0.fetch.GuardianSyncTask"
                    + " h0.fetch.StudentSyncTask h0.fetch.FetchTeacherAttendanceTask h0.fetch.FetchTeachersTask"
                    + " h0.fetch.ClassFeeStructureSyncTask h0.fetch.PaymentCategorySyncTask h0.fetch.FundingSyncTask"
                    + " h0.fetch.CountrySyncTask h0.fetch.SchoolSyncTask h0.fetch.ReportsSummarySyncTask"
                    + " h0.fetch.ClassLevelSyncTask h0.save.SaveFeeSetupTask h0.save.SaveTeacherAttendanceTask"
                    + " h0.save.RegisterStudentsTask h0.save.RegisterTeachersTask h0.save.MoveStudentsTask"
                    + " h0.save.SaveClassStreamTask").split(" ")) {
                set(Class.forName("com.sylatix.labs.kupaa." + name), null, "instance", null);
            }
            set(SyncTaskListener.class, null, "completedTags", new SingleLiveEvent<String>());
            LifecycleOwner process = ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, process, "mStartedCounter", 0);
            set(ProcessLifecycleOwner.class, process, "mResumedCounter", 0);
            set(ProcessLifecycleOwner.class, process, "mPauseSent", true);
            set(ProcessLifecycleOwner.class, process, "mStopSent", true);
            ((LifecycleRegistry) process.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, Object target, String field, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** Signs in through the login screen as a person would; returns the screen the app opened next. */
    public static Intent signIn(String username, String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = login.get();
        java.util.List<EditText> fields = fields(activity.getWindow().getDecorView(), new java.util.ArrayList<>());
        fields.get(0).setText(username);
        fields.get(1).setText(password);
        activity.findViewById(R.id.oauth_sign_in_button).performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null, 20);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The text fields of a view tree, in screen order. */
    public static java.util.List<EditText> fields(View view, java.util.List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Runs the main looper (and lets background work finish) until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The visible texts of a view tree, for reading what a screen shows. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
