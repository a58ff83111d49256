/*
 * Drives the main screen after a real staff or head teacher sign-in: the log-out confirmation,
 * session expiry after an hour idle, restoring the open screen after recreation, and a screen that
 * starts only after its background fetches have ended. Most tests wait for the first sync to set a
 * last sync time before acting. Session state is read through a SessionManager over the
 * application context, rebuilt for each test.
 */
package com.sylatix.labs.kupaa.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.finance.FinanceScreens;
import com.sylatix.labs.kupaa.views.student.StudentListFragment;
import com.sylatix.labs.kupaa.views.wallet.SavingsFragment;
import com.talravex.wendy.service.Wendy;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen after a real sign-in: logging out from the drawer, and the session ending after
 * an hour without interaction.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private SessionManager session;

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.processLifecycle();
        session = new SessionManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void logOutAsksFirstThenEndsTheSession() {
        MainActivity main = signedIn();
        // Log out is the last drawer row.
        int logout = main.navList.getCount() - 1;
        String question = main.getString(R.string.message_logout_confirmation);

        main.navList.performItemClick(null, logout, logout);
        // Refusing keeps the session valid and the screen open.
        AppHost.press(AppHost.dialog(question, 5), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(session.hasValidSession());
        assertFalse(main.isFinishing());

        main.navList.performItemClick(null, logout, logout);
        AppHost.press(AppHost.dialog(question, 5), DialogInterface.BUTTON_POSITIVE);
        assertFalse(session.hasValidSession());
        assertEquals("", session.getJwt());
        assertTrue(main.isFinishing());
    }

    @Test
    public void anHourWithoutInteractionEndsTheSession() {
        MainActivity main = signedIn();
        // 59 minutes is 3,540,000 ms, which is under the hour, so a touch must keep the session
        // and move the activity time to now.
        session.setLastActivityTime(System.currentTimeMillis() - 59 * 60 * 1000L);
        touch(main);
        assertTrue(session.hasValidSession());
        // Shows that the touch refreshed the activity time to now rather than merely leaving the
        // session alone.
        assertTrue(System.currentTimeMillis() - session.getLastActivityTime() < 60 * 1000L);

        // 61 minutes is 3,660,000 ms, past the hour, so the same touch must end the session and
        // clear the token.
        session.setLastActivityTime(System.currentTimeMillis() - 61 * 60 * 1000L);
        touch(main);
        assertFalse(session.hasValidSession());
        assertEquals("", session.getJwt());
    }

    @Test
    public void aRecreatedMainScreenKeepsTheScreenThatWasOpen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppHost.signIn("256700000003", "Staff#2024")).setup();
        assertTrue(AppHost.waitFor(() -> session.getLastSyncTime() > 0, 30));
        FinanceScreens.drawer(controller.get(), controller.get().getString(R.string.fragment_title_savings));
        // Recreation destroys the activity and builds a new one, which must restore the Savings
        // screen that was open.
        controller.recreate();
        AppHost.waitFor(() -> false, 1);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SavingsFragment);
    }

    @Test
    public void aMainScreenStartedAfterItsFetchesEndedOpensEachFetchedScreen() {
        Intent signedIn = AppHost.signIn("256700000001", "Head#2024");
        // Another screen of the app is in front while the main screen's fetches run.
        ActivityController<Activity> front = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, signedIn).create();
        // Every fetch has ended when only the fee setup fetch, which queues itself again, is left.
        assertTrue(AppHost.waitFor(() -> Wendy.sharedInstance().getAllTasks().stream()
                .allMatch(task -> "Fetches fee setup locally".equals(task.getTag())), 40));
        // A short pause after the wait so that any last fetch results are delivered while the
        // screen is still not started.
        AppHost.waitFor(() -> false, 1);
        // Only once the front screen is paused is the main screen started, resumed and made
        // visible.
        front.pause();
        MainActivity main = controller.start().postCreate(null).resume().visible().get();
        // Row 1 of the drawer is Students, just below Home.
        main.navList.performItemClick(null, 1, 1);
        AppHost.waitFor(() -> false, 1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof StudentListFragment);
    }

    /** The main screen the app opens after signing in as staff, once its first sync has ended. */
    private MainActivity signedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHost.signIn("256700000003", "Staff#2024"))
                .setup().get();
        assertTrue(AppHost.waitFor(() -> session.getLastSyncTime() > 0, 30));
        return main;
    }

    private static void touch(MainActivity main) {
        // A single ACTION_DOWN at (10, 10) with zero times counts as user interaction for the
        // session check.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }
}
