/*
 * Checks the bursar's Accounts screens against the backend: the school account balance, the mobile
 * account statement and a mobile money withdrawal to a bank account. The test first books a mobile
 * donation and reads both balances straight from the backend, then signs in and compares what the
 * screens show. It then tries a withdrawal below the 10,000 minimum, which only sets a field
 * error, and a valid one, which asks for confirmation and lowers the mobile balance by exactly the
 * amount.
 */
package com.sylatix.labs.kupaa.views.finance;

import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR_PASSWORD;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.amount;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.backend;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;

/** The school account balance, the mobile account statement and withdrawing mobile money. */
@RunWith(RobolectricTestRunner.class)
public class AccountsFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts the backend once for all of the class's tests.
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.processLifecycle();
    }

    @Test
    public void showsBalancesAndWithdrawsMobileMoneyToTheBank() {
        // The nanoTime suffix makes the description unique, so the statement row the test looks
        // for can only be this payment.
        String donation = "Mobile donation " + System.nanoTime();
        backend(BURSAR, BURSAR_PASSWORD, "POST", "payments", "{\"amount\":50000,\"paymentType\":\"Inflow\",\"paymentCategoryId\":\"2\","
                + "\"paymentMode\":\"Mobile\",\"description\":\"" + donation + "\"}");
        // Balances are read from the backend before the app opens, so the screens are checked
        // against the backend's own figures, formatted by amount (for example 1234.5 as
        // "1,234.50").
        String school = amount(backend(BURSAR, BURSAR_PASSWORD, "GET", "reports/school-accounts/statement", null).get("availableBalance"));
        BigDecimal mobile = backend(BURSAR, BURSAR_PASSWORD, "GET", "reports/mobile-accounts/statement", null).get("availableBalance").getAsBigDecimal();

        MainActivity main = FinanceScreens.main(BURSAR, BURSAR_PASSWORD);
        FinanceScreens.drawer(main, main.getString(R.string.fragment_title_finances));
        main.findViewById(R.id.llAccounts).performClick();
        // The school account balance sits between a blank line and the next line of the screen
        // text.
        FinanceScreens.shows(main, () -> screen(main).contains("School account\n\n" + school + "\n"));

        main.findViewById(R.id.btnViewStatement).performClick();
        // The donation shows with its amount of 50000 formatted as "50,000.00".
        FinanceScreens.shows(main, () -> screen(main).contains(donation + "\n50,000.00\n"));
        assertTrue(screen(main), screen(main).contains("Available balance\n" + amount(mobile) + "\n" + main.getString(R.string.label_as_of, "")));

        main.findViewById(R.id.btnWithdraw).performClick();
        FinanceScreens.shows(main, () -> screen(main).contains("Available balance\n" + amount(mobile) + "\n"));
        // The first spinner of the withdraw form lists the destination accounts.
        Spinner accounts = FinanceScreens.spinners(main.findViewById(R.id.content_frame), new ArrayList<>()).get(0);
        FinanceScreens.selectStarting(accounts, "School bank account");
        // The second field of the form is the amount; the first is something else.
        EditText amount = AppHost.fields(main.findViewById(R.id.content_frame), new ArrayList<>()).get(1);
        // A bank transfer needs at least 10,000; nothing is asked or sent below it.
        amount.setText("5000");
        main.findViewById(R.id.btnSubmit).performClick();
        // The condition never holds, so this simply lets pending work run for the full limit of 1
        // before the checks.
        AppHost.waitFor(() -> false, 1);
        assertEquals("Please enter an amount greater than or equal to 10000", String.valueOf(amount.getError()));
        // The rejected amount opens no dialog: dialog() gives "" when nothing is showing.
        assertEquals("", FinanceScreens.dialog());

        amount.setText("12000");
        main.findViewById(R.id.btnSubmit).performClick();
        AppHost.waitFor(() -> false, 1);
        // With 12000 the confirmation names the formatted amount "12,000.00", the account chosen
        // above and its number.
        assertTrue(FinanceScreens.dialog(), FinanceScreens.dialog().contains("Confirm Money Transfer\n"
                + String.format(main.getString(R.string.liquidation_transfer_bank_message_fmt_amnt_name_num), "12,000.00", "School bank account", "9030001234567")));
        FinanceScreens.confirm();
        // Waits up to 10 for the success dialog after the transfer is confirmed.
        assertTrue(FinanceScreens.dialog(), AppHost.waitFor(() -> FinanceScreens.dialog().contains(main.getString(R.string.success)), 10));
        BigDecimal left = backend(BURSAR, BURSAR_PASSWORD, "GET", "yo/liquidation-check", null).get("availableBalance").getAsBigDecimal();
        // compareTo rather than equals, since BigDecimal equals also compares scale: 38000 and
        // 38000.00 are equal under compareTo but not under equals.
        assertEquals(0, mobile.subtract(new BigDecimal(12000)).compareTo(left));
    }
}
