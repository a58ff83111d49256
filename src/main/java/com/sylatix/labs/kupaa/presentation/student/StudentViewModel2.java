/*
 * Holds the data of one student profile as bindable fields for display, reads students and
 * guardians through the reader, and writes changes through the writer. setStudent copies a Student
 * into the fields and uses "N/A" for some missing values. getStudent attaches the current guardian
 * list before handing the Student back. saveStudent, activate and deactivate all go through
 * getStudent and then studentWriter.saveStudent with the isManual flag. The error, loading and
 * save-result streams come from the EventsViewModel base, which receives the writer in the
 * constructor.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.EventsViewModel;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.student.repo.StudentRepository;
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class StudentViewModel2 extends EventsViewModel {
    /**
     * Stays null until setStudent or getStudent runs, and from then on is never null again.
     */
    private Student student = null;
    private StudentRepository studentWriter;
    private StudentViewModel studentReader;
    public ObservableField<String> fullNames = new ObservableField<>();
    public ObservableField<String> lastName = new ObservableField<>();
    public ObservableField<String> studentId = new ObservableField<>();
    public ObservableField<String> otherNames = new ObservableField<>();
    public ObservableField<String> nin = new ObservableField<>();
    public ObservableField<String> dateOfBirth = new ObservableField<>();
    public ObservableField<String> gender = new ObservableField<>();
    public ObservableField<String> religion = new ObservableField<>();
    public ObservableField<String> currentBalance = new ObservableField<>();
    public ObservableField<String> classStreamName = new ObservableField<>();
    public ObservableField<String> district = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<byte[]> photo = new ObservableField<>();
    public ObservableField<String> studentType = new ObservableField<>();
    public ObservableField<String> fundingName = new ObservableField<>();
    /**
     * Starts as an empty list, but setStudent replaces it with whatever list the Student returns,
     * which may be null.
     */
    public ObservableField<List<Guardian>> guardians = new ObservableField<>(new ArrayList<>());
    // Names the profile layout (PersonalDetailsBinding) reads; the first five share the fields above.
    public ObservableField<String> name = fullNames, label = fullNames, dob = dateOfBirth, subtitle = classStreamName, heading = studentId;
    /**
     * Nothing in this class sets these fields, so they stay null here.
     */
    public ObservableField<String> country = new ObservableField<>(), nationality = new ObservableField<>(), phone = new ObservableField<>(), email = new ObservableField<>(), occupation = new ObservableField<>();

    /**
     * Set to true in the constructor and passed to every saveStudent call the writer receives.
     */
    public MutableLiveData<Boolean> isManual = new MutableLiveData<>();

    public StudentViewModel2(StudentRepository writer, StudentViewModel reader) {
        super(writer);
        this.studentWriter = writer;
        this.studentReader = reader;
        // LiveData.setValue must be called on the main thread, so this view model has to be built
        // there.
        isManual.setValue(true);
    }

    public LiveData<List<Guardian>> loadGuardiansByStudentId(Integer _id) {
        return studentReader.loadGuardiansByInternalId(_id);
    }

    public LiveData<Student> loadStudent(String _id, boolean isSelf) {
        return studentReader.loadStudent(_id, isSelf);
    }

    /**
     * Adds to the list in place without calling set(), so observers of guardians are not notified.
     * The addition is still picked up by the next getStudent call.
     */
    public void addGuardian(Guardian guardian) {
        // This null case comes up after setStudent with a Student whose guardian list is null.
        if (guardians.get() == null) {
            guardians.set(new ArrayList<>());
        }

        guardians.get().add(guardian);
    }


    /**
     * A null argument swaps in a new empty Student but leaves every field showing the previous
     * student's values.
     */
    public void setStudent(Student mStudent) {
        student = mStudent;
        if (student != null) {
            fullNames.set(student.getFullNames());
            otherNames.set(student.getOtherNames());
            lastName.set(student.getLastName());
            // isEmpty maps both null and "" to "N/A". Religion, district, address and funding are
            // replaced only when null, so an empty string stays empty.
            if (org.apache.commons.lang3.StringUtils.isEmpty(student.getNin())) {
                nin.set("N/A");
            } else {
                nin.set(student.getNin());
            }
            gender.set(student.getGender());
            religion.set(student.getReligion() == null ? "N/A" : student.getReligion());
            classStreamName.set(student.getClassStreamName());
            try {
                // A null balance throws here. The field then keeps whatever an earlier setStudent
                // put in it.
                currentBalance.set(FormatUtils.formatAmount(student.getCurrentBalance().doubleValue()));
            } catch (Exception ex) {
                // balance stays unset when it is missing or cannot be formatted
            }

            studentId.set(student.getId());
            if (student.getDateOfBirth() != null) {
                // The pattern gives dates in a form such as "Mar 05, 2010".
                dateOfBirth.set(FormatUtils.formatDateWithPattern(student.getDateOfBirth(), "MMM dd, yyyy"));
            } else {
                dateOfBirth.set("N/A");

            }
            district.set(student.getDistrict() == null ? "N/A" : student.getDistrict());
            address.set(student.getAddress() == null ? "N/A" : student.getAddress());
            studentType.set(student.getStudentType());
            fundingName.set(student.getFundingName() != null ? student.getFundingName() : "N/A");

            guardians.set(student.getGuardians());
        } else {
            student = new Student();
        }
    }


    public void setChanged(boolean value) {

    }

    public LiveData<List<Guardian>> loadGuardiansForStudent(String _id) {
        return studentReader.loadGuardiansByStudentId(_id);
    }

    public LiveData<Student> loadStudentById(String _id) {
        return studentReader.loadStudentByInternalId(_id);
    }

    /**
     * Changes the flag and saves at once, so the state held by the view model and the stored
     * record stay in step.
     */
    public void activate() {
        Student st = getStudent();
        st.setActive(true);
        studentWriter.saveStudent(st.toRequest(), st.getId(), st.get_id(), isManual.getValue());
    }

    public void deactivate() {
        Student st = getStudent();
        st.setActive(false);
        studentWriter.saveStudent(st.toRequest(), st.getId(), st.get_id(), isManual.getValue());

    }

    /**
     * Every call writes the current guardian list into the Student, so guardians added through
     * addGuardian are part of any save.
     */
    public Student getStudent() {

        if (student == null) {
            student = new Student();
        }
        student.setGuardians(guardians.get());
        return student;
    }

    public void saveStudent() {
        Student student = getStudent();
        if (student != null) {
            this.studentWriter.saveStudent(student.toRequest(), student.getId(), student.get_id(), isManual.getValue());
        }
    }



    /**
     * These three getters expose the base class's event streams under the names the view observes.
     */
    public LiveData<Enum> getErrors() {
        return getErrorEvent();
    }

    public LiveData<Boolean> getLoading() {
        return getFlagEvent();
    }

    public LiveData<Enum> getSaveResult() {
        return getStateEvent();
    }
}
