/*
 * Opens a savings account for a chosen student. submitStudent takes the birth date from the
 * Student if it has one, otherwise from the bound dateOfBirth field, and checks that it is
 * present. It then sends the student id and date in a SavingAccountStudentRequest through
 * CreateAccountViewModel, whose accountCreated event serves as the result flag.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import androidx.databinding.ObservableField;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.savings.CreateAccountViewModel;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStudentRequest;

import org.joda.time.LocalDate;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StudentViewModel extends BaseAccountViewModel {

    public ObservableField<String> studentId = new ObservableField<>();
    public ObservableField<String> studentName = new ObservableField<>();
    public ObservableField<String> studentSurname = new ObservableField<>();
    public ObservableField<String> dateOfBirth = new ObservableField<>();
    public ObservableField<String> dateOfBirthError = new ObservableField<>();

    private CreateAccountViewModel repository6;

    public StudentViewModel(CreateAccountViewModel repository) {
        super(repository);
        this.repository6 = repository;
    }

    /**
     * Writes the date as year, month and day joined by hyphens, the ISO layout the Joda LocalDate
     * string constructor in submitStudent parses; SimpleDateFormat uses the default time zone, so
     * the day is the local one.
     */
    private String formatDate(Date aDate) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat =
            new SimpleDateFormat(pattern);
        return simpleDateFormat.format(aDate);
    }

    private Boolean validateDateOfBirth(String dob) {
        if (dob == null) {
            dateOfBirthError.set("Please enter date of birth");
            return false;
        }

        return true;
    }

    /**
     * The student must be non-null. When the date comes from the form field, its text has to be in
     * that same ISO form, or the LocalDate constructor throws.
     */
    public void submitStudent(Student student) {
        String dob;
        if (student.getDateOfBirth() != null) {
            dob = formatDate(student.getDateOfBirth());
        } else {
            dob = dateOfBirth.get();
        }
        if (validateDateOfBirth(dob)) {
            SavingAccountStudentRequest request = new SavingAccountStudentRequest();
            request.setStudentId(String.valueOf(student.getId()));
            request.setDateOfBirth(new LocalDate(dob));
            repository6.createStudentAccount(request);
        }
    }

    @Override
    public SingleLiveEvent<Boolean> getResultFlag() {
        return repository6.accountCreated;
    }

}
