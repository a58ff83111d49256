/*
 * Checks the mobile-payments report that the Home total opens: it loads in pages of 50 and can be
 * narrowed to a picked date range. The test seeds mobile and cash payments through FinanceScreens
 * and asks the backend for the expected totals. It then signs in as the bursar, opens the report
 * from Home, scrolls to load a second page, and searches a three-day window. AppHost starts the
 * shared backend once per class and resets the process lifecycle before each test.
 */
package com.sylatix.labs.kupaa.views.finance;

import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR_PASSWORD;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.backend;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.screen;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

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

/** The mobile-payments report that Home opens, page by page and for a picked date range. */
@RunWith(RobolectricTestRunner.class)
public class SchoolFeesReportFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.processLifecycle();
    }

    @Test
    public void listsMobileFeePaymentsPageByPageAndForAPickedRange() {
        // Only one payment is dated 60 days back, so a window around that day isolates it from the
        // ones dated today.
        LocalDate today = LocalDate.now(), longAgo = today.minusDays(60);
        JsonObject stream = FinanceScreens.classStream("Mobile payers");
        // 52 mobile payments is more than one page of 50, so the paging step has a second page to
        // load.
        for (int i = 0; i < 52; i++) {
            FinanceScreens.pay(FinanceScreens.student(stream, "Payer" + i), 1000 + i, "Mobile", i == 0 ? longAgo : today);
        }
        // A cash payment on the same old date is seeded, but the mobile report count is taken from
        // the backend rather than assumed.
        FinanceScreens.pay(FinanceScreens.student(stream, "Cash payer"), 5000, "Cash", longAgo);
        // The backend total is the expected count, because other tests share the backend and may
        // have added mobile payments too.
        int total = backend(BURSAR, BURSAR_PASSWORD, "GET", "reports/school-fees?type=mobileReport&startDate=2017-01-01&endDate=" + today, null)
                .get("total").getAsInt();

        MainActivity main = FinanceScreens.main(BURSAR, BURSAR_PASSWORD);
        FinanceScreens.text(main.findViewById(R.id.content_frame), "Total mobile money payments").performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.search_recycler_view) != null, 5);
        RecyclerView list = main.findViewById(R.id.search_recycler_view);
        // The first page holds at most 50 rows; Math.min covers a report with fewer.
        FinanceScreens.shows(main, () -> list.getAdapter().getItemCount() == Math.min(50, total));
        // Showing row 49, the last of the first page, makes the list load the next page, up to 100
        // rows.
        list.scrollToPosition(49);
        FinanceScreens.shows(main, () -> list.getAdapter().getItemCount() == Math.min(100, total));

        // A new range and Search list that range from its first row.
        android.view.ViewGroup pickers = main.findViewById(R.id.pickers_layout);
        // The two pickers take start and end dates one day either side of the old payment.
        FinanceScreens.pickDate(main, pickers.getChildAt(0), longAgo.minusDays(1));
        FinanceScreens.pickDate(main, pickers.getChildAt(1), longAgo.plusDays(1));
        // The expected row count for the range comes from the backend with the same dates the
        // pickers hold.
        int inRange = backend(BURSAR, BURSAR_PASSWORD, "GET", "reports/school-fees?type=mobileReport&startDate=" + longAgo.minusDays(1)
                + "&endDate=" + longAgo.plusDays(1), null).get("total").getAsInt();
        main.findViewById(R.id.search_button).performClick();
        FinanceScreens.shows(main, () -> list.getAdapter().getItemCount() == inRange);
        // Payer0 is the only seeded payment dated in the window, so its row and stream name must
        // be on screen.
        assertTrue(screen(main), screen(main).contains("Payer0 Student\nMobile payers"));
        assertTrue(screen(main), screen(main).contains(main.getString(R.string.mobile_payments_report)));
    }
}
