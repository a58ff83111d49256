/*
 * Drives the create and edit form for a class stream. The screen fills the level and teacher
 * choices from loadClassLevels and loadTeachers, calls populateForm when editing an existing
 * stream, and sets the online flag. submit then validates the three fields and, if they pass,
 * builds a ClassStreamRequest and hands it to ClassStreamRepository as a new or edited stream.
 * Save progress, status, errors and the saved stream id are read straight from that repository's
 * events, so this class keeps no save state of its own.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassLevelListViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamRepository;
import com.sylatix.labs.kupaa.model.ClassLevel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamRequest;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;
import com.sylatix.labs.kupaa.utils.ValidationUtils;

import java.util.List;

public class ClassStreamFormViewModel extends ViewModel {

    private ObservableField<List<ClassLevel>> classLevels = new ObservableField<>();
    private ObservableField<String> classLevelId = new ObservableField<>();
    private ObservableField<String> classLevelError = new ObservableField<>();
    private ObservableField<List<Teacher>> teachers = new ObservableField<>();
    private ObservableField<String> teacherId = new ObservableField<>();
    private ObservableField<String> teacherError = new ObservableField<>();
    private ObservableField<String> className = new ObservableField<>();
    private ObservableField<String> classNameError = new ObservableField<>();
    /**
     * Stays false until the first submit, so validate can run silently before then without filling
     * the error fields.
     */
    private ObservableField<Boolean> submitted = new ObservableField<>(false);
    /**
     * Set to true once populateForm has loaded a stream; nothing here sets it back to false.
     */
    private ObservableBoolean editing = new ObservableBoolean();
    /**
     * Chooses between the network and local save paths; it must hold a value before submit or
     * loadFeeStructures, which unbox it into a boolean.
     */
    private MutableLiveData<Boolean> online = new MutableLiveData<>();

    /**
     * The stream being edited; when it is null, submit creates a new stream instead.
     */
    private ClassStream editingStream;
    private final ClassLevelListViewModel classLevelRepository;
    private final ClassStreamRepository classStreamRepository;
    private final TeacherViewModel teacherRepository;
    private final ClassFeeStructureListViewModel classFeeRepository;

    public ClassStreamFormViewModel(ClassLevelListViewModel classLevelRepository,
                                    ClassStreamRepository classStreamRepository,
                                    TeacherViewModel teacherRepository,
                                    ClassFeeStructureListViewModel classFeeRepository) {
        this.classLevelRepository = classLevelRepository;
        this.classStreamRepository = classStreamRepository;
        this.teacherRepository = teacherRepository;
        this.classFeeRepository = classFeeRepository;
    }

    // errors are only shown once the user has tried to submit
    private Boolean showError(boolean submitted, ObservableField<String> field, String error) {
        if (submitted) {
            field.set(error);
        }

        // Always returns false, so each failed check can return this call's result directly.
        return false;
    }

    /**
     * Copies the three form fields as they are; the caller validates them first.
     */
    private ClassStreamRequest buildRequest() {
        ClassStreamRequest request = new ClassStreamRequest();
        request.setClassLevelId(classLevelId.get());
        request.setName(className.get());
        request.setTeacherId(teacherId.get());
        return request;
    }

    private void clearErrors() {
        classLevelError.set(null);
        classNameError.set(null);
        teacherError.set(null);
    }

    /**
     * A null stream leaves the form in create mode with its fields unchanged.
     */
    public void populateForm(ClassStream stream) {
        if (stream != null) {
            editing.set(true);
            editingStream = stream;

            classLevelId.set(stream.getClassLevelId());
            teacherId.set(stream.getTeacherId());
            className.set(stream.getName());
        }
    }

    public LiveData<List<ClassFeeStructure>> loadFeeStructures(String streamId) {
        // Passes the online value as the refresh argument and true as the online argument.
        return classFeeRepository.getFeeStructures(streamId, online.getValue(), true);
    }

    public ObservableField<String> getClassLevelId() {
        return classLevelId;
    }

    public ObservableField<List<ClassLevel>> getClassLevels() {
        return classLevels;
    }

    public ObservableField<String> getClassName() {
        return className;
    }

    public ObservableBoolean getEditing() {
        return editing;
    }

    public ObservableField<String> getClassLevelError() {
        return classLevelError;
    }

    public ObservableField<String> getClassNameError() {
        return classNameError;
    }

    public ObservableField<String> getTeacherError() {
        return teacherError;
    }

    public MutableLiveData<Boolean> getOnline() {
        return online;
    }

    public ObservableField<String> getTeacherId() {
        return teacherId;
    }

    public ObservableField<List<Teacher>> getTeachers() {
        return teachers;
    }

    /**
     * Checks the level, then the name, then the teacher for null or empty, then the name's format
     * and blankness; the first failure returns false and, after a submit, sets that field's
     * message.
     */
    public Boolean validate() {
        clearErrors();
        boolean submitted = this.submitted.get();

        if (classLevelId.get() == null || classLevelId.get().isEmpty()) {
            return showError(submitted, classLevelError, "Class Level cannot be empty");
        }

        if (className.get() == null || className.get().isEmpty()) {
            return showError(submitted,classNameError, "Class name cannot be empty");
        }

        if (teacherId.get() == null || teacherId.get().isEmpty()) {
            return showError(submitted, teacherError, "Teacher cannot be empty");
        }

        // Only an explicit FALSE fails here; a null result from isValidName lets the name through.
        if (Boolean.FALSE.equals(ValidationUtils.isValidName(className.get()))) {
            return showError(submitted,classNameError, "Class name cannot contain special characters");
        }

        // Only an explicit TRUE from isBlank fails; a null result passes.
        if (Boolean.TRUE.equals(ValidationUtils.isBlank(className.get()))) {
            return showError(submitted,classNameError, "Class name cannot be empty");
        }

        return true;
    }

    public LiveData<List<ClassLevel>> loadClassLevels() {
        return classLevelRepository.getClassLevels();
    }

    public LiveData<List<Teacher>> loadTeachers() {
        return teacherRepository.fetchActiveTeachers();
    }

    public SingleLiveEvent<String> getSavedStreamId() {
        return classStreamRepository.getSavedStreamId();
    }

    /**
     * submitted is set before validating, so validate writes error messages for this and every
     * later attempt.
     */
    public void submit() {
        submitted.set(true);
        clearErrors();
        if (Boolean.TRUE.equals(validate())) {
            // The request is rebuilt from the form fields in both cases; the stored stream is used
            // by the edit path only for its server and local ids.
            ClassStream stream = editingStream;
            if (stream == null) {
                classStreamRepository.saveNewClassStream(buildRequest(), online.getValue());
            } else {
                classStreamRepository.saveEditedClassStream(stream, buildRequest(), online.getValue());
            }
        }
    }

    public SingleLiveEvent<Enum> getSaveError() {
        return classStreamRepository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getSaving() {
        return classStreamRepository.flagEvent;
    }

    /**
     * Reports the fee repository's busy flag, not the busy flag of the stream save.
     */
    public SingleLiveEvent<Boolean> getFeesLoading() {
        return classFeeRepository.flagEvent;
    }

    public SingleLiveEvent<Enum> getSaveStatus() {
        return classStreamRepository.stateEvent;
    }
}
