/*
 * Lists the fee items of one class stream's fee structure for one term, fetching page after page
 * until the held count reaches the server total. The fee structure comes from the arguments and
 * supplies both the request parameters and the toolbar title. Each change to the items field is
 * posted back to refresh the adapter and re-enable the buttons. A second view model deletes a
 * confirmed item, and once that is saved to the network the list reloads from the first page.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.adapters.FeesAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.AbstractClassListBinding;
import com.sylatix.labs.kupaa.classstream.viewmodel.ActionViewModel;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureItemsViewModel;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.listener.CompletionListener;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureItemsResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.views.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class ClassFeeDetailFragment extends BaseFragment implements
        ClassFeeItemRemoveListener, ActionListener, CompletionListener {

    /**
     * Package-private so ClassFeeDetailFragmentInjector can assign it before onCreate builds the
     * view models.
     */
    ViewModelFactory viewModelFactory;
    private FeesAdapter feeAdapter;
    private AbstractClassListBinding binding;
    /**
     * Starts one page below zero because loadFees adds 50 before each request, so the first
     * request uses offset 0.
     */
    private long pageOffset = -50L;
    ClassFeeStructureItemsViewModel feeStructureViewModel;
    ActionViewModel feeItemViewModel;


    /**
     * Disables the tapped button until refreshFeeList re-enables it, and passes the current fee
     * structure under the same "CLASS_FEE_STRUCTURE" key that onCreate reads.
     */
    private void openFeeScreen(View v, Class intentClass) {
        setButtonEnabledDelayed((Button) v, false);
        Context context = v.getContext();
        Intent intent = new Intent(context, intentClass);
        intent.putExtra("CLASS_FEE_STRUCTURE", feeStructureViewModel.getFeeStructure());
        context.startActivity(intent);
    }

    /**
     * Null is ignored; true shows the wait dialog and false closes it.
     */
    private void handleLoadingState(Boolean loading) {

        if (loading != null) {
            if (loading) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                dismissProgressDialog();
            }
        }
    }

    /**
     * Setting a new empty list fires the items callback, so the adapter is cleared before the
     * first page arrives; the published flag is also reset.
     */
    private void resetPaging() {
        pageOffset = -50L;
        feeStructureViewModel.getPublished().set(false);
        feeStructureViewModel.getItems().set(new ArrayList<>());
    }

    /**
     * Re-enables all three buttons through BaseFragment's setButtonEnabledDelayed.
     */
    private void setFeeButtonsEnabled() {
        setButtonEnabledDelayed(binding.secondButton, true);
        setButtonEnabledDelayed(binding.firstButton, true);
        setButtonEnabledDelayed(binding.thirdButton, true);
    }


    @Override
    public void onFeeItemRemove(int index, ClassFeeStructureItem classFeeStructureItem,
                                View view) {
        //show dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.remove_fee_warning));

        // The item is deleted only after the user confirms; the result returns through
        // feeItemViewModel's success and state streams.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            feeItemViewModel.performAction(classFeeStructureItem.getId());

        });

        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void onAction() {
        navigateToLogin();
    }

    @Override
    public void onComplete() {
        // Requests the next page from the current offset without resetting it.
        loadFees();
    }

    @Override
    public void onDismiss() {
        // Starts over from offset 0 with an empty list.
        resetPaging();
        loadFees();
    }

    private void refreshFeeList() {
        List<ClassFeeStructureItem> items = feeStructureViewModel.getItems().get();
        // Row actions are hidden while the structure is marked published.
        feeAdapter.setHideActions(feeStructureViewModel.getPublished().get());
        feeAdapter.setItems(items); //force update
        setFeeButtonsEnabled();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.class_level_fee_detail;
    }

    /**
     * Each call advances the offset by 50, so after resetPaging the calls use 0, 50, 100, and so
     * on. Any earlier error is cleared before the request, and the same feesObserver instance is
     * attached to each returned stream.
     */
    public void loadFees() {
        pageOffset = pageOffset + 50L;

        //reset error
        feeStructureViewModel.getError().set(null);
        HashMap<String, String> params = new HashMap<>();

        params.put("classStreamId", String.valueOf(feeStructureViewModel.getFeeStructure().getClassStreamId()));
        params.put("termId", String.valueOf(feeStructureViewModel.getFeeStructure().getTermId()));

        feeStructureViewModel.loadItems(pageOffset, params).observe(this, feesObserver);
    }

    private Observer<ClassFeeStructureItemsResponse> feesObserver =
            new Observer<ClassFeeStructureItemsResponse>() {
                @Override
                public void onChanged(ClassFeeStructureItemsResponse feeStructureResponse) {
                    // applyItemsResponse runs first so that the size check below counts the items
                    // after this response.
                    feeStructureViewModel.applyItemsResponse(feeStructureResponse);
                    List<ClassFeeStructureItem> items = feeStructureViewModel.getItems().get();

                    // Keeps fetching while fewer items are held than the server total. For
                    // example, a total of 120 takes pages at 0, 50 and 100, and then the list
                    // counts as loaded (the published flag stays as the structure has it).
                    if (items.size() < feeStructureResponse.getTotal()) {
                        loadFees();
                    } else {
                        feeStructureViewModel.getLoading().set(true);
                    }
                }
            };

    public void observeFeeLoadErrors() {
        // SESSION_ERROR opens login; any other error closes the wait dialog and shows a back
        // dialog with the general error.
        feeStructureViewModel.getFetchError().observe(this, error -> {
            if (error == AppConstants.DataError.SESSION_ERROR) {
                startActivity(LoginActivity.newIntent(getActivity(),
                        true));
            } else {
                dismissProgressDialog();
                showBackDialog(getString(R.string.general_error));
            }
        });
    }

    /**
     * Copies each fetch error into the error field that loadFees clears; this runs alongside
     * observeFeeLoadErrors, so both react to the same error.
     */
    public void forwardErrors() {
        //forward errors
        feeStructureViewModel.getFetchError().observe(this, dataError -> feeStructureViewModel.getError().set(dataError));
    }

    public void observeLoading() {
        // The action view model's success stream is treated here as a loading flag.
        feeItemViewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                handleLoadingState(loading);
            }
        });
    }

    public void observeFeeSaved() {
        feeItemViewModel.getState().observe(this, s -> {
            // Only SAVED_TO_NETWORK brings the confirmation message and a reload from the first
            // page; other results are ignored.
            if (s == AppConstants.SaveResult.SAVED_TO_NETWORK) {

                dismissProgressDialog();
                showMessageDialog(getString(R.string.fee_item_deleted));
                //refresh list
                resetPaging();
                loadFees();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // Both view models are scoped to this fragment, and the observers below use the fragment
        // as owner, so they are registered once per fragment rather than once per view.
        feeStructureViewModel =  ViewModelProviders.of(this,viewModelFactory).get(ClassFeeStructureItemsViewModel.class);
        feeItemViewModel =  ViewModelProviders.of(this,viewModelFactory).get(ActionViewModel.class);
        Bundle arguments = getArguments();

        // The fee structure must arrive in the arguments, because loadFees and onResume read its
        // class stream id, term id and names.
        if (arguments != null && arguments.getSerializable("CLASS_FEE_STRUCTURE") != null) {
            //restore state if necessary
            feeStructureViewModel.setFeeStructure((ClassFeeStructure) arguments.getSerializable("CLASS_FEE_STRUCTURE"));
        }

        //register actions
        observeLoading();
        observeFeeSaved();

        forwardErrors();
        observeFeeLoadErrors();
        // Any change to the items field, including the empty list set by resetPaging, schedules
        // refreshFeeList.
        feeStructureViewModel.getItems().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Posting delays the adapter update until the current call, such as
                // applyItemsResponse, has returned.
                Handler handler = new Handler();
                handler.post(() -> refreshFeeList());
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the menu so this screen shows no menu items.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        binding.setViewModel(feeStructureViewModel);
        binding.errorView.setErrorInteractionListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; refreshFeeList supplies the items, and the fragment is handed to the
        // adapter as its listener.
        feeAdapter = new FeesAdapter(new ArrayList<ClassFeeStructureItem>(), this);
        binding.recyclerView.setAdapter(feeAdapter);

        // The first and third buttons both open CreateClassFeeActivity; the second opens the
        // publish dialog.
        binding.thirdButton.setOnClickListener(v -> openFeeScreen(v, CreateClassFeeActivity.class));

        binding.firstButton.setOnClickListener(v -> openFeeScreen(v, CreateClassFeeActivity.class));

        binding.secondButton.setOnClickListener(v -> openFeeScreen(v, PublishClassFeeDialogActivity.class));

        setHasOptionsMenu(true);

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        setToolbarTitle(feeStructureViewModel.getFeeStructure().getClassStreamName()+" - "+
                getString(R.string.term)+" " +
                feeStructureViewModel.getFeeStructure().getTerm()+" "+
                getString(R.string.fragment_title_fees),null);
        //reset page offset
        resetPaging();
        // Refetching from the first page on every resume means the list is rebuilt after returning
        // from the screens the buttons open.
        loadFees();
        // The publish button is re-enabled here as well as in refreshFeeList.
        binding.secondButton.setEnabled(true);
    }
}
