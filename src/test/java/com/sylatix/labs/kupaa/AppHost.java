package com.sylatix.labs.kupaa;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.jwe.CertificateStore;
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
        return backend.setSystemProperties(); // again: a test of its own server may have pointed them there
    }

    /** Call from @Before. */
    public static void processLifecycle() {
        // Each test is a new process, but the JVM keeps what earlier tests left in statics: the
        // ProcessLifecycleOwner's activity counts go back to zero (else the first activity sends no
        // ON_START and sync tasks fail as if in the background), and the sync-task singletons
        // (h0.fetch, h0.save), which keep the graph of the first test that made them, are dropped,
        // as is the server certificate an earlier test fetched (possibly from another server).
        CertificateStore.getInstance().setCertificates(null);
        Object owner = ProcessLifecycleOwner.get();
        try {
            for (String field : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
                java.lang.reflect.Field f = ProcessLifecycleOwner.class.getDeclaredField(field);
                f.setAccessible(true);
                f.set(owner, field.endsWith("Counter") ? (Object) 0 : (Object) true);
            }
            for (String kind : new String[]{"fetch", "save"}) {
                String pkg = "com/sylatix/labs/kupaa/h0/" + kind;
                for (String file : new java.io.File(AppHost.class.getClassLoader().getResource(pkg).toURI()).list()) {
                    Class<?> task = Class.forName(pkg.replace('/', '.') + "." + file.replace(".class", ""));
                    for (java.lang.reflect.Field f : task.getDeclaredFields()) {
                        if (f.getName().equals("instance")) {
                            f.setAccessible(true);
                            f.set(null, null);
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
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
}
