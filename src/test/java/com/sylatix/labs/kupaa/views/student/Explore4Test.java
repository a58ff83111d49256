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
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Explore4Test {
    static String id;
    @BeforeClass
    public static void data() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        String s = stream("P4 Gold", "7");
        id = student(s, "Grace", "Nakato", "guardians:[{fullName:'John Nakato',mobileNumber:'+256772000111',occupation:'Farmer',relationship:'Father'}]");
    }

    @Before
    public void lifecycle() {
        AppHost.processLifecycle();
    }

    static void addGuardian(Activity host, View tap, String name, String phone, String occupation, String relation) {
        tap.performClick();
        ShadowActivity.IntentForResult g = Shadows.shadowOf(host).getNextStartedActivityForResult();
        System.out.println("  GUARD INTENT " + g.intent.getExtras() + " rc=" + g.requestCode);
        AddGuardianActivity ga = Robolectric.buildActivity(AddGuardianActivity.class, g.intent).setup().get();
        AppHost.waitFor(() -> false, 2);
        View root = ga.getWindow().getDecorView();
        System.out.println("  GUARD FORM " + ga.getTitle() + "\n" + AppHost.texts(root));
        java.util.List<android.widget.EditText> f = fields(root);
        if (name != null) f.get(0).setText(name);
        if (phone != null) f.get(2).setText(phone);
        if (occupation != null) f.get(3).setText(occupation);
        if (relation != null) choose(spinners(root, new java.util.ArrayList<>()).get(1), relation);
        ga.findViewById(R.id.btnAction).performClick();
        AppHost.waitFor(() -> false, 1);
        System.out.println("  finishing " + ga.isFinishing());
        Shadows.shadowOf(host).receiveResult(g.intent, Shadows.shadowOf(ga).getResultCode(), Shadows.shadowOf(ga).getResultIntent());
    }

    @Test
    public void guardians() throws Exception {
        MainActivity main = students("256700000001", "Head#2024");
        ActivityController<StudentDetailActivity> ctl = open(main, "Nakato, Grace");
        StudentDetailActivity act = ctl.get();
        // deactivate must keep the guardian
        dialogAfter(() -> Shadows.shadowOf(act).clickMenuItem(R.id.action_deactivate));
        dialogAfter(() -> ok());
        ok();
        System.out.println("AFTER DEACT held=" + held(id));
        dialogAfter(() -> Shadows.shadowOf(act).clickMenuItem(R.id.action_activate));
        dialogAfter(() -> ok());
        ok();
        tab(act, "Guardians");
        androidx.recyclerview.widget.RecyclerView gl = act.findViewById(R.id.recycler_view);
        laidOut(gl);
        System.out.println("GUARDIANS\n" + AppHost.texts(gl));
        String r = dialogAfter(() -> addGuardian(act, act.findViewById(R.id.btnAddCaretaker), "Mary Nakato", "772000222", "Nurse", "Mother"));
        System.out.println("ADD -> " + r + " held=" + held(id));
        ok();
        laidOut(gl);
        System.out.println("GUARDIANS\n" + AppHost.texts(gl));
        View row = text(gl, "Mary Nakato");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        View frow = row;
        String r2 = dialogAfter(() -> addGuardian(act, frow, null, null, "Teacher", null));
        System.out.println("EDIT -> " + r2 + " held=" + held(id));
        ok();
        laidOut(gl);
        System.out.println("GUARDIANS\n" + AppHost.texts(gl));
        View row2 = text(gl, "John Nakato");
        while (!(row2.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row2 = (View) row2.getParent();
        View rm = text(row2, "Remove");
        String r3 = dialogAfter(() -> rm.performClick());
        System.out.println("DEL -> " + r3 + " held=" + held(id));
        ok();
        laidOut(gl);
        System.out.println("GUARDIANS\n" + AppHost.texts(gl));
    }

    @Test
    public void duplicate() throws Exception {
        MainActivity main = students("256700000001", "Head#2024");
        Shadows.shadowOf(main).clickMenuItem(R.id.action_add);
        Intent add = Shadows.shadowOf(main).getNextStartedActivity();
        StudentDetailActivity act = Robolectric.buildActivity(StudentDetailActivity.class, add).setup().get();
        View root = act.getWindow().getDecorView();
        java.util.List<android.widget.EditText> f = fields(root);
        f.get(0).setText("Nakato");
        f.get(1).setText("Grace");
        pickDate(act.findViewById(R.id.etBirthday), 2016, 1, 1);
        act.findViewById(R.id.rdFemale).performClick();
        act.findViewById(R.id.rdBoarding).performClick();
        java.util.List<android.widget.Spinner> sp = spinners(root, new java.util.ArrayList<>());
        choose(sp.get(0), "P4 Gold");
        choose(sp.get(1), "Sponsored");
        act.findViewById(R.id.btnNext).performClick();
        AppHost.waitFor(() -> false, 3);
        System.out.println("STEP " + act.getSupportFragmentManager().findFragmentById(R.id.content_frame) + "\n" + AppHost.texts(root));
        androidx.recyclerview.widget.RecyclerView dl = act.findViewById(R.id.duplicate_list);
        laidOut(dl);
        System.out.println("DUPS\n" + AppHost.texts(dl));
        View first = dl.getChildAt(0);
        tap(dl, first);
        AppHost.waitFor(() -> false, 1);
        System.out.println("select enabled " + act.findViewById(R.id.select_student_button).isEnabled());
        act.findViewById(R.id.select_student_button).performClick();
        AppHost.waitFor(() -> false, 3);
        System.out.println("FRAGS " + act.getSupportFragmentManager().getFragments() + " bs=" + act.getSupportFragmentManager().getBackStackEntryCount());
        System.out.println("AFTER SELECT " + act.getSupportFragmentManager().findFragmentById(R.id.content_frame) + " title=" + act.getSupportActionBar().getTitle() + "\n" + AppHost.texts(root));
        // new student path
        Shadows.shadowOf(main).clickMenuItem(R.id.action_add);
        Intent add2 = Shadows.shadowOf(main).getNextStartedActivity();
        StudentDetailActivity act2 = Robolectric.buildActivity(StudentDetailActivity.class, add2).setup().get();
        View root2 = act2.getWindow().getDecorView();
        f = fields(root2);
        f.get(0).setText("Nakato");
        f.get(1).setText("Grace");
        pickDate(act2.findViewById(R.id.etBirthday), 2016, 1, 1);
        act2.findViewById(R.id.rdFemale).performClick();
        act2.findViewById(R.id.rdBoarding).performClick();
        sp = spinners(root2, new java.util.ArrayList<>());
        choose(sp.get(0), "P4 Gold");
        choose(sp.get(1), "Sponsored");
        act2.findViewById(R.id.btnNext).performClick();
        AppHost.waitFor(() -> false, 3);
        act2.findViewById(R.id.new_student_button).performClick();
        AppHost.waitFor(() -> false, 3);
        System.out.println("CLASS STEP " + act2.getSupportFragmentManager().findFragmentById(R.id.content_frame) + "\n" + AppHost.texts(root2));
        for (android.widget.Spinner s : spinners(root2, new java.util.ArrayList<>())) { System.out.print("  spinner:"); for (int k = 0; k < s.getCount(); k++) System.out.print(" [" + s.getItemAtPosition(k) + "]"); System.out.println(" sel=" + s.getSelectedItemPosition() + " shown=" + s.isShown()); }
        androidx.fragment.app.Fragment cls = act2.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        cls.getView().findViewById(R.id.btnNext).performClick();
        AppHost.waitFor(() -> false, 2);
        androidx.fragment.app.Fragment ct = act2.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        System.out.println("CARETAKER " + ct + "\n" + AppHost.texts(ct.getView()));
        String r = dialogAfter(() -> ct.getView().findViewById(R.id.btnNext).performClick());
        System.out.println("SAVE -> " + r);
        java.lang.reflect.Field fs = backend.Store.class.getDeclaredField("students"); fs.setAccessible(true);
        System.out.println("STORE " + fs.get(store()));
        ok();
        System.out.println("finishing " + act2.isFinishing());
    }
}
