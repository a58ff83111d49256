/*
 * Hosts one fee action for a student, picked by a code in the launch intent. createIntent stores
 * the student as Gson JSON plus the code. On first creation the student is decoded and the
 * matching fee fragment is added to the container view; on recreation the fragment manager keeps
 * the existing one. Up acts as back.
 */
package com.sylatix.labs.kupaa.views.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.model.Student;

public class StudentFeesActionActivity extends BaseActivity {

    public static Intent createIntent(Context context, int action, Student student) {
        Intent intent = new Intent(context, StudentFeesActionActivity.class);
        intent.putExtra("student_details", new Gson().toJson(student));
        intent.putExtra("KEY_ACTION", action);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_fee_action);
        Toolbar toolbar  = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        if (savedInstanceState == null) {
            // No extras or no student_details means no fragment is added.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("student_details")) {
                Student student = new Gson().fromJson(getIntent().getExtras().getString("student_details"), Student.class);
                BaseFragment detailFragment = null;
                // A missing KEY_ACTION defaults to 0. Codes: 0 adjusts fees, 1 pays school fees, 2
                // waives fees, 3 shows payment history; any other value leaves the container
                // empty. These codes differ from StudentDetailActivity's, where 1 means
                // registration.
                int action = getIntent().getIntExtra("KEY_ACTION", 0);

                if (action == 0)
                    detailFragment = AdjustFeesFragment.newInstance(student);
                else if (action == 2) {
                    detailFragment = WaiveFeesFragment.newInstance(student);
                } else if (action == 3) {
                    detailFragment = FeePaymentHistoryFragment.newInstance(student);
                } else if (action == 1) {
                    detailFragment = PaySchoolFeesFragment.newInstance(student);
                }

                if (detailFragment != null) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // The container id comes from the Material library's R class, so the inflated
                    // layout needs a view with that id when the transaction commits.
                    ft.add(com.google.android.material.R.id.container, detailFragment);
                    ft.commit();
                }

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
