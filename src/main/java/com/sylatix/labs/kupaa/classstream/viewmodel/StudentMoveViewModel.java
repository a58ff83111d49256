/*
 * Drives moving a list of students from one class stream to another. The view binds the source id,
 * target id and student list through ObservableFields. onMoveClicked runs validate and fires
 * moveEvent only on success. moveStudents is a separate call that builds a StudentsMoveRequest for
 * the move repository. Local validation errors arrive through getValidationError, and the
 * repository's own events report how the request went.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.sdk.model.StudentsMoveRequest;
import com.sylatix.labs.kupaa.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class StudentMoveViewModel extends ViewModel {
    /**
     * Fully qualified because the repository type has the same simple name as this class.
     */
    private com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel studentMoveRepository;
    private ClassStreamViewModel classStreamRepository;
    private ObservableField<String> fromClassId = new ObservableField<>();
    private ObservableField<String> toClassId = new ObservableField<>();
    private ObservableField<List<ClassStream>> classStreams = new ObservableField<>();
    /**
     * Holds the select-all choice. It starts with no value and is forwarded unchanged with the
     * move request.
     */
    private MutableLiveData<Boolean> selectAll = new MutableLiveData<>();

    private ObservableField<List<Student>> students = new ObservableField<>();
    private SingleLiveEvent<Boolean> moveEvent = new SingleLiveEvent<>();

    private SingleLiveEvent<Enum> errorEvent = new SingleLiveEvent<>();

    public StudentMoveViewModel(com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel studentMoveRepository, ClassStreamViewModel classStreamRepository) {
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        this.studentMoveRepository = studentMoveRepository;
        this.classStreamRepository = classStreamRepository;
    }

    /**
     * Both ids are checked before the list. With no target id and no students, only
     * CLASS_STREAM_ERROR is posted. A null or empty student list fails without posting any event.
     */
    private Boolean validate() {
        if (toClassId.get() == null || fromClassId.get() == null) {
            errorEvent.postValue(AppConstants.StorageError.CLASS_STREAM_ERROR);
            return false;
        } else if (students.get() == null || students.get().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * This does not call validate(). If students.get() is null, the loop throws
     * NullPointerException. Ids keep list order, and duplicates are kept.
     */
    public void moveStudents() {
        StudentsMoveRequest request = new StudentsMoveRequest();
        request.setToClassId(toClassId.get());
        request.setFromClassId(fromClassId.get());
        List<String> ids = new ArrayList<>();
        for (Student student: students.get()) {
            ids.add(student.getId());
        }
        request.setIds(ids);
        // selectAll.getValue() is passed as it stands and is null if selectAll was never set.
        studentMoveRepository.moveStudents(request, selectAll.getValue());
    }

    public ObservableField<List<ClassStream>> getClassStreams() {
        return classStreams;
    }

    public ObservableField<String> getFromClassId() {
        return fromClassId;
    }

    public MutableLiveData<Boolean> getSelectAll() {
        return selectAll;
    }

    public ObservableField<String> getToClassId() {
        return toClassId;
    }

    public ObservableField<List<Student>> getStudents() {
        return students;
    }

    public SingleLiveEvent<Boolean> getMoveEvent() {
        return moveEvent;
    }

    /**
     * moveEvent is set only when validation passes. On failure nothing is set here, and any
     * class-id error has already been posted by validate.
     */
    public void onMoveClicked() {
        if (Boolean.TRUE.equals(validate())) {
            moveEvent.setValue(true);
        }
    }

    /**
     * Reads toClassId at call time. A LiveData fetched before a target is chosen is looked up with
     * null and does not follow later changes to the field.
     */
    public LiveData<ClassStream> getToClassStream() {
        return classStreamRepository.getClassStreamById(toClassId.get());
    }

    /**
     * Three repository streams are exposed: errorEvent as the move state, flagEvent as success and
     * stateEvent as status. All three are separate from the local errorEvent behind
     * getValidationError.
     */
    public LiveData<Enum> getMoveState() {
        return studentMoveRepository.errorEvent;
    }

    public LiveData<Boolean> getSuccess() {
        return studentMoveRepository.flagEvent;
    }

    public LiveData<Enum> getStatus() {
        return studentMoveRepository.stateEvent;
    }

    public LiveData<Enum> getValidationError() {
        return errorEvent;
    }
}
