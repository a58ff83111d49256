/*
 * Shows a terms-and-conditions PDF and records the user's answer. onCreate reads a UserAcceptance
 * extra, streams its document into the PDFView through TermsViewModel.loadDocument, and stores its
 * term id in observableCount. Accepting calls acceptTerms, and rejecting logs out through
 * sessionManager. The view model's loading flag shows or hides a progress dialog, a LOADED result
 * opens login, and LOAD_ERROR shows an error dialog.
 */
package com.sylatix.labs.kupaa.views.termsandconditions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.github.barteksc.pdfviewer.PDFView;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.PdfTermsBinding;
import com.sylatix.labs.kupaa.model.UserAcceptance;
import com.sylatix.labs.kupaa.terms.TermsViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.views.LoginActivity;

import dagger.android.AndroidInjection;

public class TermsAndConditionsActivity extends BaseActivity {

  PdfTermsBinding binding;
  TermsViewModel viewModel;
  ViewModelFactory viewModelFactory;


  private View.OnClickListener submitTermsClickHandler = v -> viewModel.acceptTerms();

  private View.OnClickListener calcelClickHandler = v -> sessionManager.logout();

  /**
   * The base address comes from the "kupaa.terms.url" system property when it is set, falling back
   * to a built-in default, and path is appended as is. A null stream is skipped, so a failed load
   * leaves the viewer empty.
   */
  private void loadTerms(String path) {
    PDFView pdfView = binding.pdfView;
    viewModel.loadDocument(System.getProperty("kupaa.terms.url", "https://services.school.example/device/api").concat(path))
        .observe(this, inputStream -> {
          if (inputStream != null) {
            pdfView.fromStream(inputStream).load();
          }
        });
  }


  private void openLogin() {
    // Launches login for a result with request code 100.
    startActivityForResult(new Intent(this, LoginActivity.class), 100);
  }


  // Back presses are ignored on this screen
  @Override
  public void onBackPressed() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must precede ViewModelProviders so viewModelFactory is set.
    AndroidInjection.inject(this);

    binding = (PdfTermsBinding) DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions);

    viewModel = ViewModelProviders.of(this, viewModelFactory).get(TermsViewModel.class);

    // The "userAcceptances" extra must be present; if it is missing, getUrl is called on null and
    // throws.
    UserAcceptance userAcceptance = (UserAcceptance) getIntent().getSerializableExtra("userAcceptances");
    loadTerms(userAcceptance.getUrl());
    viewModel.observableCount.set(userAcceptance.getTermConditionId());

    observeErrors();
    observeLoad();
    observeAcceptance();

    binding.acceptTermsButton.setOnClickListener(submitTermsClickHandler);

    binding.rejectTermsButton.setOnClickListener(calcelClickHandler);

  }


  /**
   * Only LOAD_ERROR is acted on; other errors are ignored here.
   */
  public void observeErrors() {
    viewModel.getLoadError().observe(this, dataError -> {
      if (dataError == AppConstants.DataError.LOAD_ERROR) {
        showDialog(this, getString(R.string.message_record_not_saved));
      }
    });
  }


  public void observeAcceptance() {
    // isLoading is unboxed, so a null value posted to getLoading would throw.
    viewModel.getLoading().observe(this, isLoading -> {
      if (isLoading) {
        showLoadingDialog();
      } else {
        dismissProgressDialog();
      }
    });
  }


  public void observeLoad() {
    viewModel.getResult().observe(this, status -> {
      // Only the LOADED status moves on to login; any other status keeps the user on the terms
      // screen.
      if (status == AppConstants.LoadSaveStatus.LOADED) {
        openLogin();
      }
    });
  }
}
