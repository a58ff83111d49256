package com.sylatix.labs.kupaa.views.student;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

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

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @BeforeClass
    public static void backend() throws Exception {
        Store st = AppHost.backend().store;
        synchronized (st) {
            JsonObject c = new JsonObject();
            c.addProperty("name", "P1 Blue");
            c.addProperty("classLevelId", "4");
            String id = st.saveClassStream(null, c).get("id").getAsString();
            JsonObject s = new JsonObject();
            s.addProperty("otherNames", "Ann");
            s.addProperty("lastName", "Akello");
            s.addProperty("classStreamId", id);
            s.addProperty("fundingId", "1");
            s.addProperty("gender", "female");
            s.addProperty("studentType", "day");
            st.saveStudent(null, s);
        }
    }

    static View byText(View v, String t) {
        if (v instanceof android.widget.TextView && t.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View r = byText(((android.view.ViewGroup) v).getChildAt(i), t); if (r != null) return r; }
        return null;
    }

    @Before
    public void lifecycle() {
        AppHost.processLifecycle();
    }

    @Test
    public void explore() throws Exception {
        Intent next = AppHost.signIn("256700000001", "Head#2024");
        System.out.println("NEXT " + next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView nav = main.findViewById(R.id.navList);
        boolean ok = AppHost.waitFor(() -> {
            nav.performItemClick(nav.getChildAt(1), 1, 1);
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            return f instanceof StudentListFragment;
        }, 40);
        System.out.println("OK " + ok);
        AppHost.waitFor(() -> false, 3);
        System.out.println(AppHost.texts(main.findViewById(R.id.content_frame)));
        androidx.recyclerview.widget.RecyclerView rv = main.findViewById(R.id.student_recycler_view);
        rv.measure(0,0); rv.layout(0,0,1000,2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        System.out.println("DETAIL " + detail + " " + detail.getExtras());
        org.robolectric.android.controller.ActivityController<StudentDetailActivity> ctl = Robolectric.buildActivity(StudentDetailActivity.class, detail).setup(); StudentDetailActivity act = ctl.get();
        AppHost.waitFor(() -> false, 5);
        System.out.println("TITLE " + act.getSupportActionBar().getTitle() + " / " + act.getSupportActionBar().getSubtitle());
        System.out.println(AppHost.texts(act.getWindow().getDecorView()));
        ((com.google.android.material.tabs.TabLayout) act.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        AppHost.waitFor(() -> false, 3);
        feeAction(ctl, "Adjust fees", "Submit Invoice", "5000", "Uniform", null);
        feeAction(ctl, "Pay fees", "Submit Payment", "1200", "Receipt 7", "Cash");
        feeAction(ctl, "Waive fees", "Submit Waiver", "300", "Bursary", null);
        byText(act.getWindow().getDecorView(), "Payment history").performClick();
        Intent h = org.robolectric.Shadows.shadowOf(act).getNextStartedActivity();
        StudentFeesActionActivity ha = Robolectric.buildActivity(StudentFeesActionActivity.class, h).setup().get();
        AppHost.waitFor(() -> false, 4);
        androidx.recyclerview.widget.RecyclerView hr = ha.findViewById(R.id.payment_list);
        if (hr != null) { hr.measure(0,0); hr.layout(0,0,1000,2000); }
        System.out.println("HISTORY\n" + AppHost.texts(ha.getWindow().getDecorView()));
    }

    void feeAction(org.robolectric.android.controller.ActivityController<StudentDetailActivity> ctl, String button, String submit, String amount, String desc, String mode) throws Exception {
        StudentDetailActivity act = ctl.get();
        byText(act.getWindow().getDecorView(), button).performClick();
        Intent adj = org.robolectric.Shadows.shadowOf(act).getNextStartedActivity();
        StudentFeesActionActivity fa = Robolectric.buildActivity(StudentFeesActionActivity.class, adj).setup().get();
        AppHost.waitFor(() -> false, 2);
        View root = fa.getWindow().getDecorView();
        System.out.println("== " + button + "\n" + AppHost.texts(root));
        java.util.List<android.widget.EditText> f = AppHost.fields(root, new java.util.ArrayList<>());
        System.out.println("FIELDS " + f.size());
        for (android.widget.EditText e : f) System.out.println("  hint " + e.getHint() + " / " + ((View) e.getParent().getParent()));
        if (mode != null) {
            android.widget.Spinner sp = (android.widget.Spinner) find(root, android.widget.Spinner.class);
            for (int k = 0; k < sp.getCount(); k++) if (mode.equals(String.valueOf(sp.getItemAtPosition(k)))) sp.setSelection(k);
            AppHost.waitFor(() -> false, 1);
        }
        f.get(0).setText(amount);
        f.get(1).setText(desc);
        byText(root, "Next").performClick();
        AppHost.waitFor(() -> false, 2);
        System.out.println("AFTER NEXT\n" + AppHost.texts(root));
        View sub = byText(root, submit);
        System.out.println("SUB " + sub);
        if (sub != null) sub.performClick();
        AppHost.waitFor(() -> false, 5);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " " + (d == null ? "" : AppHost.texts(d.getWindow().getDecorView())));
        java.lang.reflect.Field fs = Store.class.getDeclaredField("students"); fs.setAccessible(true);
        System.out.println("STORE " + fs.get(AppHost.backend().store));
        ctl.pause().resume();
        AppHost.waitFor(() -> false, 4);
        System.out.println("FEES TAB\n" + AppHost.texts(act.findViewById(R.id.pager)));
    }

    static View find(View v, Class<?> c) {
        if (c.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View r = find(((android.view.ViewGroup) v).getChildAt(i), c); if (r != null) return r; }
        return null;
    }
}
