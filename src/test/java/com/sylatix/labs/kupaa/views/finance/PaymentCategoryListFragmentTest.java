/*
 * Checks the payment categories list and adding a category to it. The test signs in as the bursar,
 * opens Categories from Finances and checks two categories are listed. It then taps Add, builds
 * the create screen from the intent the tap started, and saves once with no name, which only shows
 * an error, and once with a name. The backend must then hold the category with its type and
 * parent, and the list, opened again, must show it.
 */
package com.sylatix.labs.kupaa.views.finance;

import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.BURSAR_PASSWORD;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.backend;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The payment categories list and creating a category from it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCategoryListFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.processLifecycle();
    }

    @Test
    public void listsTheCategoriesAndCreatesOneUnderAParent() {
        MainActivity main = FinanceScreens.main(BURSAR, BURSAR_PASSWORD);
        FinanceScreens.drawer(main, main.getString(R.string.fragment_title_finances));
        main.findViewById(R.id.llCategories).performClick();
        // The list starts with School Fees and also holds Donations, both of type Inflow.
        FinanceScreens.shows(main, () -> screen(main).startsWith("School Fees\nInflow\n") && screen(main).contains("Donations\nInflow\n"));

        Shadows.shadowOf(main).clickMenuItem(R.id.action_add);
        // The Add menu item starts the create screen as a new activity; the test builds it from
        // that intent.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CreatePaymentCategoryActivity.class.getName(), next.getComponent().getClassName());
        CreatePaymentCategoryActivity create = Robolectric.buildActivity(CreatePaymentCategoryActivity.class, next).setup().get();
        // The first spinner is the category type and the second the parent category; the parent is
        // picked after the type.
        List<Spinner> spinners = FinanceScreens.spinners(create.getWindow().getDecorView(), new ArrayList<>());
        FinanceScreens.select(spinners.get(0), "Outflow");
        FinanceScreens.select(spinners.get(1), "Utilities");
        // The nanoTime suffix makes the name unique, so the backend lookup finds this category
        // alone.
        String name = "Electricity " + System.nanoTime();
        EditText field = AppHost.fields(create.getWindow().getDecorView(), new ArrayList<>()).get(0);
        create.findViewById(R.id.btnSave).performClick();
        AppHost.waitFor(() -> false, 1);
        // The error sits on the TextInputLayout two parents above the field, not on the field
        // itself.
        assertEquals(create.getString(R.string.enter_name), String.valueOf(((TextInputLayout) field.getParent().getParent()).getError()));
        field.setText(name);
        create.findViewById(R.id.btnSave).performClick();
        assertTrue(FinanceScreens.dialog(), AppHost.waitFor(() -> FinanceScreens.dialog().contains(create.getString(R.string.category_added_successfully)), 10));

        JsonObject saved = null;
        for (JsonElement c : backend(BURSAR, BURSAR_PASSWORD, "GET", "payment-categories", null).getAsJsonArray("list")) {
            // Keeps the last category with the name; if none matches, saved stays null and the
            // next line fails.
            if (name.equals(c.getAsJsonObject().get("name").getAsString())) saved = c.getAsJsonObject();
        }
        assertEquals("Outflow", saved.get("categoryType").getAsString());
        // The parent picked as Utilities is stored by its id.
        assertEquals("4", saved.get("parentId").getAsString());

        // The list, opened again, shows it from the local copy the screen saved: the newest row is last.
        FinanceScreens.confirm();
        FinanceScreens.drawer(main, main.getString(R.string.fragment_title_finances));
        main.findViewById(R.id.llCategories).performClick();
        FinanceScreens.shows(main, () -> {
            RecyclerView list = FinanceScreens.recycler(main.findViewById(R.id.content_frame));
            // Scrolls to the last row so the list binds it, since a row that is not bound has no
            // views whose text can be read.
            if (list != null && list.getAdapter() != null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return screen(main).contains(name + "\nOutflow\n");
        });
    }
}
