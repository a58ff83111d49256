/*
 * Hosts one student screen chosen by an action code, with a bar that shows while the device is
 * offline. createIntent packs the student as Gson JSON together with the action. On first creation
 * onCreate decodes the student, builds the matching fragment and adds it to content_frame. After a
 * configuration change the fragment manager restores the existing fragment, so nothing is added
 * again. The up button acts as back.
 */
package com.sylatix.labs.kupaa.views.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.DialogUtils;

public class StudentDetailActivity  extends BaseActivity {

    public static Intent createIntent(Context context, int action, Student student) {
        Intent intent = new Intent(context, StudentDetailActivity.class);
        intent.putExtra("student_details", new Gson().toJson(student));
        intent.putExtra("KEY_ACTION", action);
        return intent;
    }

    /**
     * The offline bar follows a ConnectivityLiveData tied to this activity: hidden when connected,
     * shown when not, and left alone on null values. Its learn-more link opens a message dialog.
     */
    private void setupOfflineBar() {
        View offlineBar = findViewById(R.id.offline_bar);
        TextView offlineLearnMore = findViewById(R.id.offline_learn_more_tv);

        offlineLearnMore.setOnClickListener(view -> {
            DialogUtils.showMessageDialog(this, getString(R.string.learn_more_offline));
        });

        ConnectivityLiveData isOnline = new ConnectivityLiveData(this);
        isOnline.observe(this, connected -> {
            if (connected != null)
                offlineBar.setVisibility(Boolean.TRUE.equals(connected) ? View.GONE : View.VISIBLE);
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        if (savedInstanceState == null) {
            // Without student_details no fragment is added and only the toolbar and offline bar
            // appear.
            if (getIntent().getExtras().containsKey("student_details")) {
                Student student = new Gson().fromJson(getIntent().getExtras().getString("student_details"), Student.class);
                BaseFragment detailFragment = null;
                // A missing KEY_ACTION defaults to 1. Codes: 0 shows the student's details, 1
                // opens registration with the student, 2 opens class registration with the flag
                // true, 3 opens an empty registration fragment; any other code adds nothing.
                int action = getIntent().getIntExtra("KEY_ACTION", 1);

                if (action == 0)
                    detailFragment = StudentDetailFragment.newInstance(student);
                else if (action == 1) {
                    detailFragment = RegisterStudentFragment.newInstance(student);
                } else if (action == 2) {
                    detailFragment = RegisterClassFragment.newInstance(student, true);
                } else if (action == 3) {
                    detailFragment = new RegisterStudentFragment();
                }

                if (detailFragment != null) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.add(R.id.content_frame, detailFragment);
                    ft.commit();
                }

            }
        }
        setupOfflineBar();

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
