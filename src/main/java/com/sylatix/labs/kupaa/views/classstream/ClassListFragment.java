/*
 * Shows the list of class streams with a live enrollment count for each class. Each resume while
 * the fragment is visible clears the list and resubscribes to the class stream. Every list
 * emission drops the previous per-class count observers and attaches new ones, which write each
 * count into its class object and redraw that row. Tapping a class shows its detail in an embedded
 * container in two-pane layouts, or opens ClassDetailActivity otherwise.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FeeListBinding;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamsViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class ClassListFragment extends BaseFragment implements ClassListAdapter.OnClassClickListener {

    private FeeListBinding binding;
    private ClassListAdapter classAdapter;
    private ClassStreamsViewModel viewModel;
    /**
     * Set when the inflated layout contains class_detail_container.
     */
    private boolean isTwoPane;
    ViewModelFactory viewModelFactory;
    /**
     * Held so that a new subscription can first drop the observer left from the previous one.
     */
    private LiveData<List<ClassStream>> classesLiveData;
    /**
     * Count streams of the current list, kept so that the next emission can unsubscribe them all.
     */
    private final List<LiveData<Integer>> countLiveData = new ArrayList<>();

    private final String logTag = ClassListFragment.class.getSimpleName();

    private void showError(String errorMessage) {
        binding.messageView.setText(errorMessage);
        binding.messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Passing null empties the adapter, and the message view stays hidden until showError shows it
     * again.
     */
    private void clearList() {
        classAdapter.updateClasses(null);
        binding.messageView.setVisibility(View.GONE);
    }

    private void refreshClasses() {
        Log.d(logTag, "refresh results");
        if (classesLiveData != null) {
            classesLiveData.removeObservers(this);
        }
        classesLiveData = viewModel.getClassStreams();
        classesLiveData.observe(this, new Observer<List<ClassStream>>() {
            @Override
            public void onChanged(final List<ClassStream> data) {
                // Counts for the previous list are unsubscribed first, so they no longer update
                // rows at their old positions.
                for (LiveData<Integer> countData : countLiveData) {
                    countData.removeObservers(ClassListFragment.this);
                }
                countLiveData.clear();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        LiveData<Integer> liveData;
                        ClassStream classStream = data.get(i);
                        // Captures the row position for notifyItemChanged.
                        final int finalI = i;

                        Observer<Integer> countListener = new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                // Stores the count on the class object itself and redraws only
                                // that row.
                                classStream.setEnrollmentNumber(integer);
                                classAdapter.notifyItemChanged(finalI);
                            }
                        };

                        // Classes with a local id are counted by it; otherwise the _id is used.
                        if (classStream.getId() != null) {
                            liveData = viewModel.loadCountForClass(classStream.getId());
                        } else {
                            liveData = viewModel.loadCount(classStream.get_id());
                        }
                        liveData.observe(ClassListFragment.this, countListener);
                        countLiveData.add(liveData);
                    }
                    classAdapter.updateClasses(data);
                } else {
                    // A null or empty list shows the no-classes message and leaves the adapter as
                    // clearList left it.
                    showError(getString(R.string.error_no_classes));
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_class_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();

        // Relies on the sessionManager set in onCreateView; users with role "ROLE_STAFF" get no
        // class menu.
        if (!sessionManager.getUserDetail().userRole.equals("ROLE_STAFF")) {
            inflater.inflate(R.menu.menu_classes, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        sessionManager = new SessionManager(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        View rootView = binding.getRoot();

        // Scoped to this fragment and bound to the layout.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassStreamsViewModel.class);
        binding.setViewModel(viewModel);

        getActivity().setTitle(getString(R.string.fragment_title_classes));
        setHasOptionsMenu(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        classAdapter = new ClassListAdapter(null);
        classAdapter.setListener(this);
        binding.recyclerView.setAdapter(classAdapter);

        if (rootView.findViewById(R.id.class_detail_container) != null) {
            isTwoPane = true;
        }

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_add) {
            // Opens the class editor with no class, unlike ClassDetailFragment's first button,
            // which passes one.
            Intent intent = new Intent(getContext(), CreateClassActivity.class);
            getContext().startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        Log.d(logTag, "*****OnResume...");
        super.onResume();

        setTitle2(getString(R.string.fragment_title_classes));

        // Runs only when the fragment is marked visible to the user; otherwise the list keeps its
        // contents.
        if (getUserVisibleHint()) {
            clearList();
            refreshClasses();
        } else {
            Log.d(logTag, "Return");
        }
    }

    @Override
    public void onClassClicked(int position, ClassStream classStream) {
        // In two-pane layouts the detail fragment replaces the container's content in the host
        // activity; otherwise a separate activity is started.
        if (isTwoPane) {
            FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentManager.replace(R.id.class_detail_container, ClassDetailFragment.newInstance(classStream));
            fragmentManager.commit();
        } else {
            Context context = getContext();
            Intent intent = ClassDetailActivity.createIntent(context, classStream);

            startActivity(intent);
        }
    }
}
