/*
 * Registers an agent savings program. An AgentViewModel is bound into the form, and the register
 * button calls submitAgent. Tapping idField opens a date picker, whose chosen date FormatUtils
 * turns into dateOfBirth text. The Up button finishes the screen, onResume sets the title, and
 * onStart registers the base class's success handling.
 */
package com.sylatix.labs.kupaa.views.wallet;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.LoginFormBinding;
import com.sylatix.labs.kupaa.savings.viewmodel.AgentViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.DatePickerFragment2;

import dagger.android.AndroidInjection;

import java.util.Calendar;

public class RegisterAgentSavingsActivity extends BaseWalletActivity implements DatePickerFragment2.DatePickerListener {

    AgentViewModel agentViewModel;
    public ViewModelFactory viewModelFactory;
    LoginFormBinding binding;


    @Override
    public void onDateSet(DialogFragment dialogFragment, Calendar calendar, int viewId, String tag) {
        // The picker's tag is passed to FormatUtils.formatCalendar along with the calendar; viewId
        // is ignored.
        agentViewModel.dateOfBirth.set(FormatUtils.formatCalendar(calendar, tag));
    }


    /**
     * Registers the view model with the base class and keeps a typed reference.
     */
    public void setViewModel(AgentViewModel viewModel) {
        super.setViewModel(viewModel);
        agentViewModel = viewModel;
    }


    /**
     * Creates a new picker each time, with R.id.etBirthday passed as "viewId".
     */
    protected void showDatePicker(View v) {
        FragmentManager fm = this.getSupportFragmentManager();
        DatePickerFragment2 newFragment = new DatePickerFragment2();
        newFragment.setListener(this);
        Bundle args = new Bundle();
        args.putInt("viewId", R.id.etBirthday);
        newFragment.setArguments(args);
        newFragment.show(fm, "date picker");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);

        binding = (LoginFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_register_agent_savings);

        // Relies on viewModelFactory having been set by the injection call above.
        AgentViewModel viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AgentViewModel.class);

        setViewModel(viewModel);
        // Bound after setViewModel so agentViewModel is already set.
        binding.setViewModel(agentViewModel);

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.registerButton.setOnClickListener(v -> submitAgentSavings());

        // The date picker is attached to idField as named in the binding.
        binding.idField.setOnClickListener(this::showDatePicker);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The Home/Up button closes this screen
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, replacing any title set earlier.
        setTitle(getString(R.string.title_create_savings_program));
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, passing the agent registration success message.
        observeSuccess(getString(R.string.agent_registration_success));
    }


    public void submitAgentSavings() {
        // The view model reads the form state itself, so no arguments are passed.
        agentViewModel.submitAgent();
    }
}
