/*
 * Checks the payments statement: filtering by type and category, loading a second page, the totals
 * row, and emailing the filtered statement. A fresh outflow category with 55 payments gives a
 * filter whose result count is known exactly. The backend supplies the unfiltered total and the
 * filtered totals, which the screen must match. The email check reads the fake backend's outbox
 * through AppHost.
 */
package com.sylatix.labs.kupaa.views.finance;

import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR_PASSWORD;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.amount;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.backend;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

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

import java.util.ArrayList;
import java.util.List;

/** The payments statement with its filters and paging, and emailing it. */
@RunWith(RobolectricTestRunner.class)
public class StatementFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.processLifecycle();
    }

    @Test
    public void filtersPagesTotalsAndEmailsTheStatement() throws Exception {
        // A nanoTime suffix makes the category name new on each run, so its filter matches only
        // the 55 payments made here.
        String name = "Trips " + System.nanoTime();
        String category = backend(BURSAR, BURSAR_PASSWORD, "POST", "payment-categories",
                "{\"name\":\"" + name + "\",\"categoryType\":\"Outflow\"}").get("id").getAsString();
        // Amounts run from 100 to 154, so the last payment, Trip 54, is 154.00.
        for (int i = 0; i < 55; i++) {
            backend(BURSAR, BURSAR_PASSWORD, "POST", "payments", "{\"amount\":" + (100 + i) + ",\"paymentType\":\"Outflow\",\"paymentCategoryId\":\""
                    + category + "\",\"paymentMode\":\"Cash\",\"description\":\"Trip " + i + "\"}");
        }
        // The unfiltered count, for the first page shown before any filter is picked.
        int all = backend(BURSAR, BURSAR_PASSWORD, "GET", "payments/statements", null).get("total").getAsInt();
        // Filtered totals from the backend, used below for the balance and expense figures.
        JsonObject filtered = backend(BURSAR, BURSAR_PASSWORD, "GET", "payments/statements?paymentType=OUTFLOW&paymentCategoryId=" + category, null);

        MainActivity main = FinanceScreens.main(BURSAR, BURSAR_PASSWORD);
        FinanceScreens.drawer(main, main.getString(R.string.fragment_title_finances));
        main.findViewById(R.id.llStatement).performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.recycler_view) != null, 5);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Before filtering, the first page holds up to 50 of all payments.
        FinanceScreens.shows(main, () -> list.getAdapter().getItemCount() == Math.min(50, all));

        List<Spinner> spinners = FinanceScreens.spinners(main.findViewById(R.id.content_frame), new ArrayList<>());
        // The second spinner takes the payment type, then the first takes the new category; the
        // list reloads for the pair.
        FinanceScreens.select(spinners.get(1), "Expense");
        FinanceScreens.select(spinners.get(0), name);
        // 55 matches fill the first page of 50.
        FinanceScreens.shows(main, () -> list.getAdapter().getItemCount() == 50);
        // Trip 54 with its 154.00 amount is among the rows on the first filtered page.
        assertTrue(screen(main), screen(main).contains("Trip 54\n154.00\n"));
        // Reaching the last row of the page loads the remaining 5, for 55 in all.
        list.scrollToPosition(49);
        FinanceScreens.shows(main, () -> list.getAdapter().getItemCount() == 55);
        // With only expenses in the filter, the balance is the negated total expense.
        assertTrue(screen(main), screen(main).contains("Balance\n" + amount(-filtered.get("totalExpense").getAsDouble()) + "\n"));
        // Income is 0.00 here because every filtered payment is an outflow.
        assertTrue(screen(main), screen(main).contains("Total income\nTotal expense\n0.00\n" + amount(filtered.get("totalExpense")) + "\n"));

        // The statement as filtered goes to the signed-in user's address.
        int sent = AppHost.backend().store.outbox.size();
        // The outbox size before the tap is the index where the new message will land.
        FinanceScreens.text(main.findViewById(R.id.content_frame), "Email").performClick();
        // The dialog text is the assertion message, so a failure shows what the dialog said
        // instead.
        assertTrue(FinanceScreens.dialog(), AppHost.waitFor(() -> FinanceScreens.dialog().contains(main.getString(R.string.email_sent)), 10));
        JsonObject email = AppHost.backend().store.outbox.get(sent);
        assertEquals("bursar@school.example", email.get("to").getAsString());
        assertEquals("Payments statement", email.get("subject").getAsString());
        // The body carries one entry per filtered payment, so 55, not the whole statement.
        assertEquals(55, email.getAsJsonArray("body").size());
    }
}
