/*
 * Lists students with a class filter and a text search. onCreateView binds
 * ClassStudentListViewModel, fills the class spinner and shows a waiting message. Choosing a class
 * or changing the search text stores the criterion in the view model and calls observeStudents,
 * which subscribes to the filtered list and the student count. The options menu builds the search
 * field and hides the add action for bursars, and tapping a student or add opens
 * StudentDetailActivity in different modes.
 */
package com.sylatix.labs.kupaa.views.student;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.adapters.StudentAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FragmentStudentListBinding;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.ClassStudentListViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import org.apache.commons.lang3.StringUtils;

public class StudentListFragment extends BaseFragment implements StudentListView {


    @Inject
    ViewModelFactory viewModelFactory;

    private FragmentStudentListBinding binding;
    private ClassStudentListViewModel viewModel;
    private StudentAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.student_list_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so viewModelFactory is set when onCreateView reads it.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_students, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // Requires an AppCompatActivity host with a support action bar, whose themed context
        // styles the search field.
        final SearchView searchView = new SearchView(((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(searchItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, searchView);
        // Keeps the text field shown rather than reduced to an icon, and the magnifier icon is
        // removed below.
        searchView.setIconifiedByDefault(false);

        ImageView searchIcon = searchView.findViewById(com.google.android.material.R.id.search_mag_icon);
        searchIcon.setImageDrawable(null);
        EditText searchTextView = searchView.findViewById(com.google.android.material.R.id.search_src_text);
        searchTextView.setHintTextColor(Color.BLACK);
        searchView.setQueryHint(getString(R.string.search_students));
        searchView.setOnClickListener(view -> {
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // The query always replaces className, but reloads happen only when it differs
                // ignoring case, so changing "Ann" to "ann" does not refetch.
                String oldQuery = viewModel.className.get();
                viewModel.className.set(query);
                if (query != null && !query.equalsIgnoreCase(oldQuery)) {
                    observeStudents();
                }
                // Returning false leaves SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        final MenuItem add = menu.findItem(R.id.action_add);
        // The role check ignores case and needs the session to hold a user with a role.
        if (sessionManager.getUser().userRole.equalsIgnoreCase("ROLE_BURSAR")) {
            add.setVisible(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        View root = binding.getRoot();
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassStudentListViewModel.class);
        binding.setViewModel(viewModel);
        setHasOptionsMenu(true);

        // observeStudents skips all work while adapter is null, and the adapter is only created
        // below.
        setupClassFilter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new StudentAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The waiting message stays until the first student list arrives.
        binding.errorView.setText(R.string.message_please_wait);
        binding.errorView.setVisibility(View.VISIBLE);

        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // Mode 3 with no student is used for adding, while a list tap uses mode 0 with the
            // tapped student.
            Intent i = StudentDetailActivity.createIntent(getActivity(), 3, null);
            startActivity(i);
        }
        // Always defers to super, even after handling add.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reset on every resume.
        setToolbarTitle(getString(R.string.fragment_title_students), "");
    }

    @Override
    public void onItemClick(int position, Student student, View view) {
        Intent i = StudentDetailActivity.createIntent(getActivity(), 0, student);
        startActivity(i);
    }

    private void showMessage(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.errorView.setText(message);
        binding.errorView.setVisibility(View.VISIBLE);
    }

    private void observeStudents() {
        if (adapter != null) {
            // The adapter receives the current search text along with each reload.
            adapter.setQuery(viewModel.className.get());

            viewModel.loadStudents().observe(this, students -> {
                if (students != null) {
                    viewModel.loading.set(true);
                    if (students.isEmpty()) {
                        // The no-matching message is chosen only when classStreamId holds a
                        // non-empty value, otherwise the no-students message.
                        showMessage(getString(!StringUtils.isEmpty(viewModel.classStreamId.get()) ?
                                R.string.message_no_matching_students : R.string.message_no_students));
                    } else {
                        binding.errorView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    // Submits null first, then the new list, followed by a full refresh.
                    this.adapter.submitList(null);
                    this.adapter.submitList(students);
                    this.adapter.notifyDataSetChanged();
                }
            });
            viewModel.getStudentCount().observe(this, count -> {
                // The count is written as decimal text into selectedStudentId, so 12 becomes "12".
                viewModel.selectedStudentId.set(String.format("%d", count));
            });
        }
    }

    private void setupClassFilter() {
        binding.classSpinner.setPrompt(getString(R.string.select_class));

        // The "all classes" entry sits at index 0 so spinner positions line up with classStreams.
        List<ClassStream> anyClass = new ArrayList<>();
        final ClassStream stream = new ClassStream();
        stream.setId("");
        stream.setName(getString(R.string.all_classes));
        anyClass.add(0, stream);

        // Seeds the spinner with only the placeholder until class streams load.
        viewModel.classStreams.set(anyClass);
        viewModel.getClassStreams().observe(this, classes -> {
            // Rebuilds the list with the same placeholder first, then reapplies the current
            // classStreamId selection.
            List<ClassStream> items = new ArrayList<>();
            items.add(stream);
            items.addAll(classes);
            viewModel.classStreams.set(items);
            viewModel.selectStudent(viewModel.classStreamId.get());
        });
        // Applies the current selection at once as well, before any class streams arrive.
        viewModel.selectStudent(viewModel.classStreamId.get());

        binding.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes classStreams directly: 0 is the placeholder, and position n is
                // loaded class n-1.
                ClassStream selectedStream = viewModel.classStreams.get().get(position);
                viewModel.selectStudent(selectedStream.getId());
                observeStudents();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
