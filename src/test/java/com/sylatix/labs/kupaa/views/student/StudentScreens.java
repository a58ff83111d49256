package com.sylatix.labs.kupaa.views.student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Steps the student job tests share: test data in the backend, the signed-in app, reading and tapping. */
public final class StudentScreens {
    private static NetworkInfo network;

    private StudentScreens() {}

    static Store store() throws Exception {
        return AppHost.backend().store;
    }

    static String stream(String name, String classLevelId) throws Exception {
        synchronized (store()) {
            return store().saveClassStream(null, json("{name:'" + name + "',classLevelId:'" + classLevelId + "'}")).get("id").getAsString();
        }
    }

    /** A student of the stream; more is JSON members to add, e.g. "guardians:[{fullName:'A B'}]". */
    static String student(String streamId, String otherNames, String lastName, String more) throws Exception {
        synchronized (store()) {
            return store().saveStudent(null, json("{otherNames:'" + otherNames + "',lastName:'" + lastName + "',gender:'female',"
                    + "dateOfBirth:'2016-03-14',studentType:'day',classStreamId:'" + streamId + "',fundingId:'1',active:true"
                    + (more == null ? "" : "," + more) + "}")).get("id").getAsString();
        }
    }

    /** The students the backend holds with these names, as it holds them. */
    static List<JsonObject> held(String otherNames, String lastName) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store()) {
            for (com.google.gson.JsonElement e : store().students(new java.util.HashMap<>()).getAsJsonArray("list")) {
                JsonObject s = e.getAsJsonObject();
                if (otherNames.equals(s.get("otherNames").getAsString()) && lastName.equals(s.get("lastName").getAsString())) found.add(s);
            }
        }
        return found;
    }

    /** What the backend holds for the student. */
    static JsonObject held(String id) throws Exception {
        synchronized (store()) {
            return store().student(id).deepCopy();
        }
    }

    /** Signs in and opens the main screen's Students entry once the sync has fetched the students. */
    static MainActivity students(String username, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHost.signIn(username, password)).setup().get();
        AppHost.waitFor(() -> ShadowToast.showedToast(main.getString(R.string.available_fragment_message, "Students")), 40);
        synced();
        ListView nav = main.findViewById(R.id.navList);
        nav.performItemClick(nav.getAdapter().getView(1, null, nav), 1, 1);
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof StudentListFragment
                && list(main).getAdapter().getItemCount() > 0, 10);
        return main;
    }

    /**
     * Waits for the sync run to finish: a run still going when the test ends would carry on into
     * the next test's app (the sync tasks are once-a-process singletons it would make again).
     */
    static void synced() {
        AppHost.waitFor(() -> com.talravex.wendy.service.Wendy.sharedInstance().getAllTasks().isEmpty(), 40);
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.student_recycler_view);
    }

    /** Taps the student's row and opens the profile screen it starts. */
    static ActivityController<StudentDetailActivity> open(MainActivity main, String name) {
        RecyclerView list = laidOut(list(main));
        Intent intent = started(main, parentRow(text(list, name)));
        ActivityController<StudentDetailActivity> detail = Robolectric.buildActivity(StudentDetailActivity.class, intent).setup();
        AppHost.waitFor(() -> name.equals(String.valueOf(detail.get().getSupportActionBar().getTitle())), 10);
        return detail;
    }

    private static View parentRow(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    static void tab(Activity activity, String title) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
        }
        AppHost.waitFor(() -> false, 2);
    }

    static String tabs(Activity activity) {
        return AppHost.texts(activity.findViewById(R.id.tab_layout));
    }

    /** The list laid out tall enough for every row to be on screen. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** What the list shows once it shows this (it loads in the background), or what it shows after 10 s. */
    static String listed(RecyclerView list, String expected) {
        AppHost.waitFor(() -> AppHost.texts(laidOut(list)).contains(expected), 10);
        return AppHost.texts(laidOut(list));
    }

    /** A finger tap on the list row, as a touch-driven list sees it. */
    static void tap(RecyclerView list, View row) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppHost.waitFor(() -> false, 1);
    }

    /** The first view showing exactly this text. */
    static TextView text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<Spinner> spinners(View view, List<Spinner> found) {
        if (view instanceof Spinner) found.add((Spinner) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) spinners(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Picks the spinner entry whose text is this, once the spinner lists it. */
    static void choose(Spinner spinner, String entry) {
        int[] at = {-1};
        AppHost.waitFor(() -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (entry.equals(String.valueOf(spinner.getItemAtPosition(i)))) at[0] = i;
            }
            return at[0] >= 0;
        }, 10);
        if (at[0] < 0) {
            StringBuilder entries = new StringBuilder();
            for (int i = 0; i < spinner.getCount(); i++) entries.append(" [").append(spinner.getItemAtPosition(i)).append(']');
            throw new AssertionError("no entry " + entry + " in" + entries);
        }
        spinner.setSelection(at[0]);
        AppHost.waitFor(() -> false, 1);
    }

    /** Taps the view and returns the screen it starts. */
    static Intent started(Activity from, View tap) {
        tap.performClick();
        AppHost.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 5);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** The screen started for a result hands it back; the waiting screen comes to the front again. */
    static void finishTo(ActivityController<? extends Activity> waiting, Intent request, Activity started) {
        waiting.pause();
        Shadows.shadowOf(waiting.get()).receiveResult(request, Shadows.shadowOf(started).getResultCode(), Shadows.shadowOf(started).getResultIntent());
        waiting.resume();
        AppHost.waitFor(() -> false, 1);
    }

    /** Does the action and returns the message of the dialog it brings up, or null when none comes. */
    public static String dialogAfter(Runnable action) {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && message(ShadowDialog.getLatestDialog()) != null, 20);
        return ShadowDialog.getLatestDialog() == before ? null : message(ShadowDialog.getLatestDialog());
    }

    /** The message of an alert, or of the app's own dialog (BaseFragment.showCustomDialog). */
    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(R.id.text_message_view);
        if (message == null) message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps the positive button of the dialog showing. */
    public static void ok() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog.findViewById(R.id.button_ok) != null) {
            dialog.findViewById(R.id.button_ok).performClick();
        } else if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        AppHost.waitFor(() -> false, 1);
    }

    /** Takes the device's network away, or gives it back. */
    public static void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) Kupaa.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) network = manager.getActiveNetworkInfo();
        Shadows.shadowOf(manager).setActiveNetworkInfo(online ? network : null);
        Kupaa.getAppContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.waitFor(() -> false, 1);
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    static List<android.widget.EditText> fields(View root) {
        return AppHost.fields(root, new ArrayList<>());
    }
}
