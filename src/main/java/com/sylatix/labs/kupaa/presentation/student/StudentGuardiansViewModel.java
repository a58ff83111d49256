/*
 * Manages the guardian list of one student and saves the whole student through StudentRepository.
 * setStudent supplies the record, addGuardian grows the list, and save rebuilds the Student with
 * that list before sending it.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.student.repo.StudentRepository;

import java.util.ArrayList;
import java.util.List;

public class StudentGuardiansViewModel extends ViewModel {
    private Student student = null;
    public ObservableField<Boolean> saving = new ObservableField<>(false);
    public ObservableField<List<Guardian>> guardians = new ObservableField<List<Guardian>>(new ArrayList<>());

    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<Boolean>();

    private StudentRepository studentRepository;

    public StudentGuardiansViewModel(StudentRepository studentRepository) {
        this.studentRepository = studentRepository;
    }

    /**
     * Adds to the existing list in place rather than calling set, so bindings on guardians are not
     * notified of the addition. A null list, as left by a student without guardians, is replaced
     * first.
     */
    public void addGuardian(Guardian guardian) {
        if (this.guardians.get() == null) {
            this.guardians.set(new ArrayList<Guardian>());
        }
        this.guardians.get().add(guardian);
    }

    public void setStudent(Student student) {
        this.student = student;
        if (student != null) {
            this.guardians.set(student.getGuardians());
            validate();
        } else {
            this.student = new Student();
        }
    }

    /**
     * Accepts any state, so save always goes on to the repository.
     */
    public Boolean validate() {
        return true;
    }


    public Student buildStudent() {
        if (student == null) {
            student = new Student();
        }
        student.setGuardians(this.guardians.get());
        return student;
    }

    /**
     * The fourth argument is saveSuccess's current value, which is null unless something has set
     * it. saving is set to true and is not cleared here.
     */
    public void save() {
        saving.set(true);
        if (validate()) {
            Student student = buildStudent();
            studentRepository.saveStudent(student.toRequest(), student.getId(), student.get_id(), saveSuccess.getValue());
        }
    }

    public SingleLiveEvent<Enum> getLoadStatus() {
        return studentRepository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getSaveStatus() {
        return studentRepository.flagEvent;
    }

    public SingleLiveEvent<Enum> getErrorStatus() {
        return studentRepository.stateEvent;
    }

}
