/*
 * Backs a student create/edit form: observables bound to the view are checked by validate, copied
 * into a Student by buildStudent and sent to StudentRepository by save. setStudent fills the
 * observables from an existing record. Callbacks registered in the constructor keep the
 * male/female, religion and boarding/day/half-day flags in step with their string fields, and the
 * gender and student-type callbacks also re-run validate. Whether messages are written depends on
 * showErrors, which starts false and is set true by save. Class streams and funding options come
 * from the injected view models, and save outcomes are read from the repository's events.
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
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.ObservableDateParser;
import com.sylatix.labs.kupaa.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudentFormViewModel2 extends ViewModel {

    /**
     * Record being edited. It is null until setStudent or buildStudent assigns it, and
     * buildStudent reuses it so an edited record keeps its own identifiers.
     */
    private Student student = null;

    /**
     * Passed to the ValidationUtils checks that accept it; classError, fundingError and
     * studentTypeError are likewise written only while it is true.
     */
    private ObservableField<Boolean> showErrors = new ObservableField<>(false);

    private StudentRepository studentRepository;

    private final FundingViewModel fundingViewModel;

    private final ClassStreamViewModel classStreamViewModel;

    /**
     * Starts as an empty list, so buildStudent copies a list into the student even when no
     * guardian was added.
     */
    private ObservableField<List<Guardian>> guardians = new ObservableField<>(new ArrayList<Guardian>());

    private ObservableField<String> lastName = new ObservableField<>();

    private ObservableField<String> lastNameError = new ObservableField<>();

    private ObservableField<String> otherNames = new ObservableField<>();
    private ObservableField<String> otherNamesError = new ObservableField<>();

    private ObservableField<String> nin = new ObservableField<>();
    private ObservableField<String> ninError = new ObservableField<>();

    private ObservableField<String> birthday = new ObservableField<>();
    private ObservableField<String> birthdayError = new ObservableField<>();

    private ObservableField<String> gender = new ObservableField<>();
    private ObservableField<String> genderError = new ObservableField<>();

    private ObservableField<String> districtError = new ObservableField<>();
    private ObservableField<String> residenceError = new ObservableField<>();

    private ObservableField<Boolean> male = new ObservableField<>();
    private ObservableField<Boolean> female = new ObservableField<>();

    private ObservableField<String> religion = new ObservableField<>();
    private ObservableField<Boolean> muslim = new ObservableField<>();
    private ObservableField<Boolean> christian = new ObservableField<>();
    private ObservableField<Boolean> otherReligion = new ObservableField<>();
    private ObservableField<String> district = new ObservableField<>();
    private ObservableField<String> residence = new ObservableField<>();
    private ObservableField<String> photoStream = new ObservableField<>();
    private ObservableField<byte[]> photo = new ObservableField<>();
    private ObservableField<Boolean> formValid = new ObservableField<>(false);

    /**
     * Its value at save time is handed to the repository's saveStudent call.
     */
    public MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public ObservableField<List<ClassStream>> classStreams = new ObservableField<>();
    public ObservableField<List<Funding>> fundings = new ObservableField<>();

    public ObservableField<String> studentType = new ObservableField<>();
    public ObservableField<String> studentTypeError = new ObservableField<>();

    public ObservableField<Boolean> day = new ObservableField<>();
    public ObservableField<Boolean> boarding = new ObservableField<>();
    public ObservableField<Boolean> halfDay = new ObservableField<>();

    public ObservableField<String> classStreamName = new ObservableField<>();
    /**
     * buildStudent writes this id to both the class stream and class stream id of the student;
     * classStreamName is not copied back.
     */
    public ObservableField<String> classStreamId = new ObservableField<>();
    public ObservableField<String> classError = new ObservableField<>();

    public ObservableField<String> fundingId = new ObservableField<>();
    public ObservableField<String> fundingError = new ObservableField<>();

    /**
     * Registers the three sync callbacks. They fire when a later set changes a value, so the flag
     * fields stay null until their string field first changes.
     */
    public  StudentFormViewModel2(StudentRepository studentRepository,StudentViewModel studentViewModel,FundingViewModel fundingViewModel,ClassStreamViewModel classStreamViewModel){
        this.studentRepository=studentRepository;
        this.fundingViewModel = fundingViewModel;
        this.classStreamViewModel = classStreamViewModel;

        // keep this observables in sync with the male and female selection
        gender.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An unrecognised gender leaves both flags as they were, yet validate still runs
                // after every change.
                if (gender.get() != null){
                    if ("female".equalsIgnoreCase(gender.get())){
                        female.set(true);
                        male.set(false);
                    }else if ("male".equalsIgnoreCase(gender.get())){
                        female.set(false);
                        male.set(true);
                    }
                }
                validate();
            }
        });

        // keep this observables in sync with the christian and muslim selection
        religion.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the three known values move the flags. This callback does not call
                // validate, and religion is not among the fields validate checks.
                if (religion.get() != null){
                    if ("christian".equalsIgnoreCase(religion.get())){
                        christian.set(true);
                        muslim.set(false);
                        otherReligion.set(false);
                    }else if ("muslim".equalsIgnoreCase(religion.get())){
                        christian.set(false);
                        muslim.set(true);
                        otherReligion.set(false);
                    }else if ("other".equalsIgnoreCase(religion.get())){
                        christian.set(false);
                        muslim.set(false);
                        otherReligion.set(true);
                    }
                }
            }
        });

        // keep this observables in sync with the boarding and day and half_day selection
        studentType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // boarding and day match in any case, but half_day must match exactly, so
                // "HALF_DAY" leaves all three flags unchanged.
                if (studentType.get() != null){
                    if ("boarding".equalsIgnoreCase(studentType.get())){
                        boarding.set(true);
                        day.set(false);
                        halfDay.set(false);
                    }else if ("day".equalsIgnoreCase(studentType.get())){
                        boarding.set(false);
                        day.set(true);
                        halfDay.set(false);
                    }else if ("half_day".equals(studentType.get())){
                        boarding.set(false);
                        day.set(false);
                        halfDay.set(true);
                    }
                }
                // Re-runs validate after every change, including a change to null.
                validate();
            }
        });
    }

    /**
     * Resets every message validate can write; validate calls it first, so no message from an
     * earlier pass survives into the next.
     */
    private void clearErrors() {
        birthdayError.set(null);
        lastNameError.set(null);
        otherNamesError.set(null);
        genderError.set(null);
        districtError.set(null);
        residenceError.set(null);
        ninError.set(null);
        classError.set(null);
        fundingError.set(null);
        studentTypeError.set(null);
    }

    public ObservableField<Boolean> getOtherReligion() {
        return otherReligion;
    }

    public ObservableField<String> getResidence() {
        return residence;
    }

    /**
     * Returns true only when every check passes. The name, gender, birthday and character checks
     * are chained with ||, so the first failure stops the rest of that chain. Class, funding and
     * student type are then checked in that order, each returning false at once. For example, with
     * a blank last name, a class set and funding empty, both lastNameError and fundingError are
     * set when errors are shown, and the result is false.
     */
    public Boolean validate(){
        clearErrors();

        // Parsed before the chain so the future-date check has a Date to compare.
        Date dob = ObservableDateParser.parseObservableDate(birthday);
        // Unboxes showErrors, which starts false and is set true by save.
        boolean show = showErrors.get();
        boolean canProceed = true;

        // blank optional fields are stored as null
        if (org.apache.commons.lang3.StringUtils.isBlank(district.get())){
            // Done before the chain, so the character checks below see null instead of whitespace,
            // and buildStudent later copies that null.
            district.set(null);
        }
        if (org.apache.commons.lang3.StringUtils.isBlank(residence.get())){
            residence.set(null);
        }
        // A true return from any check marks it failed. Only the blank and required checks are
        // told whether to show their message.
        if(ValidationUtils.validateBlankOrEmpty(lastName, lastNameError, "Last name cannot be empty", show)||
                ValidationUtils.validateBlankOrEmpty(otherNames, otherNamesError, "First name cannot be empty", show)||
                ValidationUtils.validateRequired(gender, genderError, "Gender cannot be empty", show) ||
                ValidationUtils.validateRequired(birthday, birthdayError, "Birthday cannot be empty", show) ||
                ValidationUtils.validateNotFutureDate(dob, birthdayError, "Birthday should be a past date") ||
                ValidationUtils.validateNameCharacters(lastName, lastNameError, "Last name cannot contain special characters") ||
                ValidationUtils.validateNameCharacters(otherNames, otherNamesError, "First name cannot contain special characters") ||
                ValidationUtils.validateNameCharacters(district, districtError, "District cannot contain special characters") ||
                ValidationUtils.validateNameCharacters(residence, residenceError, "Residence cannot contain special characters")
                ){
            canProceed = false;
        }

        // Checked even when canProceed is already false, so a missing class is reported alongside
        // an earlier name or birthday error.
        if (classStreamId.get() == null || classStreamId.get().isEmpty()){
            if (show){
                classError.set("Class cannot be empty");
            }
            return false;
        }
        if (fundingId.get() == null || fundingId.get().isEmpty()){
            if (show){
                fundingError.set("Funding cannot be empty");
            }
            return false;
        }

        // Reached only when class and funding are both set.
        if (studentType.get() == null || studentType.get().isEmpty()){
            if (show){
                studentTypeError.set("Student Type cannot be empty");
            }
            return false;
        }
        // false here means only the chained checks failed.
        return canProceed;
    }

    /**
     * Returns the LiveData of the injected class-stream view model directly.
     */
    public LiveData<List<ClassStream>> loadClassStreams(){
        return classStreamViewModel.getClassStreams();
    }

    public LiveData<List<Funding>> loadFundings(){
        return fundingViewModel.loadFundings();
    }

    /**
     * Copies the observables onto the current record, creating a new active Student if none was
     * set. Gender, religion, guardians and photo stream keep the record's earlier value when their
     * observable is null. The other fields overwrite, so a cleared nin becomes null.
     */
    public Student buildStudent(){
        if (student == null){
            student = new Student();
            student.setActive(true);
        }
        student.setLastName(lastName.get());
        student.setOtherNames(otherNames.get());
        student.setStudentType(studentType.get());
        student.setClassStream(classStreamId.get());
        student.setClassStreamId(classStreamId.get());
        student.setFundingId(fundingId.get());
        if (birthday != null){
            // Uses the same pattern setStudent formats with, so text written there parses back to
            // the same day.
            Date dob = FormatUtils.parseDate(birthday.get(),"MMM dd, yyyy");
            student.setDateOfBirth(dob);
        }

        if (gender.get() != null){
            // Lowercased so "Female" from the view is stored as "female".
            student.setGender(gender.get().toLowerCase());
        }

        if (religion.get() != null){
            student.setReligion(religion.get().toLowerCase());
        }
        student.setAddress(residence.get());
        student.setDistrict(district.get());
        student.setNin(nin.get());
        if (guardians != null && guardians.get() != null){
            student.setGuardians(guardians.get());
        }
        if (photoStream.get() != null){
            student.setPhotoStream(photoStream.get());
        }


        return  student;
    }

    /**
     * Sets showErrors first so this and later validate passes write their messages, then builds
     * and sends the student only when validate returns true.
     */
    public void save(){
        showErrors.set(true);
        clearErrors();

        if (validate()){
            Student studentToAdd = buildStudent();
            // Passes both identifier getters of the built student plus the current saveResult
            // value. Any return value is not used here, and results are read through the
            // repository events exposed below.
            studentRepository.saveStudent(studentToAdd.toRequest(),studentToAdd.getId(),studentToAdd.get_id(), saveResult.getValue());
        }
    }

    /**
     * These getters return the repository's own event objects, so observers of this view model
     * subscribe to the repository's events directly.
     */
    public SingleLiveEvent<Enum> getFetchStatus() {
        return studentRepository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getSaveStatus() {
        return studentRepository.flagEvent;
    }

    public SingleLiveEvent<Enum> getDeleteStatus() {
        return studentRepository.stateEvent;
    }


    /**
     * Loads a record into the form. Setting gender and studentType fires the constructor callbacks
     * when the value changes, which sync the flags and run validate before the remaining fields
     * are filled. A final validate runs once everything is set. Passing null swaps in an empty
     * Student, leaves the observables as they were and skips validation.
     */
    public void setStudent(Student student) {
        this.student =student;


        if (student != null) {
            otherNames.set(student.getOtherNames());
            lastName.set(student.getLastName());
            nin.set(student.getNin());
            gender.set(student.getGender());
            religion.set(student.getReligion());
            studentType.set(student.getStudentType());
            classStreamId.set(student.getClassStreamId());
            classStreamName.set(student.getClassStreamName());
            fundingId.set(student.getFundingId());
            if (student.getDateOfBirth() != null) {
                // Formatted with the same pattern that buildStudent parses.
                birthday.set(FormatUtils.formatDateWithPattern(student.getDateOfBirth(), "MMM dd, yyyy"));

            } else {
                birthday.set(null);
            }

            district.set(student.getDistrict());
            residence.set(student.getAddress());

            // Clears messages that the validate passes run by the callbacks may have set for empty
            // fields; the final validate can set them again when errors are shown.
            if (org.apache.commons.lang3.StringUtils.isEmpty(lastName.get())) {
                lastNameError.set(null);
            }
            if (org.apache.commons.lang3.StringUtils.isEmpty(otherNames.get())){
                otherNamesError.set(null);
            }
            if (org.apache.commons.lang3.StringUtils.isEmpty(birthday.get())){
                birthdayError.set(null);
            }


            if (student.getPhoto()!= null){
                // A null photo keeps whatever photo the form already held.
                photo.set(student.getPhoto());
            }

            validate();
        }else{
            this.student = new Student();
        }
    }

    public ObservableField<String> getClassStreamId() {
        return classStreamId;
    }

    public ObservableField<String> getBirthday() {
        return birthday;
    }

    public ObservableField<String> getDistrict() {
        return district;
    }

    public ObservableField<Boolean> getFormValid() {
        return formValid;
    }

    public ObservableField<String> getBirthdayError() {
        return birthdayError;
    }

    public ObservableField<String> getDistrictError() {
        return districtError;
    }

    public ObservableField<String> getOtherNamesError() {
        return otherNamesError;
    }

    public ObservableField<String> getGenderError() {
        return genderError;
    }

    public ObservableField<String> getLastNameError() {
        return lastNameError;
    }

    public ObservableField<String> getNinError() {
        return ninError;
    }

    public ObservableField<String> getResidenceError() {
        return residenceError;
    }

    public ObservableField<String> getOtherNames() {
        return otherNames;
    }

    public ObservableField<Boolean> getShowErrors() {
        return showErrors;
    }

    public ObservableField<String> getFundingId() {
        return fundingId;
    }

    public ObservableField<String> getGender() {
        return gender;
    }

    public ObservableField<Boolean> getFemale() {
        return female;
    }

    public ObservableField<Boolean> getMale() {
        return male;
    }

    public ObservableField<List<Guardian>> getGuardians() {
        return guardians;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public ObservableField<String> getLastName() {
        return lastName;
    }

    public ObservableField<String> getNin() {
        return nin;
    }

    public ObservableField<String> getReligion() {
        return religion;
    }

    public ObservableField<Boolean> getChristian() {
        return christian;
    }

    public ObservableField<Boolean> getMuslim() {
        return muslim;
    }
}
