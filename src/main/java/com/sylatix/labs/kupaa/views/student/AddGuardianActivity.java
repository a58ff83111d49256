/*
 * Edits or adds one guardian and hands the result back to the calling screen. Callers build the
 * launch intent with createIntent, which stores the guardian as JSON plus an editing index.
 * onCreate injects, binds GuardianViewModel, wires the connectivity, loading, save-result and
 * error observers, reads the extras and gives the guardian to the view model. When the country
 * list loads it is stored on the view model, the guardian is set again and the country code is
 * taken from the signed-in user. Submitting validates through the view model and, on success,
 * returns the guardian and the index with RESULT_OK and finishes.
 */
package com.sylatix.labs.kupaa.views.student;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.PaymentFormBinding3;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.presentation.student.GuardianViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.DatePickerFragment2;
import com.sylatix.labs.kupaa.views.LoginActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class AddGuardianActivity extends BaseActivity implements DatePickerFragment2.DatePickerListener {

    private Guardian guardian;

    @Inject
    ViewModelFactory viewModelFactory;

    GuardianViewModel viewModel;
    PaymentFormBinding3 binding;

    /**
     * Position of the guardian being edited in the caller's list, or -1 for a new one; it picks
     * the title, decides whether the birthday picker starts at the stored date, and is returned
     * under existing.
     */
    private int editingIndex = -1;

    ConnectivityLiveData loadingHelper;


    /**
     * Pass -1 to open in add mode; any index from 0 up opens in edit mode, e.g. 2 gives the edit
     * title and comes back unchanged as existing in the result.
     */
    public static Intent createIntent(Context context, Guardian guardian, int index) {
        final Intent intent = new Intent(context, AddGuardianActivity.class);
        intent.putExtra("guardian_details", new Gson().toJson(guardian));
        intent.putExtra("EditingIndex", index);
        return intent;
    }


    /**
     * Runs on each emission of the countries stream. After storing the list it sets the guardian
     * again, then, when the session user has a country, writes that country's ISO2 code into the
     * country code field; this happens in edit mode as well.
     */
    private void populateCountries(List<Country> countries) {
        viewModel.countriesField().set(countries);
        viewModel.setGuardian(guardian);

        if (sessionManager.getUserDetail() != null && sessionManager.getUserDetail().country != null) {
            viewModel.getCountryCode().set(sessionManager.getUserDetail().country.getIso2());
        }
    }


    /**
     * Error display is switched on before validating so field errors show as soon as validation
     * runs, and Boolean.TRUE.equals treats a null from validate as a failure. On success the
     * guardian and editingIndex go back to the caller; on failure the screen stays open.
     */
    private void submitGuardian() {
        viewModel.getShowErrors().set(true);
        if (Boolean.TRUE.equals(viewModel.validate())) {
            Intent intent = new Intent();
            intent.putExtra("guardian_details", viewModel.getGuardian());
            intent.putExtra("existing", editingIndex);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * With no extras bundle the guardian is cleared and editingIndex stays -1. A bundle without
     * guardian_details leaves guardian as it was, and a missing EditingIndex reads as -1, which
     * means add mode.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                if (bundle.getString("guardian_details") != null) {
                    String data = bundle.getString("guardian_details");
                    guardian = new Gson().fromJson(data, Guardian.class);
                }

                editingIndex = bundle.getInt("EditingIndex", -1);
            } else {
                guardian = null;
            }
        }


    }

    private void setupClickListeners() {

        // Tapping nameInput clears any earlier date-of-birth error before opening the birthday
        // picker.
        binding.nameInput.setOnClickListener(view -> {
            viewModel.getDateOfBirthError().set(null);
            showBirthdayPicker();
        });

        binding.submitButton.setOnClickListener(view -> submitGuardian());
    }


    @Override
    public void onDateSet(androidx.fragment.app.DialogFragment monthDayPickerFragment, Calendar calendar, int templateId, String singleValueFormat) {
        // The chosen calendar is formatted with the format string the picker reports and written
        // to the date-of-birth field.
        viewModel.getDateOfBirth().set(FormatUtils.formatCalendar(calendar, singleValueFormat));
    }

    /**
     * A session error opens LoginActivity without closing this screen; a network error shows the
     * network message and every other error shows the record-not-saved message, both under the
     * update-failed title.
     */
    protected void handleError(Enum error) {

        if (error == AppConstants.DataError.SESSION_ERROR) {
            startActivity(LoginActivity.newIntent(this, true));
        } else {
            String message = getString(R.string.message_record_not_saved);
            if (error == AppConstants.DataError.NETWORK_ERROR) {
                message = getString(R.string.error_network);
            }

            showDialog(this, getString(R.string.title_update_failed),
                    message, null);
        }
    }

    protected void handleLoading(Boolean isLoading) {
        if (isLoading != null) {
            if (Boolean.TRUE.equals(isLoading)) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                hideProgressDialog();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Injection runs before the view model is requested, because ViewModelProviders needs the
        // injected viewModelFactory.
        AndroidInjection.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_guardian);

        Toolbar toolbar  = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        sessionManager = new SessionManager(this);
        progressDialog = new ProgressDialog(this);
        binding.getRoot();
        loadingHelper = new ConnectivityLiveData(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(GuardianViewModel.class);

        binding.setModel(viewModel);

        // Each connectivity change is copied into the view model's connected value while this
        // activity is observing.
        loadingHelper.observe(this, connected -> viewModel.getConnected().setValue(connected));

        observeLoading();
        observeSaveResult();
        observeError();
        setupClickListeners();

        // Extras are read after the observers are set up but before the guardian goes to the view
        // model and before the title is chosen, since both depend on guardian and editingIndex.
        readIntentExtras();

        viewModel.setGuardian(guardian);

        viewModel.loadCountries().observe(this, this::populateCountries);

        setTitle(editingIndex > -1 ? R.string.title_edit_guardian : R.string.title_add_guardian);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cancel_student_registration, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up navigation goes through onBackPressed; cancel finishes directly without setting a
        // result, so the caller receives RESULT_CANCELED.
        switch (id)
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.actionCancel:
                finish();
                return true;
            default:
                return false;
        }
    }


    public void observeError() {
        viewModel.getError().observe(this, this::handleError);
    }

    public void observeLoading() {
        viewModel.getLoading().observe(this, this::handleLoading);
    }

    /**
     * Each non-null save result maps to a title and message for saved to network, saved locally or
     * save error; any other value returns early without a dialog.
     */
    public void observeSaveResult() {
        viewModel.getSaveResult().observe(this, result -> {
            if (result != null) {
                String title = "";
                String message = "";
                if (result.equals(AppConstants.SaveResult.SAVED_TO_NETWORK)) {
                    title = getString(R.string.title_update_successful);
                    message = getString(R.string.message_record_saved);
                } else if (result.equals(AppConstants.SaveResult.SAVED_LOCALLY)) {
                    title = getString(R.string.title_update_locally);
                    message = getString(R.string.saved_locally);
                } else if (result.equals(AppConstants.SaveResult.SAVE_ERROR)) {
                    title = getString(R.string.title_update_error);
                    message = getString(R.string.message_record_not_saved);
                } else {
                    return;
                }
                showDialog(this, title, message, null);
            }
        });
    }
    /**
     * In edit mode the picker opens at the guardian's stored date of birth when there is one; in
     * add mode no initial date is passed. The current time is passed as maxDate on every call, and
     * the picked date comes back through onDateSet.
     */
    protected void showBirthdayPicker() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();

        DatePickerFragment2 birthdayDatePicker = DatePickerFragment2.newInstance(R.id.etBirthday, "MMM dd, yyyy");

        if (editingIndex > -1) {
            Guardian guardian = viewModel.getGuardian();
            if (guardian.dateOfBirth != null) {
                birthdayDatePicker.getArguments().putLong("initialDate", guardian.dateOfBirth.getTime());
            }
        }
        birthdayDatePicker.getArguments().putLong("maxDate", new Date().getTime());
        birthdayDatePicker.setListener(this);
        birthdayDatePicker.show(fragmentManager, "");
    }




}
