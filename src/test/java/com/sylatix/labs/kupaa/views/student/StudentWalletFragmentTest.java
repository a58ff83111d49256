/*
 * Robolectric tests of the Wallet tab on a student's profile, signed in as the head teacher. Each
 * test writes a student straight into the backend store and lets a fresh main screen's sync copy
 * it to the device. It then builds the profile from that copy and takes the Wallet fragment's menu
 * list. Menu rows are tapped by position, and each screen they start is built from the started
 * intent. The detail field holds the profile screen: open() stops it and done() restarts it, so a
 * screen that ends in an alert must be closed with done() before the next row is opened.
 */
package com.sylatix.labs.kupaa.views.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.views.MainActivity;
import com.sylatix.labs.kupaa.views.wallet.CashInActivity;
import com.sylatix.labs.kupaa.views.wallet.CashOutActivity;
import com.sylatix.labs.kupaa.views.wallet.CreateUserActivity;
import com.sylatix.labs.kupaa.views.wallet.MiniStatementActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import backend.Store;

/**
 * The student's Wallet tab as the student list opens it (enrol, balance, cash in,
 * cash out, mini statement), signed in as the head teacher, whose agent float pays in and out.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentWalletFragmentTest {

    /**
     * Backend store shared by the tests; each access below holds its lock, as the StudentScreens
     * helpers do.
     */
    private static Store store;
    /**
     * Controller of the profile screen the current test opened; walletOf sets it, and open, done
     * and tabs use it.
     */
    private ActivityController<StudentDetailActivity> detail;

    @BeforeClass
    public static void backend() throws Exception {
        store = AppHost.backend().store;
    }

    @Before
    public void host() {
        AppHost.processLifecycle();
    }

    @Test
    public void enrolsTheStudentWithThePickedDateOfBirth() {
        // No enrolment date is given, so the student has no savings account and row 0 offers
        // enrolment.
        String id = student("Auma", null);
        ListView menu = walletOf(id);
        assertEquals(tabs().getString(R.string.add_student_to_savings_program), menu.getAdapter().getItem(0));
        CreateUserActivity form = open(menu, 0, CreateUserActivity.class);

        // no date yet: refused on the form, nothing sent
        form.findViewById(R.id.register).performClick();
        // waitFor returns whether the condition came true, so the assert fails if the message
        // never appears.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(form.getWindow().getDecorView()).contains("Please enter date of birth"), 2));

        // Month index 2 is March, so the picked date shows as 2015-03-05.
        AppHost.pickDate(form.findViewById(R.id.etBirthday), 2015, 2, 5);
        assertEquals("2015-03-05", ((TextView) form.findViewById(R.id.etBirthday)).getText().toString());
        assertEquals(form.getString(R.string.registration_success),
                AppHost.alertAfter(() -> form.findViewById(R.id.register).performClick()));
        String number;
        synchronized (store) {
            // The account number the backend generated must match the device's copy, showing the
            // enrolment result was stored locally.
            number = store.student(id).get("accountNumber").getAsString();
        }
        assertEquals(number, local(id).getAccountNumber());
        done();
        // After enrolment, row 0 turns into the balance check, given up to 10 s.
        assertTrue(AppHost.waitFor(() -> form.getString(R.string.check_balance).equals(menu.getAdapter().getItem(0)), 10));
        MiniStatementActivity statement = open(menu, 3, MiniStatementActivity.class);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(statement.getWindow().getDecorView()).contains("No transactions found"), 10));
    }

    @Test
    public void cashInAndOutMoveTheBalanceAndShowInTheStatement() {
        // Enrolled when created, so the cash rows work without the enrolment step.
        String id = student("Okot", "2014-06-01");
        ListView menu = walletOf(id);

        CashInActivity in = open(menu, 1, CashInActivity.class);
        fields(in).get(0).setText("5000");
        assertEquals(in.getString(R.string.cash_in_successful), AppHost.alertAfter(() -> in.findViewById(R.id.cash_in).performClick()));
        done();
        // Row 0 of an enrolled student shows the balance in an alert; 5000 shows as 5,000.00.
        assertEquals("Balance: 5,000.00", AppHost.alertAfter(() -> Shadows.shadowOf(menu).performItemClick(0)));

        // 9000 exceeds the 5000 balance and is refused; after done(), a fresh cash-out screen is
        // opened for the valid attempt.
        CashOutActivity tooMuch = open(menu, 2, CashOutActivity.class);
        fields(tooMuch).get(0).setText("9000");
        fields(tooMuch).get(1).setText("Shoes");
        assertEquals(tooMuch.getString(R.string.insufficient_balance),
                AppHost.alertAfter(() -> tooMuch.findViewById(R.id.cash_out).performClick()));
        done();
        CashOutActivity out = open(menu, 2, CashOutActivity.class);
        fields(out).get(0).setText("2000");
        fields(out).get(1).setText("Shoes");
        assertEquals(out.getString(R.string.cash_out_successful), AppHost.alertAfter(() -> out.findViewById(R.id.cash_out).performClick()));
        done();
        // 5000 paid in less 2000 paid out leaves 3,000.00.
        assertEquals("Balance: 3,000.00", AppHost.alertAfter(() -> Shadows.shadowOf(menu).performItemClick(0)));

        // newest first; the student's statement shows a payment in under Debit and a payment out under Credit
        MiniStatementActivity statement = open(menu, 3, MiniStatementActivity.class);
        AppHost.waitFor(() -> AppHost.texts(statement.getWindow().getDecorView()).contains("Deposit:"), 10);
        String shown = AppHost.texts(statement.getWindow().getDecorView());
        // (?s) lets .* cross lines; the withdrawal entry must come before the deposit, separated
        // by a line of digits and one more line.
        assertTrue(shown, shown.matches("(?s).*\nWithdrawal:Shoes\nCredit\n2,000.00\nDebit\n0.00\n"
                + "\\d+\n[^\n]+\nDeposit:\nCredit\n0.00\nDebit\n5,000.00\n"));
    }

    /** A student in the school's records, enrolled in savings when a date of birth is given. */
    private static String student(String name, String enrolledBorn) {
        // Each student gets its own stream, named "P4 " plus the name, at class level 7.
        synchronized (store) {
            JsonObject stream = new JsonObject();
            stream.addProperty("name", "P4 " + name);
            stream.addProperty("classLevelId", "7");
            JsonObject b = new JsonObject();
            b.addProperty("otherNames", name);
            b.addProperty("lastName", "Wallet");
            b.addProperty("classStreamId", store.saveClassStream(null, stream).get("id").getAsString());
            String id = store.saveStudent(null, b).get("id").getAsString();
            // Opening the account directly in the store enrols the student without going through
            // the app.
            if (enrolledBorn != null) {
                JsonObject account = new JsonObject();
                account.addProperty("studentId", id);
                account.addProperty("dateOfBirth", enrolledBorn);
                store.openStudentAccount(account);
            }
            return id;
        }
    }

    /** Signs in, lets the main screen's sync bring the student in, opens it as the student list does: its Wallet tab. */
    private ListView walletOf(String id) {
        // A new main screen per call signs in and syncs; the student must reach the device
        // database within 30 s.
        Robolectric.buildActivity(MainActivity.class, AppHost.signIn("256700000001", "Head#2024")).setup();
        assertTrue(AppHost.waitFor(() -> local(id) != null, 30));
        detail = Robolectric.buildActivity(StudentDetailActivity.class,
                StudentDetailActivity.createIntent(Kupaa.getAppContext(), 0, local(id))).setup();
        // The Wallet tab is a child fragment of one of the profile's page fragments, so both
        // fragment manager levels are searched.
        for (androidx.fragment.app.Fragment page : tabs().getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment tab : page.getChildFragmentManager().getFragments()) {
                if (tab instanceof StudentWalletFragment) {
                    return ((StudentWalletFragment) tab).binding.listView;
                }
            }
        }
        throw new AssertionError("no Wallet tab");
    }

    private StudentDetailActivity tabs() {
        return detail.get();
    }

    /** Taps a wallet menu row and opens the screen it starts, with the intent it passed. */
    private <T extends Activity> T open(ListView menu, int row, Class<T> screen) {
        // The row's list lives in the profile's fragment, so the started intent is read from the
        // profile activity; its class is checked so a wrong row fails clearly.
        Shadows.shadowOf(menu).performItemClick(row);
        Intent next = Shadows.shadowOf(tabs()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The profile is paused and stopped, as when another screen covers it.
        detail.pause().stop();
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** OK on the screen's closing alert: back on the student's tabs. */
    private void done() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns the profile to the front through restart, start and resume, as Android does when
        // the covering screen closes.
        detail.restart().start().resume();
    }

    private static List<EditText> fields(Activity screen) {
        return AppHost.fields(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    private static Student local(String id) {
        try {
            // Runs the lookup on a new single-thread executor and blocks on its result; any
            // failure is rethrown unchecked so it can be used in wait lambdas.
            return Executors.newSingleThreadExecutor().submit(() -> Kupaa.getInstance().getDatabase().studentDao().findById(id)).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
