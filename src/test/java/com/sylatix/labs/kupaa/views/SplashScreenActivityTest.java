/*
 * Starts the launcher as the system would and checks which screen it opens next: login with no
 * session, or main once a token is saved and sign-in is marked complete. launch builds the
 * activity, moves the main looper on by one second, and returns the next started activity's
 * intent.
 */
package com.sylatix.labs.kupaa.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * The launcher as the system starts it, on a clean host: after its root check and delay it opens
 * the login screen, or the main screen once the session says sign-in is complete.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Before
    public void setUpProcessLifecycle() {
        // The process lifecycle provider is registered under the app's authority before each test,
        // since nothing else sets it up on this host.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.sylatix.cp.edu.kupaa.lifecycle-process");
    }

    @Test
    public void opensLoginWhenNoOneIsSignedIn() {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void opensMainWhenSignInIsComplete() {
        // A saved token together with the sign-in-complete flag is what makes the launcher choose
        // the main screen.
        SessionManager session = new SessionManager(Kupaa.getAppContext());
        SessionManager.UserDetail detail = new SessionManager.UserDetail();
        detail.updateAuthToken("token-1");
        session.saveUserDetail(detail);
        session.setSigninComplete();

        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    private static Intent launch() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Moves the main looper on by one second so the launcher's delay passes before the started
        // activity is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
