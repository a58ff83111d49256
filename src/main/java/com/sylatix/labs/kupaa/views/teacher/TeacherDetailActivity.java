/*
 * Hosts TeacherDetailFragment for the teacher taken from the "teacher" intent extra, under a
 * toolbar whose title becomes that teacher's full name. On first creation it builds the fragment
 * with the teacher as its argument and adds it to the detail container; after recreation the
 * fragment manager restores it. The up arrow goes back, and the edit action starts
 * RegisterTeacherActivity with this intent's "teacherId" extra forwarded.
 */
package com.sylatix.labs.kupaa.views.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherSearchViewModel;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class TeacherDetailActivity extends BaseActivity {

    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Kept so showTeacherFragment can replace the placeholder title set in onCreate with the
     * teacher's name.
     */
    ActionBar actionBar;

    /**
     * Expects a non-null teacher, since its full name becomes the title before it is stored under
     * the "teacher" key, the key TeacherDetailFragment reads.
     */
    private void showTeacherFragment(Teacher teacher) {
        Bundle arguments = new Bundle();

        actionBar.setTitle(teacher.getFullName());
        arguments.putSerializable("teacher", teacher);

        Fragment fragment = new TeacherDetailFragment();
        fragment.setArguments(arguments);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.add(R.id.teacher_detail_container, fragment);
        transaction.commit();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_teacher_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TeacherSearchViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(TeacherSearchViewModel.class);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.teacher_details));
        }


        // Skipped when restoring state, because the fragment manager re-adds the existing fragment
        // and adding again would put a second copy in the container.
        if (savedInstanceState == null) {
            Teacher teacher = (Teacher) getIntent().getSerializableExtra("teacher");
            showTeacherFragment(teacher);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating and then clearing leaves the options menu empty while still returning true, so
        // no menu_main items are shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.clear();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_edit:
                Intent intent = new Intent(getApplicationContext(), RegisterTeacherActivity.class);
                // Forwards the int "teacherId" extra of this activity's intent, which is 0 when
                // absent.
                intent.putExtra("teacherId", getIntent().getIntExtra("teacherId", 0));
                this.startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
