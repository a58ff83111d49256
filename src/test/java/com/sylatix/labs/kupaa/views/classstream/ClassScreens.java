package com.sylatix.labs.kupaa.views.classstream;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.di.NetworkModule;
import com.sylatix.labs.kupaa.jwe.CertificateStore;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import com.talravex.wendy.service.Wendy;

/** Steps the class and fee-setup job tests share: test data, the signed-in main screen, reading and tapping. */
final class ClassScreens {

    private ClassScreens() {}

    /**
     * Call from @BeforeClass: the shared backend replacement, with the app pointed at it again and
     * no certificate cached from another server (a test that starts its own server changes both).
     */
    static void backend() throws Exception {
        AppHost.backend().setSystemProperties();
        CertificateStore.getInstance().setCertificates(null);
    }

    /**
     * Call from @After: lets the sync the test started finish, so that its thread does not hand the
     * next test's app sync tasks holding this app's database.
     */
    static void settle() {
        AppHost.waitFor(() -> Wendy.sharedInstance().getAllTasks().isEmpty(), 30);
    }

    static Store store() throws Exception {
        return AppHost.backend().store;
    }

    static String teacher(String otherNames, String lastName, String idNumber) throws Exception {
        return id(store().saveTeacher(json("{otherNames:'" + otherNames + "',lastName:'" + lastName + "',gender:'female',"
                + "employeeType:'full_time',staffType:'teaching',idNumber:'" + idNumber + "',mobileNumber:'256700000099'}")));
    }

    static String stream(String name, String classLevelId, String teacherId) throws Exception {
        return id(store().saveClassStream(null, json("{name:'" + name + "',classLevelId:'" + classLevelId + "',teacherId:"
                + (teacherId == null ? "null" : "'" + teacherId + "'") + "}")));
    }

    static String student(String streamId, String otherNames, String lastName) throws Exception {
        return id(store().saveStudent(null, json("{otherNames:'" + otherNames + "',lastName:'" + lastName + "',gender:'female',"
                + "dateOfBirth:'2016-03-14',studentType:'day',classStreamId:'" + streamId + "',fundingId:'1',active:true}")));
    }

    /** Signs in as the head teacher and opens the main screen, once its sync is done and has unlocked every screen. */
    static MainActivity main() {
        return main(AppHost.signIn("256700000001", "Head#2024"));
    }

    /** The main screen the sign-in led to, once its sync is done and has unlocked every screen. */
    static MainActivity main(Intent signedIn) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signedIn).setup().get();
        // the toast alone could come from a sync an earlier test left running; its own queue empties once done
        AppHost.waitFor(() -> ShadowToast.showedToast(main.getString(R.string.available_fragment_message, "Fee Setup"))
                && Wendy.sharedInstance().getAllTasks().isEmpty(), 30);
        return main;
    }

    static String screen(MainActivity main) {
        return AppHost.texts(main.findViewById(R.id.content_frame));
    }

    /** The first view of the type in the tree. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The spinners of a view tree, in screen order. */
    static java.util.List<android.widget.Spinner> spinners(View view, java.util.List<android.widget.Spinner> found) {
        if (view instanceof android.widget.Spinner) {
            found.add((android.widget.Spinner) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                spinners(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The first text view (or button) showing exactly this text. */
    static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first button on screen showing exactly this text. */
    static android.widget.Button button(View view, String text) {
        if (view instanceof android.widget.Button && view.isShown() && text.contentEquals(((TextView) view).getText())) return (android.widget.Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the spinner entry showing this text, once the spinner has it. */
    static void choose(android.widget.Spinner spinner, String text) {
        int[] at = {-1};
        AppHost.waitFor(() -> {
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                if (AppHost.texts(spinner.getAdapter().getView(i, null, spinner)).startsWith(text + "\n")) at[0] = i;
            }
            return at[0] >= 0;
        }, 10);
        if (at[0] < 0) throw new AssertionError("no entry " + text);
        spinner.setSelection(at[0]);
        AppHost.waitFor(() -> false, 1);
    }

    /** The list row showing this text, once the list has it, scrolled into view. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        View[] found = {null};
        AppHost.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                AppHost.waitFor(() -> true, 1);
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && text(holder.itemView, text) != null) found[0] = holder.itemView;
            }
            return found[0] != null;
        }, 10);
        if (found[0] == null) throw new AssertionError("no row " + text);
        return found[0];
    }

    /** Taps the view and returns the screen it starts. */
    static Intent started(android.app.Activity from, View tap) {
        if (!tap.isShown()) throw new AssertionError("not on screen: " + tap);
        tap.performClick();
        AppHost.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 5);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** One of the app's network/* interfaces on the app's own network stack and session, to read back what the backend holds. */
    static <T> T api(Class<T> type) {
        NetworkModule module = new NetworkModule();
        return module.provideRetrofit(module.provideOkHttpClient(new SessionManager(Kupaa.getAppContext()), null, null)).create(type);
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String id(JsonObject saved) {
        return saved.get("id").getAsString();
    }
}
