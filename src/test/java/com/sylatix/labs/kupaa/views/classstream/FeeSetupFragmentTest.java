/*
 * Drives the Fees drawer entry as the head teacher. The path runs from the class list to a class's
 * terms (terms), then to a term's fee items (items), then into the fee form (form, fill, save) and
 * the publish dialogs (publish). Test data goes into the shared backend through ClassScreens and
 * fee, and results are read back through the app's own APIs (held, StudentApi). Tests that seed a
 * fee call signIn first, add the fee, and only then build the main screen from that sign-in, since
 * fee posts through api on the app's session. The offline tests switch online off and expect the
 * device-only path and a later sync upload.
 */
package com.sylatix.labs.kupaa.views.classstream;

import static com.sylatix.labs.kupaa.views.classstream.ClassScreens.*;
import static com.sylatix.labs.kupaa.views.finance.FinanceScreens.drawer;
import static com.sylatix.labs.kupaa.views.student.StudentScreens.dialogAfter;
import static com.sylatix.labs.kupaa.views.student.StudentScreens.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureItemResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceResponse;
import com.sylatix.labs.kupaa.views.MainActivity;
import com.sylatix.labs.kupaa.views.student.StudentScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Drawer Fees as the head teacher reaches it: a class's term fee structures, the fee items of
 * a term, adding one online and offline, removing one, and publishing the term's
 * fees into the students' statements.
 */
