/*
 * Shows one class stream's detail screen. It takes the class from its arguments, and on every
 * resume it observes the stored class through the view model, either by local id or by _id. Each
 * emitted class then starts a teacher lookup and a student count, whose results go into view-model
 * fields exposed through the binding. Four buttons edit the class, move students, or run one of
 * two view-model actions. Those actions report through loading, status and error streams, which
 * drive a progress dialog, message dialogs and a redirect to login.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ItemDetailBinding;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamDetailViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.DialogUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.LoginActivity;

import dagger.android.support.AndroidSupportInjection;

public class ClassDetailFragment extends BaseFragment  {

    /**
     * Package-private so ClassDetailFragmentInjector can assign it; onCreateView hands it to
     * ViewModelProviders, so it must be set by then.
     */
    ViewModelFactory viewModelFactory;
    /**
     * Replaced by each non-null class the observers receive, so the buttons act on the latest
     * emitted copy rather than the argument.
     */
    private ClassStream classStream;
    /**
     * Kept so the previous count stream's observers can be dropped before a new stream is
     * subscribed, leaving one count stream feeding studentCount.
     */
    private LiveData<Integer> countData;
    /**
     * Null when the class had no local id when the fragment was created; onResume then takes the
     * _id lookup.
     */
    private String classId;
    private ClassStreamDetailViewModel classViewModel;
    private ItemDetailBinding binding;


    /**
     * The id is stored apart from the serialized class; when item.getId() is null, getString later
     * returns null and onResume takes the _id path.
     */
    public static final ClassDetailFragment newInstance(ClassStream item ){
        Bundle args = new Bundle();
        ClassDetailFragment fragment = new ClassDetailFragment();
        args.putString("class_id", item.getId());
        args.putSerializable("class_stream", item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Observes the class by its local id; each emission sets the title, may start a teacher
     * lookup, and resubscribes the student count for that id.
     */
    private void loadClassById() {
        LiveData<ClassStream> classData = classViewModel.loadClassStreamByLocalId(classStream.getId());
        // The class and teacher streams are shared, so the observers of an earlier resume go first.
        classData.removeObservers(this);
        classData.observe(this, new Observer<ClassStream>() {
            @Override
            public void onChanged(ClassStream classStream) {
                // Null emissions are ignored, so the previous class and title stay on screen.
                if (classStream == null) {
                    return;
                }

                classViewModel.applyClassLevel(classStream);
                // The parameter shadows the field, hence the qualified name; storing it here lets
                // the buttons and the lookups below use the emitted copy.
                ClassDetailFragment.this.classStream = classStream;
                setToolbarTitle(classStream.getName(), null);

                // Teacher ids that are null, empty or "0" skip the lookup: "0".equals catches the
                // literal and TextUtils.isEmpty covers null and empty, so className keeps its
                // earlier value.
                if (ClassDetailFragment.this.classStream != null &&
                        !"0".equals(ClassDetailFragment.this.classStream.getTeacherId())) {
                    if(!TextUtils.isEmpty(ClassDetailFragment.this.classStream.getTeacherId())){
                        LiveData<Teacher> teacherData = classViewModel.loadTeacher(ClassDetailFragment.this.classStream.getTeacherId());
                        teacherData.removeObservers(ClassDetailFragment.this);
                        teacherData.observe(ClassDetailFragment.this,
                                new Observer<Teacher>() {
                                    @Override
                                    public void onChanged(Teacher teacher) {
                                        // The teacher's full name is written into the view model's
                                        // className field, which the layout can read through the
                                        // binding's data model.
                                        if (teacher != null) {
                                            //get name
                                            classViewModel.getClassName().set(teacher.getFullName());
                                        }
                                    }
                                });
                    }
                }

                // Without dropping the observer from an earlier emission, each class update would
                // add one more observer writing studentCount.
                if (countData != null) countData.removeObservers(ClassDetailFragment.this);
                // Counted by the local id, whereas loadClassByObjectId counts by _id.
                countData = classViewModel.countStudentsForClass(ClassDetailFragment.this.classStream.getId());
                countData.observe(ClassDetailFragment.this, new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                classViewModel.getStudentCount().set(integer);
                            }
                        });
            }
        });

    }

    /**
     * Same flow as loadClassById, keyed by _id instead, for classes that had no local id; the
     * student count here uses countStudents with the _id.
     */
    private void loadClassByObjectId(){
        LiveData<ClassStream> classData = classViewModel.loadClassStreamById(classStream.get_id());
        classData.removeObservers(this);
        classData.observe(this, new Observer<ClassStream>() {
            @Override
            public void onChanged(ClassStream classStream) {
                if (classStream == null) {
                    return;
                }
                classViewModel.applyClassLevel(classStream);
                ClassDetailFragment.this.classStream = classStream;
                setToolbarTitle(classStream.getName(), null);

                if (ClassDetailFragment.this.classStream != null &&
                        !"0".equals(ClassDetailFragment.this.classStream.getTeacherId())) {

                    if(!TextUtils.isEmpty(ClassDetailFragment.this.classStream.getTeacherId())){
                        LiveData<Teacher> teacherData = classViewModel.loadTeacher(ClassDetailFragment.this.classStream.getTeacherId());
                        teacherData.removeObservers(ClassDetailFragment.this);
                        teacherData.observe(ClassDetailFragment.this,
                                new Observer<Teacher>() {
                                    @Override
                                    public void onChanged(Teacher teacher) {
                                        if (teacher != null) {
                                            //get name
                                            classViewModel.getClassName().set(teacher.getFullName());
                                        }
                                    }
                                });
                    }
                }

                if (countData != null) countData.removeObservers(ClassDetailFragment.this);
                countData = classViewModel.countStudents(ClassDetailFragment.this.classStream.get_id());
                countData.observe(ClassDetailFragment.this, new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                classViewModel.getStudentCount().set(integer);
                            }
                        });

            }
        });
    }

    /**
     * Only EMPTY_CLASS produces a toast; other empty states are ignored.
     */
    private void observeEmptyListError() {
        classViewModel.getErrorEvent().observe(this, new Observer<AppConstants.EmptyState>() {
            @Override
            public void onChanged(AppConstants.EmptyState s) {
                if (s.equals(AppConstants.EmptyState.EMPTY_CLASS)) {
                    Toast.makeText(getActivity(),
                            getString(R.string.empty_class_list_error), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * Asks the view model to delete this class by its local id; the outcome comes back through the
     * actionLoading, actionStatus and actionError observers set up in onCreateView.
     */
    private void sendCards(){
        classViewModel.deleteClassStream(classStream.getId());
    }

    /**
     * Asks the view model to archive this class by its local id, reported through the same action
     * streams as sendCards.
     */
    private void sendClassEmail(){
        classViewModel.archiveClassStream(classStream.getId());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_class_detail;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();

        if (arguments != null ) {
            // classStream must be set here, because both loaders read its ids on resume.
            if(arguments.getSerializable("class_stream") != null){
                classStream = (ClassStream) arguments.getSerializable("class_stream");
                classId = arguments.getString("class_id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // Creates the session manager and progress dialog held in fields inherited from
        // BaseFragment.
        sessionManager = new SessionManager(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        View rootView = binding.getRoot();

        // Scoped to this fragment and bound as the layout's data model.
        classViewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassStreamDetailViewModel.class);
        binding.setDataModel(classViewModel);

        // Opens the class editor with the current class.
        binding.firstButton.setOnClickListener(view -> startActivity(CreateClassActivity.createIntent(ClassDetailFragment.this.getContext(), classStream)));

        binding.fourthButton.setOnClickListener(view -> {
            // The class goes to MoveStudentActivity as a JSON string under "class_details" rather
            // than as a Serializable extra, so the receiver must parse that shape.
            Gson gson = new Gson();
            String jsonClassDetails = gson.toJson(classStream);
            Intent intent = new Intent(getContext(), MoveStudentActivity.class);
            intent.putExtra("class_details", jsonClassDetails);
            getContext().startActivity(intent);
        });

        binding.secondButton.setOnClickListener(view -> {
            // Disabling blocks repeat taps until actionLoading emits false, which re-enables both
            // action buttons.
            view.setEnabled(false);
            sendCards();
        });

        binding.thirdButton.setOnClickListener(view -> {
            view.setEnabled(false);
            sendClassEmail();
        });

        // A null value is ignored; true shows the wait dialog, and false closes it and restores
        // the second and third buttons.
        classViewModel.getActionLoading().observe(this, loading -> {
            if (loading != null) {
                if (loading) {
                    showProgressDialog(getString(R.string.message_please_wait), false);
                } else {
                    dismissProgressDialog();
                    binding.secondButton.setEnabled(true);
                    binding.thirdButton.setEnabled(true);
                }
            }
        });

        classViewModel.getActionStatus().observe(this, status -> {

            // Only the two sent statuses open the confirmation dialog; any other status is
            // ignored.
            if (status == AppConstants.EmailSentStatus.EMAIL_CARDS_SENT
                    || status == AppConstants.EmailSentStatus.EMAIL_CLASS_SENT) {
                DialogUtils.showMessageDialog(ClassDetailFragment.this.getContext(),
                        getString(R.string.email_sent_default));
            }
        });

        classViewModel.getActionError().observe(this, error -> {
            // A session error sends the user to login; any other value, null included, shows the
            // generic error dialog.
            if (error == AppConstants.DataError.SESSION_ERROR) {
                startActivity(LoginActivity.newIntent(getActivity(), true));
            } else {
                DialogUtils.showMessageDialog(ClassDetailFragment.this.getContext(),
                        getString(R.string.unexpected_error));
            }
        });


        observeEmptyListError();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // For example, a class created with a local id resumes through loadClassById and sets
        // loading to true, while one with only an _id goes through loadClassByObjectId and sets it
        // to false.
        if(classId != null){
            loadClassById();
            classViewModel.getLoading().set(true);
        }else{
            loadClassByObjectId();
            classViewModel.getLoading().set(false);
        }
    }

}
