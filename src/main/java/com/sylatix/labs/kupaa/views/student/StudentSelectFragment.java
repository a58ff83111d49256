/*
 * Lists the students of a class with checkboxes, all ticked at first, and lets the menu tick or
 * clear every row. onCreate injects and builds ClassStudentListViewModel, and onCreateView
 * inflates the binding and finds the list. A caller then runs filterStudents with a class, which
 * tells any SelectionListener that loading started and observes that class's students. For a
 * non-empty list it builds the checkbox rows into a new StudentCheckBoxAdapter, exposed through a
 * Lombok getter.
 */
package com.sylatix.labs.kupaa.views.student;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.adapters.StudentCheckBoxAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.AbstractStudentListBinding;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.ClassStudentListViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import lombok.Getter;

public class StudentSelectFragment extends BaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;

    private ListView listView;

    private ClassStudentListViewModel viewModel;
    private SelectionListener listener;
    private AbstractStudentListBinding binding;

    /**
     * Null until the first non-empty student list is shown; each later list replaces it with a new
     * adapter.
     */
    @Getter
    private StudentCheckBoxAdapter adapter;

    private void bindViews(View view) {
        listView = view.findViewById(R.id.lstStudents);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(ClassStudentListViewModel.class);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_student_select;
    }

    /**
     * Each student becomes a row built with the application context and checked set to true. The
     * list gets multiple-choice mode and the listener, if any, hears onLoadFinished; an exception
     * anywhere here is logged and swallowed, so onLoadFinished may not be sent.
     */
    private void showStudents(ArrayList<Student> students) {
        try {
            ArrayList<ComponentStudentSelectCheckBox> studentSelectsComps = new ArrayList<>();
            for (Student student : students) {
                studentSelectsComps.add(new ComponentStudentSelectCheckBox(Kupaa.getAppContext(), student, true));
            }


            adapter = new StudentCheckBoxAdapter(getContext());
            adapter.setCheckBoxes(studentSelectsComps);
            listView.setAdapter(adapter);
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            if (listener != null) {
                listener.onLoadFinished();
            }
        } catch (Exception e) {
            Log.e("StudentSelectFragment", e.getLocalizedMessage(), e);
        }


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Items added by the activity are cleared so only the move menu's items show while this
        // fragment is up.
        menu.clear();
        inflater.inflate(R.menu.menu_move, menu);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        bindViews(binding.getRoot());

        return binding.getRoot();
    }

    /**
     * Must run after onCreateView, since the observer writes to binding and listView. A null or
     * empty result only shows titleText and skips showStudents, so the earlier adapter stays and
     * onLoadFinished is not sent; otherwise titleText is hidden after the rows are shown.
     */
    public void filterStudents(String clazz) {


        if (listener != null)
            listener.onLoadStarted();
        viewModel.getStudentsByClassStream(clazz).observe(this, data -> {
            if (data != null && !data.isEmpty()) {
                showStudents((ArrayList<Student>)data);
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home pops the whole back stack. Select all and deselect all change every row through the
        // adapter and refresh the list, then fall through to the parent handler, which decides the
        // return value.
        switch (id) {
            case android.R.id.home:
                popAllBackStack();
                return true;
            case R.id.action_deselect_all: {
                if (adapter != null) {
                    adapter.clearSelection();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case R.id.action_select_all:
                if (adapter != null) {
                    adapter.selectAll();
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public interface SelectionListener {
        void onLoadStarted();
        void onLoadFinished();
    }


}
