/*
 * Backs an agent sign-up form through data binding: the view writes the date of birth and national
 * id into observable fields, and submitAgent validates them. If they pass, it builds a
 * SavingAccountAgentRequest and hands it to the CreateAccountViewModel, whose accountCreated event
 * getResultFlag exposes. Validation messages go into the matching error fields for the view to
 * show.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import androidx.databinding.ObservableField;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.savings.CreateAccountViewModel;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountAgentRequest;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import org.joda.time.LocalDate;

import java.util.Date;

public class AgentViewModel extends BaseAccountViewModel {
    public ObservableField<String> dateOfBirth = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> dateOfBirthError = new ObservableField<>();
    public ObservableField<String> nationalId = new ObservableField<>();
    public ObservableField<String> nationalIdError = new ObservableField<>();
    /**
     * Same object passed to the base class, kept here with its concrete type because the base
     * stores it privately as ErrorEvents.
     */
    private CreateAccountViewModel repository5;

    public AgentViewModel(CreateAccountViewModel repository) {
        super(repository);
        // Allocated but never kept.
        new ObservableField<>();
        this.repository5 = repository;
    }

    private Boolean isAdult(Date dob) {
        // Compares full dates: the applicant passes from their eighteenth birthday onwards.
        return !new LocalDate(dob).plusYears(18).isAfter(LocalDate.now());
    }

    /**
     * Checks run in order and stop at the first failure, so at most one error field is set per
     * call. The date must be strictly before today, so a value equal to the truncated today fails.
     * The age rule is tried only after that, and the national id only once the date passes.
     */
    private Boolean validateAgentForm() {
        Date today = FormatUtils.truncateToDay(new Date());
        if (dateOfBirth.get() == null) {
            dateOfBirthError.set("Please enter date of birth");
            return false;
        }

        Date dob = FormatUtils.parseDate(dateOfBirth.get(), "MMM dd, yyyy");

        if (!dob.before(today)) {
            dateOfBirthError.set("Birthday should be a past date");
        } else if (!isAdult(dob)) {
            dateOfBirthError.set("Teacher should be at least 18");
        } else if (nationalId.get() == null) {
            nationalIdError.set("Please enter national id");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public SingleLiveEvent<Boolean> getResultFlag() {
        return repository5.accountCreated;
    }

    public void submitAgent() {
        if (validateAgentForm()) {
            SavingAccountAgentRequest agentRequest = new SavingAccountAgentRequest();
            // Parses the text again with the same pattern validation used, so a value that passed
            // there converts the same way here; only date of birth and national id go into the
            // request.
            agentRequest.setDateOfBirth(new LocalDate(FormatUtils.parseDate(dateOfBirth.get(), "MMM dd, yyyy")));
            agentRequest.setNationalId(nationalId.get());
            repository5.createAgentAccount(agentRequest);
        }
    }
}
