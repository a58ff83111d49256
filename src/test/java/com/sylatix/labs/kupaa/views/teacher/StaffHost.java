package com.sylatix.labs.kupaa.views.teacher;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.binding.SummaryBinding;
import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.views.MainActivity;
import com.talravex.wendy.service.Wendy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/** Steps the staff tests share: a teacher on the backend, the head teacher's main screen, the staff list. */
final class StaffHost {

    private StaffHost() {}

    /** A teacher the school already has on the backend; returns its id. */
    static String teacherOnBackend(String otherNames, String lastName) throws Exception {
        JsonObject t = new JsonObject();
        t.addProperty("otherNames", otherNames);
        t.addProperty("lastName", lastName);
        t.addProperty("gender", "female");
        t.addProperty("dateOfBirth", "1985-03-02");
        t.addProperty("employeeType", "permanent");
        t.addProperty("staffType", "teaching");
        t.addProperty("mobileNumber", "+256701234567");
        synchronized (AppHost.backend().store) {
            return AppHost.backend().store.saveTeacher(t).get("id").getAsString();
        }
    }

    /** Signs in as the head teacher and opens the main screen, whose sync brings the school's data. */
    static MainActivity headTeacherMain() {
        Intent next = AppHost.signIn("256700000001", "Head#2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppHost.waitFor(() -> Wendy.sharedInstance().getAllTasks().isEmpty(), 60);
        return main;
    }

    /** Drawer row: 0 Home, 2 Staff for the head teacher. */
    static void drawer(MainActivity main, int position) {
        ((ListView) main.findViewById(R.id.navList)).performItemClick(null, position, position);
        AppHost.waitFor(() -> false, 1);
    }

    /** The home screen's attendance figures of today: {present, absent}. */
    static int[] homeAttendance(MainActivity main) {
        drawer(main, 0);
        SummaryBinding home = DataBindingUtil.getBinding(
                main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView());
        AppHost.waitFor(() -> false, 1);
        return new int[]{Integer.parseInt(home.valueSix.getText().toString()), Integer.parseInt(home.valueOne.getText().toString())};
    }

    static TeacherListFragment staff(MainActivity main) {
        drawer(main, 2);
        return (TeacherListFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The list row that shows the given name (scrolled into view, as a person does), or null. */
    static View row(TeacherListFragment list, String name) {
        RecyclerView rows = list.binding.recyclerView;
        for (int i = 0; i < list.teachers.size(); i++) {
            if (name.equals(list.teachers.get(i).getFullName())) {
                rows.scrollToPosition(i);
                AppHost.waitFor(() -> false, 1);
            }
        }
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppHost.texts(rows.getChildAt(i)).contains(name)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Picks an item of a row's attendance spinner as a person does (1 Present, 2 Absent). */
    static void mark(View row, int item) {
        ((Spinner) row.findViewById(R.id.teacher_present_cb)).setSelection(item);
        AppHost.waitFor(() -> false, 1);
    }

    static List<Spinner> spinners(View view, List<Spinner> found) {
        if (view instanceof Spinner) {
            found.add((Spinner) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                spinners(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Room refuses the main thread: reads the app's database on a worker thread. */
    static <T> T db(Function<AppDatabase, T> read) {
        AtomicReference<T> out = new AtomicReference<>();
        Thread t = new Thread(() -> out.set(read.apply(Kupaa.getInstance().getDatabase())));
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return out.get();
    }

    /** Drops or restores the device's network and tells the app, as the system does. */
    static void network(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.waitFor(() -> false, 1);
    }
}