@RunWith(RobolectricTestRunner.class)
public class FeeSetupFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        ClassScreens.backend();
    }

    @Before
    public void lifecycle() {
        AppHost.processLifecycle();
    }

    @After
    public void settle() {
        ClassScreens.settle();
    }

    @Test
    public void browsesTheTermsOfAClassAndViewsTheFeeItemsOfATerm() throws Exception {
        // A stream on level id 1 with no teacher; its term ids 1 and 2 show as the Feb–Apr and
        // May–Aug 2026 rows.
        String stream = stream("Baby Fees", "1", null);
        Intent signedIn = AppHost.signIn("256700000001", "Head#2024");
        // A fee in term 1 before the main screen opens, so the Feb–Apr row reads Edit Fees while
        // term 2 still reads Set Fees.
        fee(stream, "1", "Tuition", "250000");
        MainActivity main = main(signedIn);

        terms(main, "Baby Fees");
        RecyclerView terms = find(main.findViewById(R.id.content_frame), RecyclerView.class);
        assertEquals("Term 1\n2026\nFeb 02, 2026 to Apr 24, 2026\nEdit Fees\n", AppHost.texts(row(terms, "Feb 02, 2026 to Apr 24, 2026")));
        assertEquals("Term 2\n2026\nMay 18, 2026 to Aug 14, 2026\nSet Fees\n", AppHost.texts(row(terms, "May 18, 2026 to Aug 14, 2026")));
        // refresh reads the terms from the backend again
        fee(stream, "2", "Tuition", "250000");
        Shadows.shadowOf(main).clickMenuItem(R.id.action_refresh);
        AppHost.waitFor(() -> AppHost.texts(row(terms, "May 18, 2026 to Aug 14, 2026")).contains("Edit Fees"), 5);
        assertEquals("Term 2\n2026\nMay 18, 2026 to Aug 14, 2026\nEdit Fees\n", AppHost.texts(row(terms, "May 18, 2026 to Aug 14, 2026")));

        // the fee items are read from the backend: offline they do not open
        online(false);
        // The fee items come from the backend, so an offline tap on the term button gives the sync
        // error dialog instead of opening them.
        assertEquals("Some data could not be synced. Please go online and try again.", dialogAfter(() ->
                termButton(terms, "Feb 02, 2026 to Apr 24, 2026").performClick()));
        online(true);
        items(main, "Feb 02, 2026 to Apr 24, 2026");
        // Amounts are shown with thousands separators and two decimals, so 250000 reads as
        // 250,000.00.
        AppHost.waitFor(() -> screen(main).contains("Total\n250,000.00\n"), 10);
        // Each item shows its funding and student type (Private - Day), name, amount and a Remove
        // button, followed by the total.
        assertTrue(screen(main), screen(main).contains("Private - Day\nTuition\n250,000.00\nRemove\nTotal\n250,000.00\n"));
    }

    @Test
    public void addsAFeeItemForTheTickedFunding() throws Exception {
        String stream = stream("Middle Fees", "2", null);
        MainActivity main = main();
        terms(main, "Middle Fees");
        items(main, "May 18, 2026 to Aug 14, 2026");

        // button_new_term_fee on the items screen starts the fee form.
        CreateClassFeeActivity form = form(main, R.id.button_new_term_fee);
        // Unticking Sponsored and Government leaves one funding ticked, and the amount text
        // "50,000" must be stored as 50000.
        fill(form, "Lunch", "50,000", "Sponsored", "Government");
        assertEquals("Saved.", save(form));

        List<ClassFeeStructureItemResponse> held = held(stream, "2");
        // Exactly one item is stored, for the one funding left ticked (id 1), with student type
        // day from the Day radio.
        assertEquals(1, held.size());
        assertEquals("Lunch", held.get(0).getName());
        assertEquals("1", held.get(0).getFundingId());
        assertEquals("day", held.get(0).getStudentType());
        // compareTo is used because BigDecimal.equals also compares scale, so 50000 and 50000.00
        // would not be equal.
        assertEquals(0, new BigDecimal("50000").compareTo(held.get(0).getAmount()));
    }

    @Test
    public void savesAFeeItemOnTheDeviceWhenOfflineAndTheNextSyncUploadsIt() throws Exception {
        String stream = stream("Top Fees", "3", null);
        MainActivity main = main();
        terms(main, "Top Fees");
        items(main, "Sep 07, 2026 to Dec 04, 2026");

        // Offline before the form opens, so the save stays on the device and the backend holds
        // nothing for term 3.
        online(false);
        CreateClassFeeActivity form = form(main, R.id.button_new_term_fee);
        fill(form, "Swimming", "20,000", "Sponsored", "Government");
        assertEquals("Saved on this device. It will be synced when you are online.", save(form));
        assertEquals(0, held(stream, "3").size());

        online(true);
        // Toasts are reset so that only the reopened screen's sync can satisfy the wait for the
        // available-screens toast.
        ShadowToast.reset();
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        String fetched = reopened.getString(R.string.available_fragment_message, "Fee Setup");
        // the sync uploads it, then goes on with its fetches
        AppHost.waitFor(() -> ShadowToast.showedToast(fetched), 30);
        // Checked only after the toast has shown, by which time the upload must have put the item
        // on the backend.
        assertEquals("Swimming", held(stream, "3").get(0).getName());
        assertTrue(ShadowToast.showedToast(fetched));
    }

    @Test
    public void removesAFeeItem() throws Exception {
        String stream = stream("P1 Fees", "4", null);
        Intent signedIn = AppHost.signIn("256700000001", "Head#2024");
        fee(stream, "4", "Uniform", "80000");
        MainActivity main = main(signedIn);
        terms(main, "P1 Fees");
        items(main, "Feb 01, 2027 to Apr 23, 2027");

        // Remove first asks for confirmation; OK on it deletes the item and shows a second dialog,
        // after which the backend holds none.
        assertEquals("Remove this fee item?", dialogAfter(() -> button(main.findViewById(R.id.content_frame), "Remove").performClick()));
        assertEquals("The fee item was deleted.", dialogAfter(StudentScreens::ok));
        assertEquals(0, held(stream, "4").size());
    }

    @Test
    public void publishesTheFeesOfATermIntoTheStudentsStatements() throws Exception {
        String stream = stream("P2 Fees", "5", null);
        String pupil = student(stream, "Kato", "Fees");
        Intent signedIn = AppHost.signIn("256700000001", "Head#2024");
        // A 300000 tuition fee for term id 5, and one student in the stream to receive it when the
        // fees are published.
        fee(stream, "5", "Tuition", "300000");
        MainActivity main = main(signedIn);
        terms(main, "P2 Fees");
        items(main, "May 17, 2027 to Aug 13, 2027");

        // Publishing turns the term fee into an invoice on the student's statement, described as
        // name, then "Term 2 2027".
        assertEquals("The fees were generated and are being synced.", publish(main));
        List<StudentInvoiceResponse> statement = api(StudentApi.class).getStudentInvoices(pupil).execute().body().getList();
        assertEquals("Tuition - Term 2 2027", statement.get(0).getDescription());
        assertEquals(0, new BigDecimal("300000").compareTo(statement.get(0).getAmount()));

        // nothing new to publish the second time
        assertEquals("Something went wrong. Please try again.", publish(main));
        assertEquals(1, api(StudentApi.class).getStudentInvoices(pupil).execute().body().getList().size());
    }

    /** A fee item for day students of private funding, straight through the backend's API. */
    private static void fee(String stream, String termId, String name, String amount) throws Exception {
        // Builds the same request the form sends: day students only, applied to funding id 1; the
        // backend must answer with HTTP 200.
        ClassFeeStructureRequest request = new ClassFeeStructureRequest();
        request.setName(name);
        request.setAmount(new BigDecimal(amount));
        request.setClassStreamId(stream);
        request.setTermId(termId);
        request.setStudentTypes(Collections.singletonList(ClassFeeStructureRequest.StudentTypesEnum.DAY));
        request.setApplyTo(Collections.singletonList("1"));
        assertEquals(200, api(ClassFeeStructureApi.class).addFeeItem(request).execute().code());
    }

    /** Drawer Fees, the class row's menu button: the class's terms. */
    private static void terms(MainActivity main, String className) {
        drawer(main, "Fees");
        // The class row's menu button opens the class's terms, and the wait ends once the content
        // frame holds ClassTermFeeFragment.
        row(find(main.findViewById(R.id.content_frame), RecyclerView.class), className).findViewById(R.id.menu_button).performClick();
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ClassTermFeeFragment, 10);
    }

    /** The term row's button (Set Fees, or Edit Fees once it has items): the term's fee items. */
    private static void items(MainActivity main, String dates) {
        termButton(find(main.findViewById(R.id.content_frame), RecyclerView.class), dates).performClick();
        // The items screen is ready once the frame holds ClassFeeDetailFragment and shows either a
        // total (items exist) or the New term fee button (none yet).
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ClassFeeDetailFragment
                && (screen(main).contains("Total\n") || screen(main).contains("New term fee\n")), 10);
    }

    private static Button termButton(RecyclerView terms, String dates) {
        // A term row shows Set Fees or Edit Fees; button only matches shown buttons, so a null
        // here means the other label.
        Button set = button(row(terms, dates), "Set Fees");
        return set != null ? set : button(row(terms, dates), "Edit Fees");
    }

    private static CreateClassFeeActivity form(MainActivity main, int button) {
        CreateClassFeeActivity form = Robolectric.buildActivity(CreateClassFeeActivity.class,
                started(main, main.findViewById(button))).setup().get();
        // The form is ready once its funding options have loaded, which shows as the Government
        // label appearing.
        AppHost.waitFor(() -> text(form.getWindow().getDecorView(), "Government") != null, 10);
        return form;
    }

    /** Name, amount, Day, and the funding boxes to untick. */
    private static void fill(CreateClassFeeActivity form, String name, String amount, String... untick) {
        View screen = form.getWindow().getDecorView();
        // The first text field is the fee name and the second is the amount.
        AppHost.fields(screen, new ArrayList<>()).get(0).setText(name);
        AppHost.fields(screen, new ArrayList<>()).get(1).setText(amount);
        form.findViewById(R.id.radio_day).performClick();
        for (String funding : untick) {
            // From each funding's label, climbs the parents until a subtree holds a check box,
            // then unticks the first check box found there.
            View row = text(screen, funding);
            while (find(row, CheckBox.class) == null) row = (View) row.getParent();
            find(row, CheckBox.class).setChecked(false);
        }
    }

    /** Save, then OK on the confirmation: the message the screen shows. */
    private static String save(CreateClassFeeActivity form) {
        // Save first shows a confirmation dialog; OK on it shows the outcome, whose text is
        // returned.
        assertEquals("Please confirm the entries before saving.", dialogAfter(() -> form.findViewById(R.id.button_save).performClick()));
        return dialogAfter(StudentScreens::ok);
    }

    /** Publish fees, OK on the dialog, OK on the confirmation: the message it ends with. */
    private static String publish(MainActivity main) {
        // Publish fees starts a dialog screen; its save button starts a confirm screen, and the
        // text of the dialog after that screen's save is returned.
        PublishClassFeeDialogActivity dialog = Robolectric.buildActivity(PublishClassFeeDialogActivity.class,
                started(main, button(main.findViewById(R.id.content_frame), "Publish fees"))).setup().get();
        ConfirmFeePublishActivity confirm = Robolectric.buildActivity(ConfirmFeePublishActivity.class,
                started(dialog, dialog.findViewById(R.id.button_save))).setup().get();
        return dialogAfter(() -> confirm.findViewById(R.id.button_save).performClick());
    }

    /** The fee items the backend holds for the class and term. */
    private static List<ClassFeeStructureItemResponse> held(String stream, String termId) {
        HashMap<String, String> query = new HashMap<>();
        query.put("classStreamId", stream);
        query.put("termId", termId);
        try {
            // Reads the fee items with arguments 0 and 50 and the class and term as query; an
            // IOException is turned into a test failure.
            return api(ClassFeeStructureApi.class).getClassFeeStructureItems(0L, 50L, query).execute().body().getList();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
