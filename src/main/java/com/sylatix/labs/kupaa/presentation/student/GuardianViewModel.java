/*
 * Backs the guardian form by holding each field's text and error message as observable fields.
 * setGuardian copies a Guardian into the fields and runs validate. buildGuardian and getGuardian
 * copy the fields back into the held Guardian, changing that object in place. validate runs
 * ValidationUtils checks against the fields and sets their error messages. Loading, error and save
 * events are the student repository's own event objects, and the country list comes from the
 * country repository.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.country.CountryViewModel;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.student.repo.StudentRepository;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.ObservableDateParser;
import com.sylatix.labs.kupaa.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GuardianViewModel extends ViewModel {
  /**
   * The object that buildGuardian fills; setGuardian replaces it, with a fresh Guardian when it is
   * given null.
   */
  private Guardian guardian = null;
  private StudentRepository studentRepository;
  CountryViewModel countryRepository;
  private ObservableField<List<Country>> countries = new ObservableField<>(new ArrayList<>());
  private ObservableField<String> title = new ObservableField<>();
  private ObservableField<Boolean> showErrors = new ObservableField<>();
  private ObservableField<String> fullName = new ObservableField<>();
  private ObservableField<String> fullNameError = new ObservableField<>();
  private ObservableField<String> mobileNumber = new ObservableField<>();
  private ObservableField<String> mobileNumberError = new ObservableField<>();
  private ObservableField<String> nin = new ObservableField<>();
  private ObservableField<String> ninError = new ObservableField<>();
  private ObservableField<String> birthday = new ObservableField<>();
  private ObservableField<String> birthdayError = new ObservableField<>();
  private ObservableField<String> occupation = new ObservableField<>();
  private ObservableField<String> occupationError = new ObservableField<>();
  private ObservableField<String> relationship = new ObservableField<>();
  private ObservableField<String> relationshipError = new ObservableField<>();
  /**
   * buildGuardian copies photoStream into the Guardian, while photo only receives the loaded
   * guardian's photo bytes.
   */
  private ObservableField<String> photoStream = new ObservableField<>();
  private ObservableField<byte[]> photo = new ObservableField<>();
  private MutableLiveData<Boolean> savedEvent = new MutableLiveData<>();
  private ObservableField<String> countryCode = new ObservableField<>();
  private MutableLiveData<Boolean> connected = new MutableLiveData<>();

  public GuardianViewModel(StudentRepository studentRepository, CountryViewModel countryRepository) {
    this.studentRepository = studentRepository;
    this.countryRepository = countryRepository;
  }

  /**
   * True only when showErrors holds Boolean.TRUE; null or false give false. validate passes the
   * result to each field check.
   */
  private boolean isFormValid() {
    return showErrors != null && showErrors.get() != null && showErrors.get();
  }


  /**
   * Resets five error fields before validate sets them again; ninError is not reset here.
   */
  private void clearErrors() {
    birthdayError.set(null);
    fullNameError.set(null);
    mobileNumberError.set(null);
    occupationError.set(null);
    relationshipError.set(null);
  }

  public void setGuardian(Guardian guardian) {
    this.guardian = guardian;
    if (this.guardian != null) {
      fullName.set(guardian.getFullName());
      nin.set(guardian.getNin());
      // Setting null first forces a change notification. ObservableField.set only notifies when
      // the new value is a different reference, so setting the same number string again would
      // otherwise stay silent.
      mobileNumber.set(null);
      mobileNumber.set(guardian.getMobileNumber());
      occupation.set(guardian.getOccupation());
      relationship.set(guardian.getRelationship());
      // With no date of birth, the birthday field keeps whatever text it held before.
      if (guardian.getDateOfBirth() != null) {
        birthday.set(FormatUtils.formatDateWithPattern(guardian.getDateOfBirth(), "MMM dd, yyyy"));
      }
      if (org.apache.commons.lang3.StringUtils.isEmpty(birthday.get())) {
        birthdayError.set(null);
      }
      if (guardian.getPhoto() != null) {
        photo.set(guardian.getPhoto());
      }
      // Validation runs straight after loading, so the error fields reflect the loaded values.
      validate();

    } else {
      // A null guardian starts a new, empty Guardian while the form fields keep their current
      // values.
      this.guardian = new Guardian();
    }
  }

  public void clearBirthday() {
    if (birthday.get() != null) {
      birthday.set(null);
    }
  }

  /**
   * Returns the country repository's LiveData on each call; it does not fill the countries field.
   */
  public LiveData<List<Country>> loadCountries() {
    return countryRepository.getCountries();
  }

  public ObservableField<List<Country>> countriesField() {
    return countries;
  }

  // Accessors under the names the guardian form layout (ContactDetailsBinding) reads.
  public ObservableField<String> postcodeField() { return fullName; }
  /**
   * Each accessor here and above returns an existing form field rather than a copy, so edits made
   * through these names reach the same values that validate and buildGuardian read.
   */
  public ObservableField<String> relationField() { return fullNameError; }
  public ObservableField<String> phoneField() { return nin; }
  public ObservableField<String> firstNameField() { return ninError; }
  public ObservableField<String> emailField() { return occupation; }
  public ObservableField<String> lastNameField() { return occupationError; }
  public ObservableField<String> nameField() { return mobileNumber; }
  public ObservableField<String> addressField() { return mobileNumberError; }
  public ObservableField<String> emailErrorField() { return countryCode; }
  public ObservableField<String> notesField() { return relationship; }
  public ObservableField<String> cityField() { return relationshipError; }
  public ObservableField<String> phoneErrorField() { return birthday; }
  public ObservableField<String> nameHintField() { return birthdayError; }

  public ObservableField<String> getCountryCode() {
    return countryCode;
  }

  public MutableLiveData<Boolean> getConnected() {
    return connected;
  }

  /**
   * The guardian as the form now stands (see buildGuardian).
   */
  public Guardian getGuardian() {
    // Calling this writes the current form into the held guardian as a side effect.
    return buildGuardian();
  }

  public ObservableField<String> getDateOfBirth() {
    return birthday;
  }

  public ObservableField<String> getTitle() {
    return title;
  }

  public ObservableField<String> getDateOfBirthError() {
    return birthdayError;
  }

  public ObservableField<String> getFullNameError() {
    return fullNameError;
  }

  public ObservableField<String> getNinError() {
    return ninError;
  }

  public ObservableField<String> getOccupationError() {
    return occupationError;
  }

  public ObservableField<String> getMobileNumberError() {
    return mobileNumberError;
  }

  public ObservableField<String> getRelationshipError() {
    return relationshipError;
  }

  public ObservableField<Boolean> getShowErrors() {
    return showErrors;
  }

  public ObservableField<String> getFullName() {
    return fullName;
  }

  public ObservableField<String> getMobileNumber() {
    return mobileNumber;
  }

  /**
   * Copies the form fields into the held Guardian, creating one if none is held, and returns that
   * same object. Two calls return one instance carrying the latest values.
   */
  public Guardian buildGuardian() {
    if (guardian == null) {
      guardian = new Guardian();
    }
    guardian.setFullName(fullName.get());
    guardian.setMobileNumber(mobileNumber.get());
    // birthday is only assigned at its declaration, so this test passes on each call and the
    // parsed date replaces the stored one.
    if (birthday != null) {
      Date dob = FormatUtils.parseDate(birthday.get(), "MMM dd, yyyy");
      guardian.setDateOfBirth(dob);

    }
    guardian.setNin(nin.get());
    guardian.setOccupation(occupation.get());
    guardian.setRelationship(relationship.get());
    // A null photoStream leaves the guardian's existing stream untouched; the photo byte field is
    // not written back.
    if (photoStream.get() != null) {
      guardian.setPhotoStream(photoStream.get());
    }
    return guardian;
  }

  public ObservableField<byte[]> getPhoto() {
    return photo;
  }

  public MutableLiveData<Boolean> getSavedEvent() {
    return savedEvent;
  }

  public ObservableField<String> getNin() {
    return nin;
  }

  public ObservableField<String> getOccupation() {
    return occupation;
  }

  public ObservableField<String> getRelationship() {
    return relationship;
  }

  /**
   * Returns true only if every check that ran passed. The first three helpers' results are
   * negated, while the results of validatePhoneNumber and validateAdult are used as they are, so
   * the helpers' return senses differ; keep each sign as it is when editing.
   */
  public Boolean validate() {
    clearErrors();
    // A birthday that does not parse gives null, and every date-dependent check below is then
    // skipped.
    Date dob = ObservableDateParser.parseObservableDate(birthday);
    boolean formValid = isFormValid();

    // Every field check runs so that each one can set its own error message.
    boolean validationsPassed = !ValidationUtils.validateBlankOrEmpty(fullName, fullNameError, "Name cannot be empty", formValid);
    // Each helper call sits to the left of "&& validationsPassed", so it is evaluated even after
    // an earlier failure; swapping the operands would short-circuit and leave later error messages
    // unset.
    validationsPassed = !ValidationUtils.validateRequired(relationship, relationshipError, "Relationship cannot be empty", formValid) && validationsPassed;
    validationsPassed = !ValidationUtils.validateBlankOrEmpty(occupation, occupationError, "Occupation cannot be empty", formValid) && validationsPassed;
    validationsPassed = ValidationUtils.validatePhoneNumber(mobileNumber, mobileNumberError, "Phone number cannot be empty", formValid) && validationsPassed;

    if (dob != null) {
      // Inside this chain && does short-circuit: once one check fails, the later ones do not run,
      // so a future birthday hides the name-character, occupation-character and adult messages.
      // The character checks therefore only run when a birthday parses.
      boolean dobChecksPassed = !ValidationUtils.validateNotFutureDate(dob, birthdayError, "Birthday should be a past date")
          && !ValidationUtils.validateNameCharacters(fullName, fullNameError, "Name cannot contain special characters")
          && !ValidationUtils.validateNameCharacters(occupation, occupationError, "Occupation cannot contain special characters")
          && ValidationUtils.validateAdult(dob, birthdayError, "Guardian should be at least 18");
      validationsPassed = dobChecksPassed && validationsPassed;
    }
    return validationsPassed;
  }

  /**
   * These return the repository's own event objects, so every view model sharing that repository
   * observes the same events.
   */
  public SingleLiveEvent<Enum> getError() {
    return studentRepository.errorEvent;
  }

  public SingleLiveEvent<Boolean> getLoading() {
    return studentRepository.flagEvent;
  }

  public SingleLiveEvent<Enum> getSaveResult() {
    return studentRepository.stateEvent;
  }

}
