package com.sylatix.labs.kupaa.views.student;

import static com.sylatix.labs.kupaa.views.student.StudentScreens.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Explore3Test {
    static String id;
    @BeforeClass
    public static void data() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        String s = stream("P3 Green", "6");
        id = student(s, "Grace", "Nakato", "guardians:[{fullName:'John Nakato',mobileNumber:'+256772000111',occupation:'Farmer',relationship:'Father'}]");
    }

    @Before
    public void lifecycle() {
        AppHost.processLifecycle();
    }

    @Test
    public void explore() throws Exception {
        MainActivity main = students("256700000001", "Head#2024");
        System.out.println("LIST\n" + AppHost.texts(main.findViewById(R.id.content_frame)));
        ActivityController<StudentDetailActivity> ctl = open(main, "Nakato, Grace");
        StudentDetailActivity act = ctl.get();
        System.out.println("TABS " + tabs(act) + " MENU " + Shadows.shadowOf(act).getOptionsMenu());
        android.view.Menu m = Shadows.shadowOf(act).getOptionsMenu();
        for (int i = 0; m != null && i < m.size(); i++) System.out.println("  menu " + m.getItem(i).getTitle() + " visible=" + m.getItem(i).isVisible());
        tab(act, "Guardians");
        View pager = act.findViewById(R.id.pager);
        androidx.recyclerview.widget.RecyclerView gl = act.findViewById(R.id.recycler_view);
        System.out.println("GL " + gl);
        System.out.println("GUARDIANS TAB\n" + AppHost.texts(pager));
        // refresh
        synchronized (store()) { store().student(id).addProperty("district", "Wakiso"); }
        Shadows.shadowOf(act).clickMenuItem(R.id.action_refresh);
        AppHost.waitFor(() -> false, 3);
        System.out.println("AFTER REFRESH\n" + AppHost.texts(pager));
        // deactivate
        String msg = dialogAfter(() -> Shadows.shadowOf(act).clickMenuItem(R.id.action_deactivate));
        System.out.println("DEACT " + msg);
        String msg2 = dialogAfter(() -> ok());
        System.out.println("DEACT2 " + msg2 + " held active=" + held(id).get("active"));
        ok();
        m = Shadows.shadowOf(act).getOptionsMenu();
        for (int i = 0; m != null && i < m.size(); i++) System.out.println("  menu " + m.getItem(i).getTitle() + " visible=" + m.getItem(i).isVisible());
        String msg3 = dialogAfter(() -> Shadows.shadowOf(act).clickMenuItem(R.id.action_activate));
        String msg4 = dialogAfter(() -> ok());
        System.out.println("ACT " + msg3 + " / " + msg4 + " held active=" + held(id).get("active"));
        ok();
        // edit
        Shadows.shadowOf(act).clickMenuItem(R.id.action_edit);
        Intent edit = Shadows.shadowOf(act).getNextStartedActivity();
        System.out.println("EDIT " + edit + " " + (edit == null ? "" : edit.getExtras()));
        if (edit != null) {
            StudentDetailActivity ea = Robolectric.buildActivity(StudentDetailActivity.class, edit).setup().get();
            AppHost.waitFor(() -> false, 2);
            View root = ea.getWindow().getDecorView();
            System.out.println("EDIT FORM\n" + AppHost.texts(root));
            java.util.List<android.widget.EditText> f = fields(root);
            f.get(5).setText("Entebbe Road");
            String r = dialogAfter(() -> ea.findViewById(R.id.btnNext).performClick());
            System.out.println("EDIT SAVE " + r + " held=" + held(id));
        }
    }
}
