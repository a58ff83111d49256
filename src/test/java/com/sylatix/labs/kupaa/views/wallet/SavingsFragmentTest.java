/*
 * Tests the drawer's Savings screen for two users, one signed in per test through the savings
 * helper, which also checks that drawer item 4 is Savings. A staff member's menu starts with
 * creating the agent savings program: the form refuses an agent under 18, then registers one and
 * stores the backend's account number in the session. For the head teacher, the test first builds
 * a class stream, a student and the student's account directly in the backend store, then moves
 * 7,000 through cash, which gives a transaction reference and a balance. It then checks the
 * balance alert and the top row of the statement against those values.
 */
package com.sylatix.labs.kupaa.views.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.model.NavItem;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import backend.Store;

/**
 * The drawer's Savings screen (create the agent savings program, the agent's balance,
 * the agent's statement), reached from the main screen after sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingsFragmentTest {

    /**
     * Kept from the backend AppHost starts. It is locked whenever it is read or changed, because
     * the app reaches it through the backend.
     */
    private static Store store;

    @BeforeClass
    public static void backend() throws Exception {
        store = AppHost.backend().store;
    }

    @Before
    public void host() {
        AppHost.processLifecycle();
    }

    @Test
    public void createsTheProgramForAStaffMember() {
        MainActivity main = savings("256700000003", "Staff#2024");
        ListView menu = main.findViewById(R.id.savings_listview);
        // Item 0 of a staff member's menu is the create option, which the test taps next.
        assertEquals(main.getString(R.string.create_new_savings_program), menu.getAdapter().getItem(0));
        RegisterAgentSavingsActivity form = open(main, menu, 0, RegisterAgentSavingsActivity.class);
        List<EditText> fields = AppHost.fields(form.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("Ruth Achieng");
        fields.get(2).setText("CM88014123ABCD");

        // an agent must be an adult: refused on the form
        AppHost.pickDate(fields.get(1), Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 2);
        form.findViewById(R.id.register).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(form.getWindow().getDecorView()).contains("Teacher should be at least 18"), 2));

        // Month 6 with day 14 is shown as "Jul 14, 1988", so the month index counts from zero.
        AppHost.pickDate(fields.get(1), 1988, 6, 14);
        assertEquals("Jul 14, 1988", fields.get(1).getText().toString());
        assertEquals(form.getString(R.string.agent_registration_success),
                AppHost.alertAfter(() -> form.findViewById(R.id.register).performClick()));
        // The account number the backend gave the user on registration must match the one the app
        // saved in its session.
        String number;
        synchronized (store) {
            number = store.byName("256700000003").get("accountNumber").getAsString();
        }
        assertEquals(number, new SessionManager(Kupaa.getAppContext()).getUserDetail().accountNumber);
    }

    @Test
    public void showsTheAgentsBalanceAndStatement() {
        String reference;
        BigDecimal balance;
        // Everything the statement needs is built directly in the store under one lock: a stream,
        // a student in it, and the student's account. The store's own ids link each record to the
        // next.
        synchronized (store) {
            JsonObject stream = new JsonObject();
            stream.addProperty("name", "P6 Savers");
            stream.addProperty("classLevelId", "9");
            JsonObject student = new JsonObject();
            student.addProperty("otherNames", "Nakato");
            student.addProperty("lastName", "Saver");
            student.addProperty("classStreamId", store.saveClassStream(null, stream).get("id").getAsString());
            String id = store.saveStudent(null, student).get("id").getAsString();
            JsonObject account = new JsonObject();
            account.addProperty("studentId", id);
            account.addProperty("dateOfBirth", "2013-02-11");
            store.openStudentAccount(account);
            JsonObject cashIn = new JsonObject();
            cashIn.addProperty("amount", 7000);
            cashIn.addProperty("transactionInfo", "Withdrawal");
            // Moves 7,000 for the student using the head teacher's account. The returned
            // transactionId should appear as the first statement row.
            reference = store.cash(store.byName("256700000001"), id, cashIn, true).get("transactionId").getAsString();
            // The balance is read after the transfer, so the alert has to show the amount left
            // once the 7,000 is gone.
            balance = store.balance(store.byName("256700000001")).get("amount").getAsBigDecimal();
        }
        MainActivity main = savings("256700000001", "Head#2024");
        ListView menu = main.findViewById(R.id.savings_listview);
        // The head teacher's menu has two items: 0 opens the balance and 1 the statement.
        assertEquals(2, menu.getAdapter().getCount());

        // The alert text is the balance label followed straight away by the amount in FormatUtils'
        // format.
        assertEquals(main.getString(R.string.message_balance) + FormatUtils.formatAmount(balance),
                AppHost.alertAfter(() -> Shadows.shadowOf(menu).performItemClick(0)));

        // newest first: the float paid 7,000 into the student's wallet
        AgentMinistatementActivity statement = open(main, menu, 1, AgentMinistatementActivity.class);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(statement.getWindow().getDecorView()).contains("Deposit:"), 10));
        // Split on the newlines that texts puts between views. Row 0 is the title, row 1 the
        // reference, row 2 is not checked, and rows 3 to 7 hold the entry's type, labels and
        // amounts.
        String[] rows = AppHost.texts(statement.getWindow().getDecorView()).split("\n");
        assertEquals(statement.getString(R.string.agent_savings_statements), rows[0]);
        assertEquals(reference, rows[1]);
        assertEquals("Deposit:|Credit|0.00|Debit|7,000.00", String.join("|", Arrays.copyOfRange(rows, 3, 8)));
    }

    /** Signs in and opens Savings from the drawer. */
    private static MainActivity savings(String user, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHost.signIn(user, password)).setup().get();
        ListView drawer = main.findViewById(R.id.navList);
        // The drawer item's title is checked before the tap, so a change in drawer order fails
        // here and not later.
        assertEquals(main.getString(R.string.fragment_title_savings), ((NavItem) drawer.getAdapter().getItem(4)).getTitle());
        Shadows.shadowOf(drawer).performItemClick(4);
        // Waits up to 5 for the savings list, since the fragment appears only after the drawer tap
        // is handled.
        assertTrue(AppHost.waitFor(() -> main.findViewById(R.id.savings_listview) != null, 5));
        return main;
    }

    private static <T extends android.app.Activity> T open(MainActivity main, ListView menu, int row, Class<T> screen) {
        // Taps a savings menu row and checks that it started the expected screen before building
        // that screen from the same intent.
        Shadows.shadowOf(menu).performItemClick(row);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
