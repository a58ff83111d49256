/*
 * Lists the class streams and opens the term fee screen for a chosen class. onCreateView injects
 * dependencies, gets ClassStreamsViewModel, sets up the list and starts observing the view model's
 * class streams. onResume, when the user visibility hint is set, clears the list and observes
 * again. Each value goes to showClassLevels, which puts a new ClassLevelAdapter on the list or
 * shows a no-classes message, and a row's menu button leads to a ClassTermFeeFragment for that
 * class.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamsViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class FeeSetupFragment extends BaseFragment implements ClassItemMenuListener {

    @Inject ViewModelFactory viewModelFactory;
    ClassStreamsViewModel viewModel;

    private TextView messageView;
    private RecyclerView listView;
    private ClassLevelAdapter adapter;

    /**
     * Builds a new adapter for each value instead of updating the old one; a null or empty list
     * leaves the current adapter in place and only shows the message.
     */
    private void showClassLevels(List<ClassStream> classStreams) {

        if (classStreams != null && classStreams.size() > 0) {
            adapter = new ClassLevelAdapter(classStreams, this);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            showMessage(getString(R.string.error_no_classes));
        }
    }

    private void showMessage(String s) {
        messageView.setText(s);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Resets to an adapter with a null list, which counts as zero rows, and hides the message;
     * showClassLevels never hides it, so this is the step that clears an earlier no-classes
     * notice.
     */
    private void clearList() {
        adapter = new ClassLevelAdapter(null, this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        messageView.setVisibility(View.GONE);
    }

    /**
     * observe the class levels and show them in the list view
     */
    private void observeClassLevels() {
        // classLevelsObserver is an instance field set during construction, so it already exists
        // when onCreateView first calls this; the fragment is the lifecycle owner.
        viewModel.getClassStreams().observe(this, classLevelsObserver);
    }

    // The stream is shared, so one observer serves every call.
    private final Observer<List<ClassStream>> classLevelsObserver = this::showClassLevels;

    @Override
    public void onClassMenuClick(int position, ClassStream classStream, View view) {
        // The class goes to ClassTermFeeFragment as JSON under class_details, the key its onCreate
        // parses back into a ClassStream.
        String class_details = new Gson().toJson(classStream);

        Bundle bundle = new Bundle();
        bundle.putString("class_details", class_details);


        Fragment fragment = new ClassTermFeeFragment();
        fragment.setArguments(bundle);

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.replace(((ViewGroup) (getView().getParent())).getId(), fragment);
        ft.commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_class_level_list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Injection runs first because the view model lookup below needs viewModelFactory.
        AndroidSupportInjection.inject(this);

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Set the toolbar title
        getActivity().setTitle(getString(R.string.fragment_title_classes));
        // Tell the framework the fragment has its own options menu
        setHasOptionsMenu(true);

        // Get the ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassStreamsViewModel.class);
        messageView = rootView.findViewById(R.id.text_message_view);

        listView = rootView.findViewById(R.id.class_level_list);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        listView.setLayoutManager(linearLayoutManager);

        observeClassLevels();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        setToolbarTitle(getString(R.string.fragment_title_fees), null);
        // When the user visibility hint is false the title is still set, but the list is left as
        // it is.
        if (!getUserVisibleHint()) {
            return;
        }

        clearList();
        observeClassLevels();
    }
}
