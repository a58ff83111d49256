/*
 * Screen for creating a payment category. After injection it builds its view model from the
 * injected factory, binds it to the layout and wires LiveData observers for errors, loading and
 * the save result. Submitting is handed to the view model, and while a save runs the loading state
 * disables the button and shows a progress dialog. The category list in the layout starts empty
 * and is reloaded from the view model at start and again each time the category type property
 * changes.
 */
package com.sylatix.labs.kupaa.views.finance;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.AbstractAddStudentBinding;
import com.sylatix.labs.kupaa.viewmodel3.CreatePaymentCategoryViewModel;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.views.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class CreatePaymentCategoryActivity extends BaseActivity {
    @Inject
    public ViewModelFactory viewModelFactory;
    private final String TAG = CreatePaymentCategoryActivity.class.getSimpleName();
    private AbstractAddStudentBinding binding;
    private CreatePaymentCategoryViewModel viewModel;

    private void observeCategories() {
        // Each call observes a fresh load result and copies the returned list into the observable
        // field that the layout binds to.
        viewModel.loadCategories().observe(this, list->{
            viewModel.getCategories().set(list);
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection has to run before the view model is built, because the provider below reads
        // the injected factory.
        AndroidInjection.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_payment_category);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CreatePaymentCategoryViewModel.class);

        binding.setViewModel(viewModel);

        observeErrors();
        observeLoading();
        observeSaveResult();

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setTitle(getString(R.string.title_payment_category_creattion));


        binding.submitButton.setOnClickListener(view -> viewModel.submit());

        // An empty list is set first so the bound view has a list to show before the first load
        // returns.
        List<PaymentCategory> categoryList = new ArrayList<>();
        viewModel.getCategories().set(categoryList);

        // reload the categories whenever the selected category type changes
        viewModel.getCategoryType().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                observeCategories();
            }
        });
        observeCategories();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow closes this screen rather than navigating elsewhere.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void observeErrors() {
        viewModel.getError().observe(this, error -> {
            // A session error sends the user back to login; every other error value, including
            // null, shows a generic alert.
            if (error == AppConstants.DataError.SESSION_ERROR) {
                startActivity(LoginActivity.newIntent(this, true));
            } else {
                showAlert("Something went wrong. Please contact the system admin");
            }
        });
    }

    public void observeLoading() {
        viewModel.getLoading().observe(this, happy -> {
            // Null loading values are ignored; true locks the submit button and shows a wait
            // dialog, and false undoes both.
            if (happy != null) {
                if (happy) {
                    binding.submitButton.setEnabled(false);
                    showProgressDialog(getString(R.string.message_please_wait), false);
                } else {
                    binding.submitButton.setEnabled(true);
                    hideProgressDialog();
                }
            }
        });
    }

    public void observeSaveResult() {
        viewModel.getCreateStatus().observe(this, status -> {
            Log.d(TAG, "showSuccess" + status);
            // Only SAVED_TO_NETWORK shows the success alert; any other status is just logged.
            if (status == AppConstants.SaveResult.SAVED_TO_NETWORK) {
                showAlert(getString(R.string.category_added_successfully));
            }
        });
    }
}
