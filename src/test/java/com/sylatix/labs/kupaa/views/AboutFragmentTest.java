/*
 * Checks the About screen against the backend's own report. It seeds a class with three students
 * and marks one inactive through the API. It fetches the about report for the expected paybill and
 * term dates, then opens the screen from the drawer and compares its text. The class row is found
 * by scrolling the list to its last entry and polling until the expected text shows.
 */
package com.sylatix.labs.kupaa.views;

import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.HEAD;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.HEAD_PASSWORD;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.backend;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.screen;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.finance.FinanceScreens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The school's About page. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before any test in the class.
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.processLifecycle();
    }

    @Test
    public void showsThePaybillTermDatesAndStudentsPerClass() {
        // The returned JSON carries the stream's name and id, which the expected row and the
        // update below use.
        JsonObject stream = FinanceScreens.classStream("About class");
        FinanceScreens.student(stream, "Active1");
        FinanceScreens.student(stream, "Active2");
        String left = FinanceScreens.student(stream, "Left");
        // PUT with active false makes this student inactive, so the class shows two active and one
        // inactive.
        backend(HEAD, HEAD_PASSWORD, "PUT", "students/" + left, "{\"otherNames\":\"Left\",\"lastName\":\"Student\",\"classStreamId\":\""
                + stream.get("id").getAsString() + "\",\"active\":false}");
        // The report read straight from the backend is what the screen must show.
        JsonObject about = backend(HEAD, HEAD_PASSWORD, "GET", "reports/schools/about", null);

        MainActivity main = FinanceScreens.main(HEAD, HEAD_PASSWORD);
        FinanceScreens.drawer(main, main.getString(R.string.fragment_title_about));
        // Class name, active count and inactive count, each on its own line, built with the app's
        // own string formats.
        String row = stream.get("name").getAsString() + "\n" + String.format(main.getString(R.string.active_count), "2") + "\n"
                + String.format(main.getString(R.string.inactive_count), "1") + "\n";
        // The newest class is the last row.
        FinanceScreens.shows(main, () -> {
            RecyclerView list = main.findViewById(R.id.class_status_recycler_view);
            // Scrolling to the last item binds its row so its text can be read; the null checks
            // cover polls that run before the list has an adapter.
            if (list != null && list.getAdapter() != null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return screen(main).contains(row);
        });
        String page = screen(main);
        // The page text has to begin with the paybill on a line of its own.
        assertTrue(page, page.startsWith(about.get("paybill").getAsString() + "\n"));
        // Each term in the report must appear as its start and end dates in display form, joined
        // by " - ".
        for (JsonElement term : about.getAsJsonArray("terms")) {
            JsonObject t = term.getAsJsonObject();
            assertTrue(page, page.contains(FormatUtils.formatDate(t.get("startDate").getAsString()) + " - "
                    + FormatUtils.formatDate(t.get("endDate").getAsString()) + "\n"));
        }
    }
}
