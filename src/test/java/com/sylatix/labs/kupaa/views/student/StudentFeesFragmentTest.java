/*
 * Checks a student's fee statement as the bursar, and how an adjustment, a payment and a waiver
 * each move its balance, plus the payment history. Each fee form is opened from a Fees tab button,
 * previewed with Next and submitted. The balance is then checked in the backend and on the
 * refreshed statement. A second test opens the form directly and checks that a zero amount, a lone
 * dot and a blank description are each refused. The later helper moves the clock past the forms'
 * double-tap guard between taps.
 */
package com.sylatix.labs.kupaa.views.student;

import static com.sylatix.labs.kupaa.views.student.StudentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's fee statement as the bursar sees it, and what moves its balance: an
 * adjustment with its two-step preview, a payment, a waiver; the payment history.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentFeesFragmentTest {
    private static String lucy;

    @BeforeClass
    public static void data() throws Exception {
        // Lucy has no guardians and starts with a zero balance.
        lucy = student(stream("F1 Teak", "8"), "Lucy", "Akot", null);
    }

    @Before
    public void lifecycle() {
        AppHost.processLifecycle();
    }

    @Test
    public void bursarAdjustsPaysAndWaivesAndTheStatementFollows() throws Exception {
        MainActivity main = students("256700000002", "Bursar#2024");
        // The bursar has no menu item for adding a student.
        assertTrue(!Shadows.shadowOf(main).getOptionsMenu().findItem(R.id.action_add).isVisible());
        ActivityController<StudentDetailActivity> screen = open(main, "Akot, Lucy");
        StudentDetailActivity profile = screen.get();
        // The bursar sees only the Profile and Fees tabs.
        assertEquals("Profile\nFees\n", tabs(profile));
        tab(profile, "Fees");
        // A new student's statement has no rows yet.
        assertTrue(statement(profile, "No records found").contains("No records found"));

        // Next previews the balance the invoice leads to; Back returns to the form
        StudentFeesActionActivity adjust = feeForm(profile, "Adjust fees");
        View form = adjust.getWindow().getDecorView();
        enter(form, "5000", "Uniform");
        text(form, "Next").performClick();
        AppHost.waitFor(() -> false, 1);
        // The preview shows today, the 5,000.00 amount, the description and the resulting balance
        // of 5,000.00, starting from zero.
        assertTrue(AppHost.texts(form), AppHost.texts(form).contains("Create Invoice\nDate\n" + today() + "\nAmount\n5,000.00\nDescription\nUniform\n5,000.00\n"));
        // Back returns to the form; Next then shows the preview again before submitting.
        text(form, "Back").performClick();
        AppHost.waitFor(() -> text(form, "Next") != null, 2);
        text(form, "Next").performClick();
        AppHost.waitFor(() -> false, 1);
        assertEquals(adjust.getString(R.string.invoice_created_successfully), dialogAfter(() -> text(form, "Submit Invoice").performClick()));
        // The stored balance goes from 0 to 5000.
        assertEquals("5000", held(lucy).get("currentBalance").getAsString());
        ok();
        assertTrue(adjust.isFinishing());
        // Pausing and resuming the profile reloads the statement after the fee form closes.
        back(screen);
        String adjusted = "Adjustment: Uniform\n5,000.00\n\nBalance\nOutstanding Balance 5,000.00\n";
        assertTrue(statement(profile, adjusted).contains(adjusted));

        // A payment needs its mode, and takes off the balance
        StudentFeesActionActivity pay = feeForm(profile, "Pay fees");
        View payForm = pay.getWindow().getDecorView();
        enter(payForm, "1200", "Receipt 7");
        text(payForm, "Next").performClick();
        AppHost.waitFor(() -> false, 1);
        // A payment with no mode chosen stays on the form with a required-field error.
        assertTrue(AppHost.texts(payForm).contains("This field is required"));
        choose(spinners(payForm, new ArrayList<>()).get(0), "Cash");
        text(payForm, "Next").performClick();
        AppHost.waitFor(() -> false, 1);
        // The preview total is the balance after payment: 5,000 minus 1,200 is 3,800.00.
        assertTrue(AppHost.texts(payForm).contains("Payment mode\nCash\nAmount\n1200\nReference\nReceipt 7\nTotal\n3,800.00\n"));
        assertEquals(pay.getString(R.string.message_payment_submitted), dialogAfter(() -> text(payForm, "Submit Payment").performClick()));
        assertEquals("3800", held(lucy).get("currentBalance").getAsString());
        ok();
        back(screen);
        String paid = "Payment: Receipt 7\n\n1,200.00\nBalance\nOutstanding Balance 3,800.00\n";
        assertTrue(statement(profile, paid).contains(paid));

        // A waiver takes off the balance too
        StudentFeesActionActivity waive = feeForm(profile, "Waive fees");
        View waiveForm = waive.getWindow().getDecorView();
        enter(waiveForm, "300", "Bursary");
        text(waiveForm, "Next").performClick();
        AppHost.waitFor(() -> false, 1);
        // The waiver preview shows 3,800 minus 300, that is 3,500.00.
        assertTrue(AppHost.texts(waiveForm).contains("Waiver\nDate\n" + today() + "\nAmount\n300.00\nDescription\nBursary\n3,500.00\n"));
        dialogAfter(() -> text(waiveForm, "Submit Waiver").performClick());
        assertEquals("3500", held(lucy).get("currentBalance").getAsString());
        ok();
        back(screen);
        String waived = "Waiver: Bursary\n\n300.00\nBalance\nOutstanding Balance 3,500.00\n";
        assertTrue(statement(profile, waived).contains(waived));

        // The payment history lists the payment, not the waiver or the adjustment
        StudentFeesActionActivity history = feeForm(profile, "Payment history");
        // History has a single row for the 1,200.00 cash payment, dated today.
        assertEquals(today() + "\nCash\n1,200.00\n", listed(history.findViewById(R.id.payment_list), "1,200.00"));
    }

    @Test
    public void theFormsRefuseAnAmountOfNothingAndAMissingDescription() {
        // The student is built locally with a zero balance, so the form opens without going
        // through the profile.
        Student student = new Gson().fromJson("{\"_id\":1,\"id\":\"" + lucy + "\",\"lastName\":\"Akot\",\"otherNames\":\"Lucy\",\"currentBalance\":0.0}", Student.class);
        // The first tap must already be past the 3-second guard.
        later();
        // Both form actions get the same amount and description checks.
        for (int action : new int[]{0, 2}) {
            StudentFeesActionActivity fees = Robolectric.buildActivity(StudentFeesActionActivity.class,
                    StudentFeesActionActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), action, student)).setup().get();
            View form = fees.getWindow().getDecorView();
            List<EditText> in = fields(form);
            // "0.00" parses to zero, which the amount check refuses.
            enter(form, "0.00", "Term 1");
            text(form, "Next").performClick();
            AppHost.waitFor(() -> false, 1);
            assertEquals("Amount should be greater than zero", String.valueOf(in.get(0).getError()));
            // A lone dot is refused as a special character rather than read as an amount.
            enter(form, ".", "Term 1");
            // Each new tap on Next must come after the guard runs out, or it would be ignored.
            later();
            text(form, "Next").performClick();
            AppHost.waitFor(() -> false, 1);
            assertEquals("Special characters are not allowed", String.valueOf(in.get(0).getError()));
            // The amount is now valid, so only the blank description is flagged on field 1.
            enter(form, "100", " ");
            later();
            text(form, "Next").performClick();
            AppHost.waitFor(() -> false, 1);
            assertEquals("This field is required", String.valueOf(in.get(1).getError()));
            // Cancel closes the form without submitting.
            text(form, "Cancel").performClick();
            assertTrue(fees.isFinishing());
        }
    }

    private static String statement(StudentDetailActivity profile, String expected) {
        // The fees list on the profile, read once it shows the expected text.
        return listed(profile.findViewById(R.id.fees_recycler_view), expected);
    }

    /** A moment past the forms' 3-second guard against double taps (the test's clock starts at boot). */
    private static void later() {
        // idleFor moves the main looper's clock forward and runs what comes due in that time.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
    }

    private static StudentFeesActionActivity feeForm(StudentDetailActivity profile, String button) {
        // Tapping the named button on the Fees tab starts the fee form; its intent is taken from
        // the started activity.
        Intent intent = started(profile, text(profile.findViewById(R.id.pager), button));
        StudentFeesActionActivity form = Robolectric.buildActivity(StudentFeesActionActivity.class, intent).setup().get();
        // Two seconds of idle let the form finish loading before fields are filled.
        AppHost.waitFor(() -> false, 2);
        return form;
    }

    /** The form's amount and description (the date is today's). */
    private static void enter(View form, String amount, String description) {
        List<EditText> in = fields(form);
        // Field 0 is the amount and field 1 the description.
        in.get(0).setText(amount);
        in.get(1).setText(description);
    }

    /** Back on the profile after the fee screen closes. */
    private static void back(ActivityController<StudentDetailActivity> profile) {
        // Pause then resume makes the profile reload, as it does when the fee screen closes on a
        // device.
        profile.pause().resume();
    }

    private static String today() {
        // The "MMM dd, yyyy" pattern in the default locale matches the dates the previews and
        // history show.
        return new java.text.SimpleDateFormat("MMM dd, yyyy").format(new java.util.Date());
    }
}
