/*
 * Checks that the bursar can book a ledger entry and read a balance sheet, driving the app's
 * screens and comparing them with the backend's own answers. The first test submits the Home entry
 * form with missing fields, then complete, and checks the backend's statements list and the Home
 * figures. The second books three payments through the backend, sets the ledger's date range
 * (wrong way round, then right), and checks each category row and the totals against the backend's
 * category report. The backend is started once per class, and the process lifecycle is reset
 * before each test.
 */
package com.sylatix.labs.kupaa.views;

import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR_PASSWORD;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.amount;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.backend;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.backendJson;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.views.finance.FinanceScreens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Record a ledger entry and the balance sheet for a date range, as the bursar. */
@RunWith(RobolectricTestRunner.class)
public class LedgerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts the shared backend once for the whole class so every test talks to the same data.
        AppHost.backend();
    }

    @Before
    public void setUp() {
        // Reset before each test so every test starts the app's process lifecycle afresh.
        AppHost.processLifecycle();
    }

    @Test
    public void anEntryRecordedFromHomeIsBookedAndShowsOnHome() {
        MainActivity main = FinanceScreens.main(BURSAR, BURSAR_PASSWORD);
        main.findViewById(R.id.button_add_tx).performClick();
        // The condition never holds, so this call serves as a pause that lets the form finish
        // opening.
        AppHost.waitFor(() -> false, 1);
        // The statements count is read before anything is submitted, so later checks can tell
        // whether a booking happened.
        int before = backend(BURSAR, BURSAR_PASSWORD, "GET", "payments/statements", null).get("total").getAsInt();
        // Collects the form's spinners; index 0 is the category, and index 1 is read later as the
        // day of the month.
        List<Spinner> spinners = FinanceScreens.spinners(main.findViewById(R.id.content_frame), new ArrayList<>());
        // Submitting the untouched form must fail on the first missing choice, the category type.
        main.findViewById(R.id.button_submit).performClick();
        AppHost.waitFor(() -> false, 1);
        // The error is shown on the TextInputLayout that wraps the spinner, not on the spinner
        // itself.
        assertEquals("Please select a payment category type", String.valueOf(((TextInputLayout) spinners.get(0).getParent()).getError()));

        ((ViewGroup) main.findViewById(R.id.rgPaymentType)).getChildAt(1).performClick();
        AppHost.waitFor(() -> false, 1);
        FinanceScreens.select(spinners.get(0), "Utilities");
        // Picks day 5, which is why the booked date is expected to be the 5th of the current
        // month.
        FinanceScreens.select(spinners.get(1), "5");
        ((ViewGroup) main.findViewById(R.id.rgPaymentMode)).getChildAt(1).performClick();
        List<EditText> fields = AppHost.fields(main.findViewById(R.id.content_frame), new ArrayList<>());
        // Both fields are filled and then the amount is cleared, so the only thing missing is the
        // amount.
        fields.get(0).setText("2345");
        fields.get(1).setText("Water bill");
        fields.get(0).setText("");
        main.findViewById(R.id.button_submit).performClick();
        AppHost.waitFor(() -> false, 1);
        assertEquals("Please enter an amount", String.valueOf(fields.get(0).getError()));
        // An unchanged total shows that the form rejected the entry before anything reached the
        // backend.
        assertEquals(before, backend(BURSAR, BURSAR_PASSWORD, "GET", "payments/statements", null).get("total").getAsInt());
        fields.get(0).setText("2345");
        main.findViewById(R.id.button_submit).performClick();
        // The dialog's current text is the failure message, and the wait allows up to 10 for the
        // success text to appear.
        assertTrue(FinanceScreens.dialog(), AppHost.waitFor(() -> FinanceScreens.dialog().contains(main.getString(R.string.payment_made)), 10));

        // With limit=1, the test reads the first row of the list as the entry it just booked.
        JsonObject booked = backend(BURSAR, BURSAR_PASSWORD, "GET", "payments/statements?limit=1", null);
        assertEquals(before + 1, booked.get("total").getAsInt());
        JsonObject line = booked.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Water bill", line.get("description").getAsString());
        assertEquals("Utilities", line.get("category").getAsString());
        assertEquals("Expense", line.get("statementType").getAsString());
        assertEquals("Mobile", line.get("paymentMode").getAsString());
        assertEquals(2345, line.get("amount").getAsInt());
        // Only the first 10 characters (yyyy-MM-dd) are compared, so the time of day and the
        // offset are ignored.
        assertEquals(LocalDate.now().withDayOfMonth(5).toString(), line.get("paymentDate").getAsString().substring(0, 10));

        // Back on Home the bursar sees the figures the backend now computes.
        String outflow = amount(backend(BURSAR, BURSAR_PASSWORD, "GET", "reports/summary", null).getAsJsonObject("paymentTypes").get("Outflow"));
        // Dismisses the payment dialog so that the Home screen underneath can be read.
        FinanceScreens.confirm();
        FinanceScreens.shows(main, () -> screen(main).contains("Outflow\n" + outflow + "\n"));
    }

    @Test
    public void theBalanceSheetTotalsTheCategoriesBookedInTheRange() {
        // The range runs from 40 to 20 days ago, so bookings dated 30 days ago fall inside it and
        // one dated 5 days ago falls outside.
        LocalDate today = LocalDate.now(), from = today.minusDays(40), to = today.minusDays(20);
        book("Inflow", "2", 8800, today.minusDays(30));
        book("Outflow", "5", 1200, today.minusDays(30));
        // At 5 days ago this 999 lies outside the range and must not appear in the sheet's totals.
        book("Inflow", "2", 999, today.minusDays(5));
        // The backend's category report for the same range is the expected data for every row on
        // the sheet.
        JsonElement report = backendJson(BURSAR, BURSAR_PASSWORD, "GET", "reports/payment-categories?startDate=" + from + "&endDate=" + to, null);
        double inflow = 0, outflow = 0;
        MainActivity main = FinanceScreens.main(BURSAR, BURSAR_PASSWORD);
        FinanceScreens.drawer(main, main.getString(R.string.fragment_title_ledger));

        // Start is set to the later date and end to the earlier one, so the search must be refused
        // with a toast.
        FinanceScreens.pickDate(main, main.findViewById(R.id.from_date_picker_btn), to);
        FinanceScreens.pickDate(main, main.findViewById(R.id.to_date_picker_btn), from);
        main.findViewById(R.id.input_search_button).performClick();
        AppHost.waitFor(() -> false, 1);
        assertEquals(main.getString(R.string.start_date_later_than_end_date), ShadowToast.getTextOfLatestToast());

        // The dates are now in the right order.
        FinanceScreens.pickDate(main, main.findViewById(R.id.from_date_picker_btn), from);
        FinanceScreens.pickDate(main, main.findViewById(R.id.to_date_picker_btn), to);
        main.findViewById(R.id.input_search_button).performClick();
        // Waits until a category row has been drawn before the whole screen text is taken once for
        // checking.
        FinanceScreens.shows(main, () -> screen(main).contains("Donations\n"));
        String sheet = screen(main);
        for (JsonElement e : report.getAsJsonArray()) {
            JsonObject data = e.getAsJsonObject().getAsJsonObject("data");
            double value = data.get("amount").getAsDouble();
            // Each category must appear as its name, a newline, and its formatted amount on the
            // screen.
            assertTrue(sheet, sheet.contains(e.getAsJsonObject().get("name").getAsString() + "\n" + amount(value) + "\n"));
            // Any payment type other than "Inflow" is counted as outflow.
            if ("Inflow".equals(data.get("paymentType").getAsString())) inflow += value; else outflow += value;
        }
        // Balance is inflow minus outflow; for example, with only this test's bookings that is
        // 8800 - 1200 = 7600.
        assertTrue(sheet, sheet.contains("Balance\n" + amount(inflow - outflow) + "\nTotal inflow\n" + amount(inflow) + "\nTotal outflow\n" + amount(outflow) + "\n"));
        // At least the two in-range bookings must be counted, since other tests may have booked
        // more in the same range.
        assertTrue(sheet, inflow >= 8800 && outflow >= 1200);
    }

    private static void book(String type, String category, int amount, LocalDate date) {
        // Posts the payment straight to the backend as raw JSON, always in Cash, at 10:00 with a
        // +03:00 offset on the given date.
        backend(BURSAR, BURSAR_PASSWORD, "POST", "payments", "{\"amount\":" + amount + ",\"paymentType\":\"" + type
                + "\",\"paymentCategoryId\":\"" + category + "\",\"paymentMode\":\"Cash\",\"paymentDate\":\"" + date + "T10:00:00.000+03:00\"}");
    }
}
