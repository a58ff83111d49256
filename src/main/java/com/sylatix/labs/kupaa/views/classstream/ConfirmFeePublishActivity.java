/*
 * Shows a confirmation screen for a class fee structure passed in the intent. The waive button
 * publishes it through ClassFeeViewModel and the adjust button goes back. The view model's status
 * drives what follows. A local save, or a network save once the class stream's fee structures have
 * loaded, shows an alert and starts a sync for the signed-in user's role. An error shows a general
 * alert. A separate flag shows or hides a non-cancellable progress dialog.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.os.Bundle;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FeeSetupBinding;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeViewModel;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.sync.viewmodel.SyncViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.SessionManager;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class ConfirmFeePublishActivity extends BaseActivity {

    @Inject
    ViewModelFactory viewModelFactory;
    private ClassFeeViewModel feeViewModel;
    /**
     * May stay null when the intent has no CLASS_FEE_STRUCTURE extra. Later uses depend on that.
     */
    private ClassFeeStructure feeStructure;
    FeeSetupBinding binding;
    private String userRole;
    private SyncViewModel syncViewModel;

    @Inject
    SessionManager sessionManager3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this must
        // precede setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Injection fills viewModelFactory and sessionManager3, which are both used further down
        // in onCreate.
        AndroidInjection.inject(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("CLASS_FEE_STRUCTURE")) {
                feeStructure = (ClassFeeStructure) getIntent().getExtras()
                                                              .getSerializable("CLASS_FEE_STRUCTURE");

            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_fee_publish);

        // Both view models come from the same factory and are scoped to this activity.
        feeViewModel = new ViewModelProvider(this, viewModelFactory).get(ClassFeeViewModel.class);
        syncViewModel = new ViewModelProvider(this, viewModelFactory).get(SyncViewModel.class);

        feeViewModel.populate(feeStructure);
        binding.setViewModel(feeViewModel);
        // The role is read once here and reused for every sync this screen starts.
        userRole = sessionManager3.getUserDetail().userRole;

        observeProgress();
        observeSaveResult();

        binding.adjustButton.setOnClickListener(arg -> {
            // Adjusting just returns to the previous screen, where the structure can be edited.
            onBackPressed();
        });


        binding.waiveButton.setOnClickListener(arg -> {
            publishFee();
        });
    }

    public void observeProgress(){
        // The value of getSaveEnabled is treated as a loading flag: true shows the wait dialog,
        // false hides it, and null is ignored.
        feeViewModel.getSaveEnabled().observe(this, isLoading -> {
            if(isLoading != null){
                if(isLoading){
                    showProgressDialog(getString(R.string.message_please_wait), false);
                }
                else{
                    hideProgressDialog();
                }
            }
        });
    }
    public void observeSaveResult(){
        feeViewModel.getStatus().observe(this, saveResult -> {
            if(saveResult != null){
                if(AppConstants.SaveResult.SAVED_LOCALLY.equals(saveResult)) {
                    showAlert(getString(R.string.fee_generated_and_syncing_data));
                    // A local save triggers an immediate sync with the current role, passing true.
                    syncViewModel.startSync(userRole, true);
                }
                else if(AppConstants.SaveResult.SAVE_ERROR.equals(saveResult)){
                    showAlert(getString(R.string.general_error));
                }
                else if(AppConstants.SaveResult.SAVED_TO_NETWORK.equals(saveResult)){
                    if(feeStructure != null){
                        // A network save first reloads the fee structures for the structure's
                        // class stream. The alert and sync happen each time that LiveData emits,
                        // not at once.
                        feeViewModel.getFeeStructures(feeStructure.classStreamId).observe(this, list->{
                            showAlert(getString(R.string.fee_generated_and_syncing_data));
                            syncViewModel.startSync(userRole, true);
                        });
                    }
                }
            }
        });
    }


    private void publishFee(){
        // Passes this structure's id to selectClassStream. Without the CLASS_FEE_STRUCTURE extra
        // feeStructure is null, and getClassFeeStructureId throws a NullPointerException.
        feeViewModel.selectClassStream(feeStructure.getClassFeeStructureId());
    }
}
