/*
 * Binds a fee structure from the CLASS_FEE_STRUCTURE extra to the layout through
 * ClassFeeViewModel; cancel goes back, and save forwards the same extra to
 * ConfirmFeePublishActivity and closes this activity.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.PublishFeeBinding;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeViewModel;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class PublishClassFeeDialogActivity extends BaseActivity {

    PublishFeeBinding binding;

    @Inject ViewModelFactory viewModelFactory;
    ClassFeeViewModel viewModel;

    private ClassFeeStructure classFeeStructure;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);

        // Android requires window features to be requested before content is set, so this must
        // precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Without the extra, classFeeStructure stays null and populate receives null.
        if(getIntent() != null && getIntent().hasExtra("CLASS_FEE_STRUCTURE")){
            classFeeStructure = (ClassFeeStructure) getIntent().getExtras().getSerializable("CLASS_FEE_STRUCTURE");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_class_fee_dialog);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassFeeViewModel.class);
        viewModel.populate(classFeeStructure);
        binding.setModel(viewModel);

        binding.cancelButton.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.saveButton.setOnClickListener(view -> {
            final Context context = view.getContext();
            Intent intent = new Intent(context, ConfirmFeePublishActivity.class);
            // The extra is copied straight from this activity's intent rather than taken from
            // classFeeStructure.
            intent.putExtra("CLASS_FEE_STRUCTURE", getIntent().getSerializableExtra("CLASS_FEE_STRUCTURE"));
            context.startActivity(intent);
            finish();
        });
    }
}
