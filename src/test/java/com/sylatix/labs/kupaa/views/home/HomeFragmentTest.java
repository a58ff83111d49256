/*
 * Checks that the Home dashboard shows the backend's summary figures, keeps showing its offline
 * copy until Refresh, and opens the mobile report. Teachers, attendance and payments are seeded
 * through the head teacher's account. The summary is then read straight from the backend as the
 * source of every expected figure. The test then adds another payment to show that going away and
 * back to Home still shows the stored copy, while the Refresh menu item fetches the new one.
 */
package com.sylatix.labs.kupaa.views.home;

import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.HEAD;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.HEAD_PASSWORD;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.amount;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.backend;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.MainActivity;
import com.sylatix.labs.kupaa.views.finance.FinanceScreens;
import com.sylatix.labs.kupaa.views.finance.SchoolFeesReportFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.util.ArrayList;

/** The home dashboard, with its offline copy of the report summary. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.processLifecycle();
    }

    @Test
    public void dashboardShowsTheBackendFiguresAndRefreshesTheOfflineCopy() {
        // Two teachers, one marked present and one absent with a reason, give both attendance
        // counts something to show.
        String present = backend(HEAD, HEAD_PASSWORD, "POST", "teachers", "{\"otherNames\":\"Amos\",\"lastName\":\"Kato\"}").get("id").getAsString();
        String absent = backend(HEAD, HEAD_PASSWORD, "POST", "teachers", "{\"otherNames\":\"Irene\",\"lastName\":\"Akello\"}").get("id").getAsString();
        backend(HEAD, HEAD_PASSWORD, "POST", "teacher-attendances", "{\"teacherId\":\"" + present + "\",\"present\":true}");
        backend(HEAD, HEAD_PASSWORD, "POST", "teacher-attendances", "{\"teacherId\":\"" + absent + "\",\"present\":false,\"absentReason\":\"Sick\"}");
        backend(HEAD, HEAD_PASSWORD, "POST", "payments", "{\"amount\":70500,\"paymentType\":\"Outflow\",\"paymentCategoryId\":\"4\",\"paymentMode\":\"Cash\"}");
        FinanceScreens.pay(FinanceScreens.student(FinanceScreens.classStream("Mobile payers"), "Payer"), 20000, "Mobile", LocalDate.now());
        // The summary is read after all seeding, so its figures include this test's data along
        // with anything other tests left in the shared backend.
        JsonObject summary = backend(HEAD, HEAD_PASSWORD, "GET", "reports/summary", null);

        MainActivity main = FinanceScreens.main(HEAD, HEAD_PASSWORD);
        int absentCount = summary.get("absentTeachers").getAsInt(), presentCount = summary.get("presentTeachers").getAsInt();
        // The attendance line is formatted from the number reported (absent plus present) and the
        // total number of teachers.
        String attendance = main.getString(R.string.attendance_reported, absentCount + presentCount, summary.get("totalTeachers").getAsInt());
        // Waiting for the attendance line means the dashboard has rendered the summary before the
        // rest is read.
        FinanceScreens.shows(main, () -> screen(main).contains(attendance));
        String home = screen(main);
        assertTrue(home, home.contains("Absent\n" + absentCount + "\nPresent\n" + presentCount + "\n"));
        JsonObject types = summary.getAsJsonObject("paymentTypes");
        assertTrue(home, home.contains("Inflow\n" + amount(types.get("Inflow")) + "\nOutflow\n" + amount(types.get("Outflow")) + "\n"));
        assertTrue(home, home.contains("Balance\n" + amount(summary.get("balanceSchoolFees")) + "\n"));
        // The mobile money line, which is tapped at the end of the test.
        assertTrue(home, home.contains("Total mobile money payments: " + amount(summary.get("mobilePayments"))));
        assertTrue(home, home.contains("Utilities\n" + amount(summary.getAsJsonObject("outflowData").get("Utilities")) + "\n"));

        // Home reads the copy the sign-in sync kept until Refresh fetches the summary again.
        backend(HEAD, HEAD_PASSWORD, "POST", "payments", "{\"amount\":1500,\"paymentType\":\"Outflow\",\"paymentCategoryId\":\"4\",\"paymentMode\":\"Cash\"}");
        // Expected outflow after Refresh, taken from the backend once the new payment is in.
        String refreshed = amount(backend(HEAD, HEAD_PASSWORD, "GET", "reports/summary", null).getAsJsonObject("paymentTypes").get("Outflow"));
        // Leaving for Savings and coming back rebuilds Home, which still shows the stored outflow
        // rather than the new figure.
        FinanceScreens.drawer(main, main.getString(R.string.fragment_title_savings));
        FinanceScreens.drawer(main, main.getString(R.string.home));
        assertTrue(screen(main), screen(main).contains("Outflow\n" + amount(types.get("Outflow")) + "\n"));
        // Refresh fetches the summary again, so the outflow moves to the refreshed figure.
        Shadows.shadowOf(main).clickMenuItem(R.id.action_refresh);
        FinanceScreens.shows(main, () -> screen(main).contains("Outflow\n" + refreshed + "\n"));

        // The mobile money line opens the report named for what is left to liquidate.
        ArrayList<View> mobile = new ArrayList<>();
        // findViewsWithText matches on the text a view shows, so the clickable mobile line is
        // found without knowing its id.
        main.findViewById(R.id.content_frame).findViewsWithText(mobile, "Total mobile money payments", View.FIND_VIEWS_WITH_TEXT);
        mobile.get(0).performClick();
        // The report name is the mobile total minus what is already liquidated, formatted as the
        // app formats amounts.
        double left = summary.get("mobilePayments").getAsDouble() - summary.get("mobilePaymentsLiquidation").getAsDouble();
        // reportName is a static field on the report fragment, set when the mobile line is tapped.
        assertEquals("Liquidate - " + FormatUtils.formatAmount(left), SchoolFeesReportFragment.reportName);
    }
}
