package com.sylatix.labs.kupaa;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sylatix.cp.edu.kupaa.R;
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
        // A new process starts with no activity counted: the owner is one object per test JVM, and a
        // count left by an earlier test's activities would keep the app "in background" for good.
        try {
            Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
            for (String[] field : new String[][]{{"mStartedCounter", "0"}, {"mResumedCounter", "0"}, {"mPauseSent", "true"}, {"mStopSent", "true"}}) {
                java.lang.reflect.Field f = owner.getClass().getDeclaredField(field[0]);
                f.setAccessible(true);
                f.set(owner, f.getType() == int.class ? (Object) Integer.valueOf(field[1]) : (Object) Boolean.valueOf(field[1]));
            }
            // Nor the app's sync singletons: the manager, whose listeners and single-delivery event
            // would still serve an earlier test's screens (they never see onDestroy), and the sync
            // tasks, which would still write to the earlier test's database.
            java.lang.reflect.Field manager = com.sylatix.labs.kupaa.network.SyncManager.class.getDeclaredField("instance");
            manager.setAccessible(true);
            manager.set(null, null);
            for (String tasks : new String[]{"com/sylatix/labs/kupaa/h0/fetch", "com/sylatix/labs/kupaa/h0/save"}) {
                for (String file : new java.io.File(AppHost.class.getClassLoader().getResource(tasks).toURI()).list()) {
                    if (!file.endsWith(".class") || file.contains("$")) continue;
                    for (java.lang.reflect.Field f : Class.forName(tasks.replace('/', '.') + "." + file.replace(".class", "")).getDeclaredFields()) {
                        if (f.getName().equals("instance")) {
                            f.setAccessible(true);
                            f.set(null, null);
                        }
                    }
                }
            }
            java.lang.reflect.Field tags = com.sylatix.labs.kupaa.sync.task.SyncTaskListener.class.getDeclaredField("completedTags");
            tags.setAccessible(true);
            tags.set(null, new com.sylatix.labs.kupaa.base.SingleLiveEvent<String>());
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
