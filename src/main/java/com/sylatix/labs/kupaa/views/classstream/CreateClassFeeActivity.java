/*
 * Builds a form for creating a class fee item. It binds a ClassFeeStructureViewModel to the layout
 * and adds one pre-checked checkbox row for each funding from FundingViewModel. The radio group is
 * mapped to a student type, and the chosen date is shown in the picked field. A confirmation
 * dialog on the negative button copies the checked funding ids into the view model and calls save.
 * The activity keeps its own ProgressDialog, shown or hidden by the save-success flag. The save
 * result drives alerts, and a network save reloads the class stream's fee structures first.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.RadioFormBinding;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureViewModel;
import com.sylatix.labs.kupaa.funding.FundingViewModel;
import com.sylatix.labs.kupaa.model.Funding;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.MonetaryFormatTextWatcher;
import com.sylatix.labs.kupaa.views.CurrencyTextWatcher;
import com.sylatix.labs.kupaa.views.DatePickerFragment2.DatePickerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class CreateClassFeeActivity extends BaseActivity implements DatePickerListener {

    @Inject
    ViewModelFactory viewModelFactory;
    ClassFeeStructureViewModel viewModel;
    FundingViewModel fundingViewModel;
    ConnectivityLiveData helper;
    private LinearLayout container;
    /**
     * Set only when the intent carries CLASS_FEE_STRUCTURE. The network-save branch checks it for
     * null before use.
     */
    private ClassFeeStructure feeStructure;
    /**
     * Created in onCreate. Until then the show and hide overrides do nothing because of their null
     * checks.
     */
    protected ProgressDialog loadingDialog;

    /**
     * Converts dp to pixels by multiplying by screen density and truncating. For example, 15 dp at
     * density 2.0 gives 30 px, and 5 dp at density 1.5 gives 7.5, which truncates to 7.
     */
    private int dpToPx(Context context, int dp) {
        float density = context.getResources()
                               .getDisplayMetrics()
                               .density;
        return (int) ((float) dp * density);
    }

    /**
     * Maps each radio button to the student type string stored in the view model. An id outside
     * these four cases leaves the value unchanged.
     */
    private void selectSchedule(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_day:
                viewModel.getStudentType().set("day");
                break;
            case R.id.radio_half_day:
                viewModel.getStudentType().set("half_day");
                break;
            case R.id.radio_boarding:
                viewModel.getStudentType().set("boarding");
                break;
            case R.id.radio_both:
                viewModel.getStudentType().set("both");
                break;
        }
    }

    /**
     * Walks each row added by addFundingOption and reads the checkbox inside it. The checkbox id
     * was parsed from the funding id, so a funding with id "12" yields "12" here. The previous
     * apply-to list is replaced, not merged.
     */
    private void collectSelectedFundings() {
        List<String> selectedFundings = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Every child of container is assumed to be a LinearLayout row, which holds as long as
            // only addFundingOption adds to it.
            LinearLayout linearLayout = (LinearLayout) container.getChildAt(i);
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                if (linearLayout.getChildAt(j) instanceof CheckBox) {
                    CheckBox checkbox = (CheckBox) linearLayout.getChildAt(j);
                    if (checkbox.isChecked()) {
                        selectedFundings.add(String.valueOf(checkbox.getId()));
                    }
                }
            }
        }
        viewModel.getApplyTo().set(selectedFundings);
    }


    @Override
    public void onDateSet(androidx.fragment.app.DialogFragment datePickerFragment, Calendar date, int inputViewId, String outputFormat) {
        // Falls back to a format like "Mar 05, 2024" when the picker gives no output format.
        String format = (outputFormat == null) ? "MMM dd, yyyy" : outputFormat;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String dateToString = (date != null) ? sdf.format(date.getTime()) : null;
        ((EditText) findViewById(inputViewId)).setText(dateToString);
    }

    /**
     * Each row is a horizontal layout with the checkbox on the left and a vertical column holding
     * the funding name in bold and its description.
     */
    public void addFundingOption(Funding funding) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        LinearLayout.LayoutParams margingParams = new LinearLayout.LayoutParams(-2, -2);
        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setLayoutParams(params);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        CheckBox checkbox = new CheckBox(this);
        // Every funding starts selected, so the user unchecks the ones that do not apply.
        checkbox.setChecked(true);
        checkbox.setLayoutParams(params);
        // The checkbox id carries the funding id, which collectSelectedFundings reads back. The id
        // must parse as an int, or Integer.parseInt throws NumberFormatException.
        checkbox.setId(Integer.parseInt(funding.getId()));
        checkbox.setButtonDrawable(getResources().getDrawable(R.drawable.checkboxdrawable));
        mainLayout.addView(checkbox);
        LinearLayout rightLayout = new LinearLayout(this);
        rightLayout.setLayoutParams(params);
        rightLayout.setOrientation(LinearLayout.VERTICAL);
        TextView label1 = new TextView(this);
        margingParams.setMargins(dpToPx(this, 15), 0, 0, 0);
        label1.setLayoutParams(margingParams);
        label1.setText(funding.getName());
        label1.setTextColor(getResources().getColor(R.color.black));
        label1.setTextSize(14.0f);
        label1.setPadding(0, 0, 0, dpToPx(this, 5));
        label1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        rightLayout.addView(label1);
        TextView label2 = new TextView(this);
        // Both labels share one params object, so they get the same 15 dp left margin.
        margingParams.setMargins(dpToPx(this, 15), 0, 0, 0);
        label2.setLayoutParams(margingParams);
        label2.setText(funding.getDescription());
        label2.setTextColor(getResources().getColor(R.color.textColor));
        label2.setTextSize(14.0f);
        label2.setPadding(0, 0, 0, dpToPx(this, 5));
        label2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        rightLayout.addView(label2);
        mainLayout.addView(rightLayout);
        container.addView(mainLayout);
    }

    @Override
    public void showProgressDialog(String message, boolean cancellable) {
        // Does nothing while the dialog is already showing, so repeated true emissions do not
        // reopen it or change its message.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setCancelable(cancellable);
            loadingDialog.setMessage(message);
            loadingDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);

        helper = new ConnectivityLiveData(this);
        RadioFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_school_fees_generation);

        binding.setActivity(this);
        fundingViewModel = ViewModelProviders.of(this, viewModelFactory).get(FundingViewModel.class);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassFeeStructureViewModel.class);
        binding.setViewModel(viewModel);
        // Null connectivity values are ignored. Otherwise the online state is written to the view
        // model's published flag.
        helper.observe(this, isOnline -> {
            if (isOnline != null) {
                viewModel.getPublished().setValue(isOnline);
            }
        });
        if(getIntent().hasExtra("CLASS_FEE_STRUCTURE")){
            feeStructure = (ClassFeeStructure) getIntent().getExtras().getSerializable("CLASS_FEE_STRUCTURE");
            // The passed structure goes into the view model so the bound form shows its values.
            viewModel.getFeeStructure().set(feeStructure);
        }
        // container must be set before the fundings observer fires, because addFundingOption adds
        // rows to it.
        container = binding.containerLayout;
        loadingDialog = new ProgressDialog(this);
        setTitle(getString(R.string.fee_item));

        binding.firstEditText.addTextChangedListener(new MonetaryFormatTextWatcher(binding.firstEditText));

        fundingViewModel.getFundings().observe(this, list -> {
            // Each emission appends rows without clearing earlier ones.
            for (Funding funding2 : list) {
                addFundingOption(funding2);
            }
        });

        // This is the second watcher on the same field. Both run on every text change, in the
        // order they were added.
        binding.firstEditText.addTextChangedListener(new CurrencyTextWatcher(binding.firstEditText));

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            selectSchedule(group, checkedId);
        });

        binding.negativeButton.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(CreateClassFeeActivity.this);
            builder.setMessage(getString(R.string.confirm_entries));
            builder.setCancelable(false).setPositiveButton(getString(R.string.button_ok), (dialog1, id1) -> {
                // Checked fundings are copied into the view model before save, so the save sees
                // the current checkbox state.
                collectSelectedFundings();
                viewModel.save();
            }).setNegativeButton(getString(R.string.cancel), (dialog12, id12) -> dialog12.cancel());
            AlertDialog alert = builder.create();
            alert.show();
        });
        observeProgress();
        observeSaveState();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses only a dialog that is showing, so a false flag with no dialog open is
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public void observeProgress(){
        viewModel.getSaveSuccess().observe(this, result -> {
            if(result != null){
                // Boolean.TRUE.equals treats only true as loading. False hides the dialog, and
                // null is skipped by the check above.
                if(Boolean.TRUE.equals(result)){
                    showProgressDialog(getString(R.string.progress_message), false);
                }
                else{
                    hideProgressDialog();
                }
            }
        });
    }

    public void observeSaveState(){
        viewModel.getSaveError().observe(this, event -> {
            if(event != null) {
                int message = 0;
                // A local save and an error each pick a message for the shared alert at the end. A
                // network save returns early, and any other value returns with no alert.
                if (AppConstants.SaveResult.SAVED_LOCALLY.equals(event)) {
                    message = R.string.saved_locally;
                } else if (AppConstants.SaveResult.SAVE_ERROR.equals(event)) {
                    message = R.string.general_error;
                } else if (AppConstants.SaveResult.SAVED_TO_NETWORK.equals(event)) {
                    if (feeStructure != null) {
                        // The saved-to-network alert appears only once the class stream's fee
                        // structures have loaded. Without a fee structure, no alert is shown.
                        viewModel.loadFeeStructures(feeStructure.classStreamId).observe(this, list->{
                            showAlert(getString(R.string.saved_to_network));
                        });
                    }
                    return;
                }
                else {
                    return;
                }
                showAlert(getString(message));
            }
        });
    }
}
