/*
 * Drives the class, funding and boarding-type section of the student form. The layout binds to the
 * observable fields, setStudent loads an existing record into them, and save validates, builds a
 * Student and hands it to StudentRepository. A change to studentType sets the three option flags
 * and revalidates. The layout's alternative field names refer to the same objects, so both names
 * see every change. Save results and errors arrive through SingleLiveEvent objects held by the
 * repository.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Funding;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.student.repo.FundingViewModel;
import com.sylatix.labs.kupaa.student.repo.StudentRepository;

import java.util.ArrayList;
import java.util.List;

public class StudentFormViewModel extends ViewModel {
    private Student student = null;
    public ObservableField<Boolean> saving = new ObservableField<>(false);
    public ObservableField<List<Guardian>> guardians = new ObservableField<List<Guardian>>(new ArrayList<>());
    public ObservableField<List<ClassStream>> classStreams = new ObservableField<List<ClassStream>>();
    public ObservableField<List<Funding>> fundings = new ObservableField<List<Funding>>();
    public ObservableField<String> studentType = new ObservableField<String>();
    public ObservableField<String> studentTypeError = new ObservableField<String>();
    public ObservableField<Boolean> isDay = new ObservableField<Boolean>();
    public ObservableField<Boolean> isBoarding = new ObservableField<Boolean>();
    public ObservableField<Boolean> isHalfDay = new ObservableField<Boolean>();
    public ObservableField<String> classStreamName = new ObservableField<String>();
    public ObservableField<String> classStreamId = new ObservableField<String>();
    public ObservableField<String> classStreamError = new ObservableField<String>();
    public ObservableField<String> fundingId = new ObservableField<String>();
    public ObservableField<String> fundingError = new ObservableField<String>();
    public MutableLiveData<Boolean> isNewStudent = new MutableLiveData<Boolean>();
    // Names the class/funding layout (ClassStreamFundingBinding) reads; each shares a field above.
    public ObservableField<Boolean> firstOptionChecked = isDay, secondOptionChecked = isBoarding, thirdOptionChecked = isHalfDay;
    public ObservableField<String> dayOrBoardingError = studentTypeError, selectedClassStream = classStreamId, selectedFunding = fundingId;

    private final StudentRepository studentRepository;
    private final FundingViewModel fundingRepository;
    private final ClassStreamViewModel classStreamRepository;

    public StudentFormViewModel(StudentRepository studentRepository, FundingViewModel fundingRepository, ClassStreamViewModel classStreamRepository) {
        this.studentRepository = studentRepository;
        this.fundingRepository = fundingRepository;
        this.classStreamRepository = classStreamRepository;
        // Runs on every set of studentType. "boarding" and "day" match in any case, but "half_day"
        // matches only in lower case. An unrecognised or null value leaves the flags as they were,
        // and validate runs regardless.
        studentType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (studentType.get() != null) {
                    if ("boarding".equalsIgnoreCase(studentType.get())) {
                        isBoarding.set(true);
                        isDay.set( false);
                        isHalfDay.set(false);
                    } else if ("day".equalsIgnoreCase(studentType.get())) {
                        isBoarding.set(false);
                        isDay.set(true);
                        isHalfDay.set(false);
                    } else if ("half_day".equals(studentType.get())) {
                        isBoarding.set(false);
                        isDay.set(false);
                        isHalfDay.set(true);
                    }
                }
                validate();
            }
        });
    }

    private void clearErrors() {
        classStreamError.set(null);
        fundingError.set(null);
        studentTypeError.set(null);
    }

    /**
     * A null argument starts a blank Student. Otherwise, setting studentType fires the callback
     * above, which already validates before the explicit validate call.
     */
    public void setStudent(Student student) {
        this.student = student;
        if (student != null) {
            studentType.set(student.getStudentType());
            classStreamId.set(student.getClassStreamId());
            classStreamName.set(student.getClassStreamName());
            fundingId.set(student.getFundingId());
            validate();
        } else {
            this.student = new Student();
        }
    }

    /**
     * Checks class stream, then funding, then type, and stops at the first missing one, so only
     * one error shows at a time. Messages appear only once saving is true, so the form stays quiet
     * before save. Example: with saving true, classStreamId "c1" and fundingId empty, it sets
     * fundingError and returns false without looking at studentType.
     */
    public Boolean validate() {
        clearErrors();
        boolean valid = true;
        boolean saving = this.saving.get();
        if (classStreamId.get() == null || classStreamId.get().isEmpty()) {
            if (saving) classStreamError.set("Class cannot be empty");
            valid = false;
        } else if (fundingId.get() == null || fundingId.get().isEmpty()) {
            if (saving) fundingError.set("Funding cannot be empty");
            valid = false;
        } else if (studentType.get() == null || studentType.get().isEmpty()) {
            if (saving) studentTypeError.set("Student Type cannot be empty");
            valid = false;
        }
        return valid;
    }

    public LiveData<List<ClassStream>> getClassStreams() {
        return classStreamRepository.getClassStreams();
    }

    public LiveData<List<Funding>> getFundings() {
        return fundingRepository.loadFundings();
    }

    /**
     * Reuses the loaded Student so its ids survive. The stream id fills both classStream and
     * classStreamId, and guardians are replaced only when the list is non-null.
     */
    public Student buildStudent() {
        if (student == null) {
            student = new Student();
        }

        student.setStudentType(studentType.get());
        student.setClassStream(classStreamId.get());
        student.setClassStreamId(classStreamId.get());
        student.setFundingId(fundingId.get());

        if (guardians != null && guardians.get() != null) {
            student.setGuardians(guardians.get());
        }

        return student;
    }

    /**
     * saving is only ever set to true in this class, so after the first attempt every studentType
     * change reports errors. The last argument is isNewStudent's current value, which is null if
     * nothing has set it.
     */
    public void save() {
        saving.set(true);
        clearErrors();
        if (validate()) {
            Student student = buildStudent();
            studentRepository.saveStudent(student.toRequest(), student.getId(), student.get_id(), isNewStudent.getValue());
        }
    }

    /**
     * These events belong to the repository rather than this view model, so observers receive
     * results from any caller of the same repository instance.
     */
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
