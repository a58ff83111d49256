package com.sylatix.labs.kupaa;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.views.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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
            backend = BackendServer.start();
        }
        // again each time: a test with a server of its own may have pointed the app elsewhere
        return backend.setSystemProperties();
    }

    /** Call from @Before. The tests share one process: its lifecycle owner starts over, as in a fresh one. */
    public static void processLifecycle() {
        androidx.lifecycle.LifecycleOwner owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        ((androidx.lifecycle.LifecycleRegistry) owner.getLifecycle()).setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
        for (String count : new String[]{"mStartedCounter", "mResumedCounter"}) org.robolectric.util.ReflectionHelpers.setField(owner, count, 0);
        for (String sent : new String[]{"mPauseSent", "mStopSent"}) org.robolectric.util.ReflectionHelpers.setField(owner, sent, true);
        // and the app's once-a-process singletons are not made yet (else the sync tasks write to an earlier test's database)
        for (String name : ("network.SyncManager h0.save.MoveStudentsTask h0.save.RegisterStudentsTask h0.save.RegisterTeachersTask"
                + " h0.save.SaveClassStreamTask h0.save.SaveFeeSetupTask h0.save.SaveTeacherAttendanceTask h0.fetch.ClassFeeStructureSyncTask"
                + " h0.fetch.ClassLevelSyncTask h0.fetch.ClassStreamSyncTask h0.fetch.CountrySyncTask h0.fetch.FetchTeacherAttendanceTask"
                + " h0.fetch.FetchTeachersTask h0.fetch.FundingSyncTask h0.fetch.GuardianSyncTask h0.fetch.PaymentCategorySyncTask"
                + " h0.fetch.ReportsSummarySyncTask h0.fetch.SchoolSyncTask h0.fetch.StudentSyncTask").split(" ")) {
            org.robolectric.util.ReflectionHelpers.setStaticField(
                    org.robolectric.util.ReflectionHelpers.loadClass(AppHost.class.getClassLoader(), "com.sylatix.labs.kupaa." + name), "instance", null);
        }
        org.robolectric.util.ReflectionHelpers.setStaticField(com.sylatix.labs.kupaa.sync.task.SyncTaskListener.class, "completedTags",
                new com.sylatix.labs.kupaa.base.SingleLiveEvent<String>());
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.sylatix.cp.edu.kupaa.lifecycle-process");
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
        if (activity.isFinishing()) {
            login.pause().stop().destroy(); // as the system ends a finished activity
        }
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Types into the login screen and clicks Sign in, for what the screen shows next. */
    public static LoginActivity clickSignIn(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        java.util.List<EditText> fields = fields(activity.getWindow().getDecorView(), new java.util.ArrayList<>());
        fields.get(0).setText(username);
        fields.get(1).setText(password);
        activity.findViewById(R.id.oauth_sign_in_button).performClick();
        return activity;
    }

    /** Waits for a showing alert dialog (the app's are AppCompat ones) with the text; null if none came. */
    public static AlertDialog dialog(String text, int seconds) {
        AlertDialog[] found = {null};
        waitFor(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof AlertDialog && shown.isShowing() && texts(shown.getWindow().getDecorView()).contains(text)) {
                    found[0] = (AlertDialog) shown;
                }
            }
            return found[0] != null;
        }, seconds);
        return found[0];
    }

    /** Presses a dialog button (DialogInterface.BUTTON_POSITIVE ...); the dialog handles it on the main looper. */
    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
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

    /** Does the action and returns the message of the alert it brings up, or null when none comes. */
    public static String alertAfter(Runnable action) {
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        action.run();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog, 20);
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView message = alert == before ? null : alert.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps a date field and sets the date picker it opens (month from 0), as a person would. */
    public static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog, 5);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !picker.isShowing(), 5);
    }
}
