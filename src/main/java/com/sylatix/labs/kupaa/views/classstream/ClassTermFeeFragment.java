/*
 * Shows the fee structures of one class and opens a detail screen for a chosen structure. onCreate
 * reads the class from JSON arguments and gets the view model, and onCreateView sets up the list
 * and adapter. onResume and the refresh menu item both call loadFees, which routes the view
 * model's LiveData through track so the previous stream loses its observers; each non-null result
 * goes to showFees. A tap on a fee, when online, puts a ClassFeeDetailFragment into this
 * fragment's container and adds it to the back stack.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ClassFeeListBinding;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureItemsViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.views.OfflineAwareFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class ClassTermFeeFragment extends OfflineAwareFragment implements ClassFeeAdapter.OnFeeClickListener {

    @Inject ViewModelFactory viewModelFactory;
    private ClassFeeStructureItemsViewModel viewModel;

    private ClassFeeListBinding binding;
    private ClassFeeAdapter adapter;
    private ClassStream classStream;
    private LiveData<?> feeData;

    /**
     * Keeps one live fee stream per fragment: before remembering the new LiveData it removes this
     * fragment's observers from the old one, so repeated resumes or refreshes do not leave earlier
     * streams also calling showFees.
     */
    private <T> LiveData<T> track(LiveData<T> data) {
        if (feeData != null) {
            feeData.removeObservers(this);
        }
        feeData = data;
        return data;
    }

    private void showFees(List<ClassFeeStructure> classFeeStructures) {
        // The empty view is shown and the adapter's previous rows are cleared.
        if (classFeeStructures == null || classFeeStructures.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            adapter.updateStructures(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        adapter.updateStructures(classFeeStructures);
        adapter.notifyDataSetChanged();
    }

    private void loadFees(boolean refresh) {
        // The refresh flag is true only from the refresh menu item and false from onResume;
        // classStream must already have been set from the arguments.
        track(viewModel.loadFeeStructures(classStream.getId(), checkOnline(false), refresh))
                .observe(this, classFeeStructures -> {
                    if (classFeeStructures != null) {
                        showFees(classFeeStructures);
                    }
                });
    }

    @Override
    public void onFeeClicked(int position, ClassFeeStructure classFeeStructure) {

        // Opening details is blocked while requireOnline reports offline.
        if (!requireOnline()) {
            return;
        }

        Bundle bundle = new Bundle();
        // Passes the structure as a Serializable under CLASS_FEE_STRUCTURE, the same key
        // PublishClassFeeDialogActivity reads from its intent extras.
        bundle.putSerializable("CLASS_FEE_STRUCTURE", classFeeStructure);

        Fragment fragment = new ClassFeeDetailFragment();
        fragment.setArguments(bundle);

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        // The new fragment replaces whatever sits in the view group holding this fragment's view,
        // and the back stack entry lets Back return here.
        ft.replace(((ViewGroup) (getView().getParent())).getId(), fragment);
        ft.commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_class_term_fee;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the view model lookup below, which needs viewModelFactory.
        AndroidSupportInjection.inject(this);

        //get class item to view
        Bundle bundle = getArguments();
        // The class arrives as JSON under class_details, the key FeeSetupFragment writes; without
        // it classStream stays null.
        if (bundle != null && bundle.getString("class_details") != null) {
            String classDetaillJsonString = bundle.getString("class_details");
            Gson gson = new Gson();
            classStream = gson.fromJson(classDetaillJsonString, ClassStream.class);
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassFeeStructureItemsViewModel.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared after the superclass call and then filled from menu_refresh, so only
        // the refresh entry remains.
        super.onCreateOptionsMenu(menu, inflater);

        // clear all menu items
        menu.clear();
        // add the refresh menu item
        inflater.inflate(R.menu.menu_refresh, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Tell the framework to show options menu for the fragment
        setHasOptionsMenu(true);

        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        RecyclerView recyclerView = binding.feeList;

        // The adapter starts with an empty list and is filled later by showFees.
        adapter = new ClassFeeAdapter(new ArrayList<>());
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.action_refresh) {
            // A refresh still falls through to the superclass handler.
            loadFees(true);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(this.classStream.getName(), null);

        // Reloads on every resume; track keeps this from stacking observers on old streams.
        loadFees(false);
    }


}
