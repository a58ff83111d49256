package com.sylatix.labs.kupaa.views.finance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.views.DatePickerFragment;
import com.sylatix.labs.kupaa.views.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Steps the finance job tests share: the signed-in main screen, its drawer, and reading a screen. */
public final class FinanceScreens {
    public static final String HEAD = "256700000001", HEAD_PASSWORD = "Head#2024";
    public static final String BURSAR = "256700000002", BURSAR_PASSWORD = "Bursar#2024";

    private FinanceScreens() {}

    /** Signs in through the login screen and opens the main screen it leads to, once its sync has unlocked Finances. */
    public static MainActivity main(String user, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHost.signIn(user, password)).setup().get();
        AppHost.waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast(
                main.getString(R.string.available_fragment_message, "Finances")), 20);
        return main;
    }

    /** Taps the drawer row with this title. */
    public static void drawer(MainActivity main, String title) {
        ListView nav = main.findViewById(R.id.navList);
        for (int i = 0; i < nav.getCount(); i++) {
            View row = nav.getAdapter().getView(i, null, nav);
            if (AppHost.texts(row).startsWith(title + "\n")) {
                nav.performItemClick(row, i, i);
                AppHost.waitFor(() -> false, 1);
                return;
            }
        }
        throw new AssertionError("no drawer row " + title);
    }

    /** What the screen in content_frame shows. */
    public static String screen(MainActivity main) {
        return AppHost.texts(main.findViewById(R.id.content_frame));
    }

    /** Waits until the condition on the screen holds, and fails showing the screen as it is then. */
    public static void shows(MainActivity main, BooleanSupplier condition) {
        boolean holds = AppHost.waitFor(condition, 10);
        org.junit.Assert.assertTrue(screen(main), holds);
    }

    /** The first visible text view whose text starts with the prefix. */
    public static TextView text(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first list of a view tree. */
    public static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The spinners of a view tree, in screen order. */
    public static List<Spinner> spinners(View view, List<Spinner> found) {
        if (view instanceof Spinner) {
            found.add((Spinner) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) spinners(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Selects the spinner row whose text is the given one. */
    public static void select(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                spinner.setSelection(i);
                AppHost.waitFor(() -> false, 1);
                return;
            }
        }
        throw new AssertionError("no spinner row " + text);
    }

    /** One call to the backend replacement as the user, past the app (setting up or reading what it holds). */
    public static JsonObject backend(String user, String password, String method, String path, String json) {
        return backendJson(user, password, method, path, json).getAsJsonObject();
    }

    public static JsonElement backendJson(String user, String password, String method, String path, String json) {
        try {
            String answer = AppHost.backend().call(user, password, method, path, json);
            return answer == null ? JsonNull.INSTANCE : JsonParser.parseString(answer);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the dialog on top, or "" when none shows. */
    public static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : AppHost.texts(dialog.getWindow().getDecorView());
    }

    /** Selects the spinner row whose text starts with the given one. */
    public static void selectStarting(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).startsWith(text)) {
                spinner.setSelection(i);
                AppHost.waitFor(() -> false, 1);
                return;
            }
        }
        throw new AssertionError("no spinner row " + text);
    }

    /** Taps the positive button of the alert on top. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> false, 1);
    }

    /** Picks a date in the platform date picker that the tapped view opened, as a person would. */
    public static void pickDate(MainActivity main, View opener, LocalDate date) {
        opener.performClick();
        main.getFragmentManager().executePendingTransactions();
        ((DatePickerFragment) main.getFragmentManager().findFragmentByTag("Date Picker"))
                .onDateSet(null, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        AppHost.waitFor(() -> false, 1);
    }

    /** A new class stream in the backend, its name made unique with the given prefix: {id, name}. */
    public static JsonObject classStream(String prefix) {
        return backend(HEAD, HEAD_PASSWORD, "POST", "class-streams", "{\"name\":\"" + prefix + " " + System.nanoTime()
                + "\",\"classLevelId\":\"8\"}");
    }

    /** A new day student "name Student", privately funded, in the stream; the student's id. */
    public static String student(JsonObject stream, String name) {
        return backend(HEAD, HEAD_PASSWORD, "POST", "students", "{\"otherNames\":\"" + name + "\",\"lastName\":\"Student\",\"gender\":\"female\","
                + "\"dateOfBirth\":\"2015-03-0" + (1 + System.nanoTime() % 9) + "\",\"studentType\":\"Day\",\"classStreamId\":\"" + stream.get("id").getAsString()
                + "\",\"fundingId\":\"1\"}").get("id").getAsString();
    }

    /** A school-fees payment booked for the student on the date. */
    public static void pay(String student, int amount, String mode, LocalDate date) {
        backend(BURSAR, BURSAR_PASSWORD, "PUT", "students/" + student + "/fees/pay", "{\"amount\":" + amount + ",\"paymentMode\":\""
                + mode + "\",\"paymentDate\":\"" + date + "T09:00:00.000+03:00\",\"description\":\"Term fees\"}");
    }

    /** An amount as the app shows it: 1234.5 as "1,234.50". */
    public static String amount(Object value) {
        return String.format(Locale.US, "%,.2f", new BigDecimal(String.valueOf(value)));
    }
}
