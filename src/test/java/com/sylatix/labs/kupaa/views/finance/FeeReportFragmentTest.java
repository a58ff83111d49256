/*
 * Checks the fee report for one stream and term, and emailing it. The test sets up a new stream
 * with two day students, publishes a 300,000 Tuition fee for the stream and term, and pays 100,000
 * for one student. It then signs in as the bursar, picks year, term and stream in the report's
 * three filters, and reads the totals and each student's balance off the screen. Emailing the
 * report is checked against the backend's outbox.
 */
package com.sylatix.labs.kupaa.views.finance;

import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR_PASSWORD;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.backend;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The fee report by year, term and stream, and emailing it. */
@RunWith(RobolectricTestRunner.class)
public class FeeReportFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.processLifecycle();
    }

    @Test
    public void totalsTheFeesOfAStreamTermAndEmailsTheReport() throws Exception {
        // The stream's name is made unique, so the report row for it can only be this test's
        // stream.
        JsonObject stream = FinanceScreens.classStream("Fee report class");
        String paying = FinanceScreens.student(stream, "Paying");
        FinanceScreens.student(stream, "Owing");
        // A fee item of 300,000 for this stream and term; its id is needed to publish it.
        String structure = backend(BURSAR, BURSAR_PASSWORD, "POST", "class-fee-structures/items", "{\"name\":\"Tuition\",\"amount\":300000,"
                + "\"classStreamId\":\"" + stream.get("id").getAsString() + "\",\"termId\":\"3\",\"studentTypes\":[\"Day\"],\"applyTo\":[\"1\"]}")
                .get("id").getAsString();
        // Publishing is what puts the fee on the students' accounts; the answer is read as a raw
        // element because it need not be an object.
        FinanceScreens.backendJson(BURSAR, BURSAR_PASSWORD, "POST", "class-fee-structures/" + structure + "/publish", null);
        // The paying student pays 100,000 of the 300,000, so that student's balance becomes
        // 200,000.
        FinanceScreens.pay(paying, 100000, "Cash", LocalDate.now());

        MainActivity main = FinanceScreens.main(BURSAR, BURSAR_PASSWORD);
        FinanceScreens.drawer(main, main.getString(R.string.fragment_title_finances));
        main.findViewById(R.id.llFeeReport).performClick();
        // The spinners are only in content_frame once the report has loaded.
        AppHost.waitFor(() -> !FinanceScreens.spinners(main.findViewById(R.id.content_frame), new ArrayList<>()).isEmpty(), 5);
        List<Spinner> filters = FinanceScreens.spinners(main.findViewById(R.id.content_frame), new ArrayList<>());
        // The stream spinner has to hold more than two rows before the new stream can be selected
        // from it.
        AppHost.waitFor(() -> filters.get(2).getAdapter() != null && filters.get(2).getAdapter().getCount() > 2, 10);
        // Filters are picked in order: year, then term, then stream.
        FinanceScreens.select(filters.get(0), "2026");
        FinanceScreens.select(filters.get(1), "Term 3");
        FinanceScreens.select(filters.get(2), stream.get("name").getAsString());

        // Charged 600,000 (paid 100,000 plus 500,000 still owed by the two students).
        String report = screen(main);
        assertTrue(report, report.contains("Total charged\n600,000.00\nTotal paid\n100,000.00\n16.0%\nBalance\n500,000.00\n83.0%\n"));
        String level = stream.get("name").getAsString();
        // Each student row shows the name, the stream and the balance: 300,000 minus 100,000 gives
        // 200,000 for Paying, and Owing keeps the whole 300,000.
        assertTrue(report, report.contains("Paying Student\n" + level + "\n200,000.00\n") && report.contains("Owing Student\n" + level + "\n300,000.00\n"));

        // Counts the outbox first, so the email this tap sends is at index sent, whatever earlier
        // tests left.
        int sent = AppHost.backend().store.outbox.size();
        FinanceScreens.text(main.findViewById(R.id.content_frame), "Email report").performClick();
        // Waits up to 10 for the dialog that says the email was sent.
        assertTrue(FinanceScreens.dialog(), AppHost.waitFor(() -> FinanceScreens.dialog().contains(main.getString(R.string.email_sent)), 10));
        JsonObject email = AppHost.backend().store.outbox.get(sent);
        // The report goes to the bursar's address.
        assertEquals("bursar@school.example", email.get("to").getAsString());
        assertEquals("Fee report", email.get("subject").getAsString());
        assertEquals(2, email.getAsJsonArray("body").size());
    }
}
