package com.sylatix.labs.kupaa.views.student;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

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
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class Explore2Test {
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Store st = AppHost.backend().store;
        synchronized (st) {
            JsonObject c = new JsonObject();
            c.addProperty("name", "P2 Red");
            c.addProperty("classLevelId", "5");
            st.saveClassStream(null, c);
        }
    }

    @Before
    public void lifecycle() {
        AppHost.processLifecycle();
    }

    @Test
    public void explore() throws Exception {
        Intent next = AppHost.signIn("256700000001", "Head#2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView nav = main.findViewById(R.id.navList);
        AppHost.waitFor(() -> {
            nav.performItemClick(nav.getChildAt(1), 1, 1);
            return main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof StudentListFragment;
        }, 40);
        AppHost.waitFor(() -> false, 2);
        Shadows.shadowOf(main).clickMenuItem(R.id.action_add);
        Intent add = Shadows.shadowOf(main).getNextStartedActivity();
        System.out.println("ADD " + add + add.getExtras());
        org.robolectric.android.controller.ActivityController<StudentDetailActivity> ctl = Robolectric.buildActivity(StudentDetailActivity.class, add).setup();
        StudentDetailActivity act = ctl.get();
        AppHost.waitFor(() -> false, 2);
        View root = act.getWindow().getDecorView();
        System.out.println(AppHost.texts(root));
        java.util.List<android.widget.EditText> f = AppHost.fields(root, new java.util.ArrayList<>());
        for (android.widget.EditText e : f) System.out.println("  field " + e.getHint() + " " + e.getId());
        f.get(0).setText("Okot");
        f.get(1).setText("Brian");
        act.findViewById(R.id.etBirthday).performClick();
        AppHost.waitFor(() -> false, 1);
        DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dp.updateDate(2016, 2, 5);
        dp.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> false, 1);
        act.findViewById(R.id.rdMale).performClick();
        act.findViewById(R.id.rdDay).performClick();
        java.util.List<Spinner> sp = new java.util.ArrayList<>();
        spinners(root, sp);
        for (Spinner s : sp) { System.out.print("  spinner:"); for (int k = 0; k < s.getCount(); k++) System.out.print(" [" + s.getItemAtPosition(k) + "]"); System.out.println(); }
        sp.get(0).setSelection(sp.get(0).getCount() - 1);
        sp.get(1).setSelection(1);
        AppHost.waitFor(() -> false, 1);
        System.out.println("FORM\n" + AppHost.texts(root));
        act.findViewById(R.id.btnNext).performClick();
        AppHost.waitFor(() -> false, 3);
        Fragment cur = act.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        System.out.println("STEP2 " + cur + "\n" + AppHost.texts(root));
        androidx.recyclerview.widget.RecyclerView rv = act.findViewById(R.id.recycler_view);
        rv.measure(0,0); rv.layout(0,0,1000,2000);
        act.findViewById(R.id.btnAddCaretaker).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult g = Shadows.shadowOf(act).getNextStartedActivityForResult();
        System.out.println("GUARD " + g.intent + g.intent.getExtras() + " rc=" + g.requestCode);
        org.robolectric.android.controller.ActivityController<AddGuardianActivity> gc = Robolectric.buildActivity(AddGuardianActivity.class, g.intent).setup();
        AddGuardianActivity ga = gc.get();
        AppHost.waitFor(() -> false, 2);
        View groot = ga.getWindow().getDecorView();
        System.out.println("GUARDIAN FORM " + ga.getTitle() + "\n" + AppHost.texts(groot));
        java.util.List<android.widget.EditText> gf = AppHost.fields(groot, new java.util.ArrayList<>());
        for (android.widget.EditText e : gf) System.out.println("  field " + e.getHint() + " " + e.getId() + " " + e.getClass().getSimpleName());
        java.util.List<Spinner> gsp = new java.util.ArrayList<>();
        spinners(groot, gsp);
        for (Spinner s : gsp) { System.out.print("  spinner:"); for (int k = 0; k < s.getCount(); k++) System.out.print(" [" + s.getItemAtPosition(k) + "]"); System.out.println(); }
        gf.get(0).setText("Sarah Okot");
        gf.get(2).setText("772123456");
        gf.get(3).setText("Trader");
        if (!gsp.isEmpty()) gsp.get(gsp.size() - 1).setSelection(1);
        AppHost.waitFor(() -> false, 1);
        System.out.println("GUARDIAN FILLED\n" + AppHost.texts(groot));
        ga.findViewById(R.id.btnAction).performClick();
        AppHost.waitFor(() -> false, 1);
        for (android.widget.EditText e : gf) System.out.println("  err " + e.getHint() + " " + e.getError());
        System.out.println("FINISHING " + ga.isFinishing() + " rc=" + Shadows.shadowOf(ga).getResultCode() + " " + Shadows.shadowOf(ga).getResultIntent());
        if (Shadows.shadowOf(ga).getResultIntent() != null) System.out.println("   " + Shadows.shadowOf(ga).getResultIntent().getExtras());
        Shadows.shadowOf(act).receiveResult(g.intent, Activity.RESULT_OK, Shadows.shadowOf(ga).getResultIntent());
        ctl.pause().resume();
        AppHost.waitFor(() -> false, 2);
        rv.measure(0,0); rv.layout(0,0,1000,2000);
        System.out.println("WITH GUARDIAN\n" + AppHost.texts(root));
        act.findViewById(R.id.btnNext).performClick();
        AppHost.waitFor(() -> false, 5);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + (d == null ? "" : AppHost.texts(d.getWindow().getDecorView())));
        java.lang.reflect.Field fs = Store.class.getDeclaredField("students"); fs.setAccessible(true);
        System.out.println("STORE " + fs.get(AppHost.backend().store));
    }

    static void spinners(View v, java.util.List<Spinner> out) {
        if (v instanceof Spinner) out.add((Spinner) v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) spinners(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
