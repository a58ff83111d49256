/*
 * Signs in through the login screen against the test backend and checks what each role gets
 * afterwards: its drawer items, its synced school and its saved session details. One test leaves
 * an unsynced student in the local database and signs in as another school's user, first refusing
 * and then accepting the warning dialog. Another test fakes a lost network and then a restored
 * one, and watches the offline bar and the sign-in button. drawerAfterSignIn opens the main screen
 * the sign-in started, reads its drawer and waits for the first sync; io runs database calls on a
 * separate thread.
 */
package com.sylatix.labs.kupaa.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.model.NavItem;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.utils.SessionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Sign-in from the login screen against the backend replacement: each role's first sync and
 * drawer, the guard on unsynced local data, and the screen while offline.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Rebuilt in each setUp over the application context, so assertions read what the app itself
     * saved.
     */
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
    public void eachRoleSignsInSyncsItsSchoolAndGetsItsDrawer() throws Exception {
        assertEquals(Arrays.asList("Home", "Students", "Staff", "Classes", "Savings", "Profile", "Log out"),
                drawerAfterSignIn("256700000003", "Staff#2024"));
        // The school name read from the local database shows that the first sync wrote it there.
        assertEquals("Kupaa Demo Primary School", io(() -> Kupaa.getInstance().getDatabase().schoolDao().getDetails().getName()));
        assertEquals("Kupaa Demo Primary School", session.getUserDetail().schoolName);
        assertNull(session.getOfflineSchoolData()); // no report summary for staff

        assertEquals(Arrays.asList("Home", "Students", "Staff", "Classes", "Savings", "Finances", "Ledger", "Fees",
                "About", "Profile", "Log out"), drawerAfterSignIn("256700000001", "Head#2024"));
        // Unlike the staff sign-in, the head teacher's sign-in stores report data for offline use.
        assertNotNull(session.getOfflineSchoolData());

        assertEquals(Arrays.asList("Home", "Students", "Finances", "Ledger", "Fees", "About", "Profile", "Log out"),
                drawerAfterSignIn("256700000002", "Bursar#2024"));
        assertEquals("ROLE_BURSAR", session.getUserDetail().userRole);
    }

    @Test
    public void anotherSchoolsSignInDropsUnsyncedDataOnlyWhenTheUserAgrees() throws Exception {
        drawerAfterSignIn("256700000001", "Head#2024");
        session.clearSession(); // as the drawer's Log out does; the school stays
        AppDatabase db = Kupaa.getInstance().getDatabase();
        Student pupil = new Student();
        pupil.setOtherNames("Peter");
        pupil.setLastName("Mugisha");
        // A student marked unsynced is what makes the later sign-in to another school raise the
        // warning.
        pupil.setSynced(false);
        io(() -> db.studentDao().insert(pupil));
        String notice = RuntimeEnvironment.getApplication().getString(R.string.unsynched_data_notice);

        LoginActivity login = AppHost.clickSignIn("256700000021", "Hill#2024");
        // Refusing the warning must leave the user signed out, with an empty token and the
        // unsynced row kept.
        AppHost.press(AppHost.dialog(notice, 20), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("", session.getJwt());
        assertTrue(io(db::containsUnsyncedData));

        // The same sign-in is tried again from the same screen, this time accepting the loss of
        // data.
        login.findViewById(R.id.oauth_sign_in_button).performClick();
        AppHost.press(AppHost.dialog(notice, 20), DialogInterface.BUTTON_POSITIVE);
        // Accepting lets the sign-in go on, so the login screen must start the main screen within
        // 20.
        assertTrue(AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null, 20));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(io(db::containsUnsyncedData));
        // the first school's row went with the other tables; the sync brought the new one's
        assertEquals("Hillside Primary School", io(() -> db.schoolDao().getDetails().getName()));
    }

    @Test
    public void offlineTheScreenShowsItsBarAndHoldsSignInUntilOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the only network report itself as disconnected Wi-Fi before the screen is created.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.offline_bar).getVisibility());
        // While offline the sign-in button cannot be clicked at all, not merely warned against.
        assertFalse(login.findViewById(R.id.oauth_sign_in_button).isClickable());

        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The connectivity broadcast is what lets the screen notice that the network is back.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.waitFor(() -> login.findViewById(R.id.offline_bar).getVisibility() == View.GONE, 5);
        assertEquals(View.GONE, login.findViewById(R.id.offline_bar).getVisibility());
        assertTrue(login.findViewById(R.id.oauth_sign_in_button).isClickable());
    }

    /** Signs in, opens the main screen the app opened next, reads its drawer, and lets its sync end. */
    private List<String> drawerAfterSignIn(String username, String password) {
        // Signs in and returns the intent the login screen started next.
        Intent next = AppHost.signIn(username, password);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        List<String> titles = new ArrayList<>();
        // Reads the drawer titles in the order they are shown, down to "Log out".
        for (int i = 0; i < main.get().navList.getCount(); i++) {
            titles.add(((NavItem) main.get().navList.getItemAtPosition(i)).getTitle());
        }
        // Waits for the first sync to record its time, so the next sign-in does not overlap a
        // running sync.
        assertTrue(AppHost.waitFor(() -> session.getLastSyncTime() > 0, 30));
        // Takes the screen through pause, stop and destroy so it does not keep running into the
        // next sign-in.
        main.pause().stop().destroy();
        return titles;
    }

    private static <T> T io(Callable<T> call) throws Exception {
        // Each call gets a new single-thread executor; get blocks until the call ends and rethrows
        // its failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }
}
