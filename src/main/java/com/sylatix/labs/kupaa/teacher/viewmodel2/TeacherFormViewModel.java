/*
 * Backs a teacher registration and edit form through bound fields and error messages. validate
 * clears the errors and runs the checks in order, stopping at the first failure. save validates,
 * rejects a full name already present in existingTeachers, then builds a TeacherRequest and passes
 * it to TeacherSaver with the duplicate confirmation flag, the edit mode and teacherId. populate
 * loads a chosen teacher and switches on edit mode, and buildRequest then reads that teacher's
 * ids. The country list and every event come from the two stored delegates.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel2;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.country.CountryViewModel;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.sdk.model.TeacherRequest;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherSaver;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDate;

public class TeacherFormViewModel extends ViewModel {

  /**
   * Starts as an empty list, so bindings never read a null list before countries arrive.
   */
  public ObservableField<List<Country>> countries = new ObservableField<>(new ArrayList<>());
  public ObservableField<String> title = new ObservableField<>();

  public ObservableField<String> lastNameError = new ObservableField<>();
  public ObservableField<String> otherNamesError = new ObservableField<>();

  public ObservableField<String> lastName = new ObservableField<>();
  public ObservableField<String> otherNames = new ObservableField<>();

  public ObservableField<String> employeeTypeName = new ObservableField<>();
  public ObservableField<Integer> employeeTypeId = new ObservableField<>();
  public ObservableField<String> employeeTypeError = new ObservableField<>();

  public ObservableField<String> mobileNumber = new ObservableField<>();
  public ObservableField<String> mobileNumberError = new ObservableField<>();

  public ObservableField<String> staffTypeName = new ObservableField<>();
  public ObservableField<Integer> staffTypeId = new ObservableField<>();
  public ObservableField<String> staffTypeError = new ObservableField<>();

  public ObservableField<String> idNumber = new ObservableField<>();

  /**
   * Private with a Lombok getter, so bindings reach it through getIdNumberError().
   */
  @lombok.Getter
  private ObservableField<String> idNumberError = new ObservableField<>();

  public ObservableField<String> genderName = new ObservableField<>();
  public ObservableField<Integer> genderId = new ObservableField<>();
  public ObservableField<String> genderError = new ObservableField<>();

  public ObservableField<Date> dateOfBirth = new ObservableField<>();
  public ObservableField<String> dateOfBirthError = new ObservableField<>();

  public ObservableField<String> photoStream = new ObservableField<>();
  /**
   * Set only by buildRequest in edit mode, when the selected teacher has no server id, and then
   * passed separately to save.
   */
  public ObservableField<Integer> teacherId = new ObservableField<>();

  public ObservableField<Boolean> isEditMode = new ObservableField<>(false);

  /**
   * Passed to save as it stands and is null until something posts a value.
   */
  public MutableLiveData<Boolean> confirmDuplicates = new MutableLiveData<>();

  /**
   * Null until populate runs; buildRequest in edit mode dereferences it.
   */
  private Teacher selectedTeacher = null;

  private List<Teacher> existingTeachers = new ArrayList<>();

  TeacherSaver teacherRepository;
  CountryViewModel countryRepository;

  /**
   * The TeacherViewModel argument is accepted but not stored.
   */
  public TeacherFormViewModel(TeacherSaver teacherRepository, TeacherViewModel teacherViewModel, CountryViewModel countryRepository) {
    this.teacherRepository = teacherRepository;
    this.countryRepository = countryRepository;
  }

  private TeacherRequest buildRequest() {
    TeacherRequest request = new TeacherRequest();
    request.setLastName(lastName.get());
    request.setOtherNames(otherNames.get());
    // Lowercases the displayed name to look up the enum, which reverses the capitalize in
    // populate; for example, "Permanent" is looked up as "permanent".
    request.setEmployeeType(
        TeacherRequest.EmployeeTypeEnum.fromValue(StringUtils.lowerCase(employeeTypeName.get())));
    request.setGender(TeacherRequest.GenderEnum.fromValue(StringUtils.lowerCase(genderName.get())));
    request.setIdNumber(idNumber.get());
    request.setMobileNumber(mobileNumber.get());
    request.setStaffType(TeacherRequest.StaffTypeEnum.fromValue(StringUtils.lowerCase(staffTypeName.get())));
    request.setDateOfBirth(new LocalDate(dateOfBirth.get()));

    // An empty or null photo leaves the request's photo unset.
    if (!StringUtils.isEmpty(photoStream.get())) {
      request.setPhotoStream(photoStream.get());
    }


    // With a server id the request carries it; without one the local _id goes into teacherId
    // instead, and the request carries no id.
    if (isEditMode.get()) {
      if (selectedTeacher.getId() != null) {
        request.setId(selectedTeacher.getId());
      } else {
        teacherId.set(selectedTeacher.get_id());
      }
    }
    return request;
  }

  private void clearErrors() {

    this.dateOfBirthError.set(null);
    this.mobileNumberError.set(null);
    this.employeeTypeError.set(null);
    this.genderError.set(null);
    this.otherNamesError.set(null);
    this.lastNameError.set(null);
    this.staffTypeError.set(null);
    this.idNumberError.set(null);

  }

  /**
   * Sets the display names only; employeeTypeId, staffTypeId and genderId are not set here.
   */
  public void populate(Teacher teacher) {
    selectedTeacher = teacher;
    isEditMode.set(true);
    lastName.set(teacher.getLastName());
    otherNames.set(teacher.getOtherNames());
    mobileNumber.set(teacher.getMobileNumber());
    idNumber.set(teacher.getIdNumber());
    staffTypeName.set(StringUtils.capitalize(teacher.getStaffType()));
    employeeTypeName.set(StringUtils.capitalize(teacher.getEmployeeType()));
    // Capitalizes stored values for display, so "female" shows as "Female".
    genderName.set(StringUtils.capitalize(teacher.getGender()));
    photoStream.set(teacher.getPhotoStream());
    dateOfBirth.set(teacher.getDateOfBirth());
  }

  public void setExistingTeachers(List<Teacher> teachers) {
    // A null or empty list makes save skip the duplicate name check.
    this.existingTeachers = teachers;
  }


  public LiveData<List<Country>> getCountries() {
    return this.countryRepository.getCountries();
  }

  public Boolean validate() {
    clearErrors();
    // The || chain stops at the first check that returns true, so later checks do not run; the
    // last check is negated because validateAdult is true when the date passes.
    if (ValidationUtils.validateBlankOrEmpty(lastName, lastNameError, "Last name cannot be empty", true) ||
        ValidationUtils.validateBlankOrEmpty(otherNames, otherNamesError, "First name cannot be empty", true) ||
        ValidationUtils.validateRequired(employeeTypeName, employeeTypeError, "Employment type cannot be empty", true) ||
        ValidationUtils.validateSelectedIndex(employeeTypeId, employeeTypeError, "Employment type cannot be empty", true) ||
        ValidationUtils.validateRequired(staffTypeName, staffTypeError, "Staff type cannot be empty", true) ||
        ValidationUtils.validateSelectedIndex(staffTypeId, staffTypeError, "Staff type cannot be empty", true) ||
        ValidationUtils.validateRequired(mobileNumber, mobileNumberError, "Mobile number cannot be empty", true) ||
        ValidationUtils.validateRequired(genderName, genderError, "Gender cannot be empty", true) ||
        ValidationUtils.validateSelectedIndex(genderId, genderError, "Gender cannot be empty", true) ||
        ValidationUtils.validateDateRequired(dateOfBirth, dateOfBirthError, "Birthday cannot be empty", true) ||
        ValidationUtils.validateNotFutureDate(dateOfBirth.get(), dateOfBirthError, "Birthday should be a past date") ||
        ValidationUtils.validateNameCharacters(lastName, lastNameError, "Surname cannot contain special characters") ||
        ValidationUtils.validateNameCharacters(otherNames, otherNamesError, "Last name cannot contain special characters") ||
        ValidationUtils.validateAlphanumeric(idNumber, idNumberError, "National ID number cannot contain special characters") ||
        !ValidationUtils.validateAdult(dateOfBirth.get(), dateOfBirthError, "Teacher should be at least 18")
    ) {
      return false;
    }
    return true;
  }

  public SingleLiveEvent<Enum> getValidationEvent() {
    return this.teacherRepository.errorEvent;
  }

  public SingleLiveEvent<Enum> getStatusEvent() {
    return this.teacherRepository.stateEvent;
  }
  public void save () {
    if (validate()) {

      // Built only so that its getFullName() can be compared with the existing teachers' names.
      Teacher teacher = new Teacher();
      teacher.setOtherNames(otherNames.get());
      teacher.setLastName(lastName.get());

      // reject a teacher whose full name is already registered
      if (existingTeachers != null && existingTeachers.size() > 0) {
        // Matching uses equals, so it is exact and case-sensitive.
        List<Teacher> filteredPersons = com.annimon.stream.Stream.of(existingTeachers).filter(p -> p.getFullName().equals(teacher.getFullName())).collect(com.annimon.stream.Collectors.toList());

        if (filteredPersons != null && filteredPersons.size() > 0) {
          // Posts the duplicate error on the saver's errorEvent and returns without saving.
          getValidationEvent().setValue(AppConstants.RegistrationError.DUPLICATE_REGISTRATION_ERROR);
          return;
        }
      }

      // Java evaluates arguments left to right, so buildRequest can set teacherId before
      // teacherId.get() reads it in the same call.
      teacherRepository.save(buildRequest(), this.confirmDuplicates.getValue(), isEditMode.get(), teacherId.get());
    }
  }

  public SingleLiveEvent<Boolean> getSaveEvent() {
    return this.teacherRepository.flagEvent;
  }
}
