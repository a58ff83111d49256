/*
 * Opens the profile screen from the drawer after a real sign-in, and checks its password and email
 * forms, the school-location update and sync on demand against the in-memory backend store. Tests
 * change store objects directly and read them back; every such access is made while holding the
 * store's lock, because the backend works on the same objects. staffUser puts the staff account
 * into a known state before the password and email tests, and the location test puts the school's
 * coordinates back in a finally block. open, form and type share the steps of signing in, opening
 * a dialog by its title and filling its fields in order.
 */
package com.sylatix.labs.kupaa.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.utils.SessionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/**
 * The profile screen, opened from the drawer after a real sign-in: password and email changes,
 * the school's location from the device, and sync on demand.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * The staff account whose password and email these tests change, and the password staffUser
     * gives it.
     */
    private static final String STAFF = "256700000004", PASSWORD = "Profile#2468";
    /**
     * Taken from the backend started once for the class, so tests can read and change its data
     * directly.
     */
    private static Store store;
    private SessionManager session;

    @BeforeClass
    public static void startBackend() throws Exception {
        store = AppHost.backend().store;
    }

    @Before
    public void setUp() {
        AppHost.processLifecycle();
        session = new SessionManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void passwordChangeShowsTheRulesRefusesAWrongPasswordAndSavesAStrongOne() {
        JsonObject user = staffUser();
        ProfileFragment profile = open(STAFF, PASSWORD);
        AlertDialog form = form(profile, R.id.btnChange, R.string.profile_change_password_title);
        // A new password with no digit, capital or symbol is refused, and the password rules are
        // shown.
        type(form, PASSWORD, "weakpassword", "weakpassword");
        AppHost.press(form, DialogInterface.BUTTON_POSITIVE);
        AppHost.dialog(profile.getString(R.string.title_password_must), 5).findViewById(R.id.button_ok).performClick();

        // A strong new password with the wrong current password must be refused by the backend.
        type(form, "Wrong#1357", "Strong#2468", "Strong#2468");
        AppHost.press(form, DialogInterface.BUTTON_POSITIVE);
        AppHost.dialog(profile.getString(R.string.failed_to_change_password), 10).findViewById(R.id.button_ok).performClick();

        // The form is opened again for the last, valid attempt.
        form = form(profile, R.id.btnChange, R.string.profile_change_password_title);
        type(form, PASSWORD, "Strong#2468", "Strong#2468");
        AppHost.press(form, DialogInterface.BUTTON_POSITIVE);
        assertNotNull(AppHost.dialog(profile.getString(R.string.title_password_change), 10));
        // The user object is the store's own live entry, so the new password can be read from it
        // directly.
        synchronized (store) {
            assertEquals("Strong#2468", user.get("password").getAsString());
        }
    }

    @Test
    public void emailChangeChecksTheAddressAndSavesIt() {
        JsonObject user = staffUser();
        ProfileFragment profile = open(STAFF, PASSWORD);
        AlertDialog form = form(profile, R.id.btnChangeEmail, R.string.profile_change_email_title);
        // An address without "@" leaves the form open, which shows it was never sent.
        type(form, "john.at.school");
        AppHost.press(form, DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isShowing()); // not sent

        // An address that another user already has must be refused by the backend.
        type(form, "head@school.example");
        AppHost.press(form, DialogInterface.BUTTON_POSITIVE);
        AppHost.dialog("belongs to another user", 10).findViewById(R.id.button_ok).performClick();

        form = form(profile, R.id.btnChangeEmail, R.string.profile_change_email_title);
        type(form, "john.mugisha@school.example");
        AppHost.press(form, DialogInterface.BUTTON_POSITIVE);
        assertNotNull(AppHost.dialog(profile.getString(R.string.user_email_updated), 10));
        synchronized (store) {
            assertEquals("john.mugisha@school.example", user.get("email").getAsString());
        }
        // The profile's text must show the saved address once the change succeeds.
        assertTrue(AppHost.texts(profile.requireView()).contains("john.mugisha@school.example"));
    }

    @Test
    public void theDevicesLocationIsSavedAsTheSchools() {
        JsonObject school;
        String latitude, longitude;
        // The school's current coordinates are kept so the finally block can restore them for
        // other tests.
        synchronized (store) {
            school = store.school();
            latitude = school.get("latitude").getAsString();
            longitude = school.get("longitude").getAsString();
        }
        try {
            ProfileFragment profile = open("256700000001", "Head#2024");
            Activity main = profile.requireActivity();
            ArrayList<View> location = new ArrayList<>();
            // The location control is found by its visible text.
            profile.requireView().findViewsWithText(location, "Update school location", View.FIND_VIEWS_WITH_TEXT);
            location.get(0).performClick();
            // the user grants the location permission the screen asks for
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            // The permission result has to be passed to the activity by hand, with the request
            // code it asked with.
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            // the device gets a fix
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(0.3136);
            here.setLongitude(32.5811);
            here.setTime(System.currentTimeMillis());
            Shadows.shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

            // The saved latitude is polled in the store under its lock, for up to 10, until the
            // backend has written it.
            assertTrue(AppHost.waitFor(() -> {
                synchronized (store) {
                    return "0.3136".equals(school.get("latitude").getAsString());
                }
            }, 10));
            synchronized (store) {
                assertEquals("32.5811", school.get("longitude").getAsString());
            }
            assertTrue(AppHost.waitFor(() -> AppHost.texts(profile.requireView()).contains("32.5811"), 5));
        } finally {
            // Puts the original coordinates back even when an assertion fails, so later tests see
            // the school unchanged.
            synchronized (store) {
                school.addProperty("latitude", latitude);
                school.addProperty("longitude", longitude);
            }
        }
    }

    @Test
    public void syncNowRunsTheFullSyncOrSendsAnEndedSessionToLogin() {
        ProfileFragment profile = open("256700000003", "Staff#2024");
        // Clearing the last sync time lets the wait below tell the sync started here from the one
        // after sign-in.
        session.resetLastSyncTime();
        profile.requireView().findViewById(R.id.btnSync).performClick();
        assertEquals(profile.getString(R.string.synching_message), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.waitFor(() -> session.getLastSyncTime() > 0, 30));

        // With the session marked invalid, the sync button must send the user to login instead of
        // syncing.
        session.setHasValidSession(false);
        profile.requireView().findViewById(R.id.btnSync).performClick();
        Intent next = Shadows.shadowOf(profile.requireActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The SESSION_ERROR extra tells the login screen that it was opened because the session
        // ended.
        assertTrue(next.getBooleanExtra("SESSION_ERROR", false));
    }

    /** The staff user the password and email tests change, with a known password. */
    private static JsonObject staffUser() {
        // Resets the password, expiry flag, email and accepted terms, so each test starts the same
        // whatever ran before, and returns the live object.
        synchronized (store) {
            JsonObject user = store.byName(STAFF);
            user.addProperty("password", PASSWORD);
            user.addProperty("passwordExpired", false);
            user.addProperty("email", "john@school.example");
            JsonArray accepted = new JsonArray();
            accepted.add(1);
            user.add("acceptedTerms", accepted);
            return user;
        }
    }

    /** Signs in, waits for the main screen's first sync, and opens Profile from the drawer. */
    private ProfileFragment open(String username, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHost.signIn(username, password)).setup().get();
        assertTrue(AppHost.waitFor(() -> session.getLastSyncTime() > 0, 30));
        // Profile is the row just above Log out, the last row, so it is second from the end for
        // every role.
        int row = main.navList.getCount() - 2;
        main.navList.performItemClick(null, row, row);
        assertTrue(AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ProfileFragment, 5));
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static AlertDialog form(ProfileFragment profile, int button, int title) {
        // Clicks the button that opens the form, then waits up to 5 for the dialog with the given
        // title.
        profile.requireView().findViewById(button).performClick();
        return AppHost.dialog(profile.getString(title), 5);
    }

    private static void type(AlertDialog form, String... values) {
        // Fields are taken in view-tree order, and the values fill the first fields in turn; any
        // extra fields are left untouched.
        List<EditText> fields = AppHost.fields(form.getWindow().getDecorView(), new ArrayList<>());
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
    }
}
