/*
 * Hosts the detail view of one class stream. createIntent packs the stream's id, the serializable
 * stream and its name into the intent. onCreate reads the stream back, uses the name as the action
 * bar title, and adds a ClassDetailFragment built from the stream into the detail container.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.ClassStream;

public class ClassDetailActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, ClassStream classStream) {
        Intent intent = new Intent(context, ClassDetailActivity.class);
        intent.putExtra("class_id", classStream.getId());
        // The whole stream travels as a Serializable extra, so ClassStream must be serializable
        // for putExtra to accept it here.
        intent.putExtra("class_stream", classStream);
        intent.putExtra("class_name", classStream.getName());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The cast assumes the intent was built by createIntent. Without that extra, classStream
        // is null and the fragment receives null.
        ClassStream classStream = (ClassStream) getIntent().getSerializableExtra("class_stream");

        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getIntent().getStringExtra("class_name"));
        }

        // After a configuration change the fragment manager restores the existing fragment itself.
        // Adding it only on first creation keeps two copies from being stacked in the container.
        if(savedInstanceState == null){
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.add(R.id.class_detail_container, ClassDetailFragment.newInstance(classStream));
            t.commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
