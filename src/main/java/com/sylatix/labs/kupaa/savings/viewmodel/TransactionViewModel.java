/*
 * Validates an amount and a narrative typed into bound fields. When both pass, it sends them as a
 * SavingAccountTransactionRequest for a student through cashOut on the savings-package
 * TransactionViewModel, whose transactionCompleted event is the result flag.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import androidx.databinding.ObservableField;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountTransactionRequest;

import java.math.BigDecimal;

public class TransactionViewModel extends BaseAccountViewModel {

    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> narrative = new ObservableField<>();
    public ObservableField<String> amountError = new ObservableField<>();
    public ObservableField<String> narrativeError = new ObservableField<>();
    private com.sylatix.labs.kupaa.savings.TransactionViewModel repository3;

    public TransactionViewModel(com.sylatix.labs.kupaa.savings.TransactionViewModel repository) {
        super(repository);
        this.repository3 = repository;
    }

    /**
     * Needs one or more ASCII digits, so "12.50", "-5" and "" all fail.
     */
    private boolean isDigitsOnly(String input) {
        return input.matches("[0-9]+");
    }

    /**
     * Reached only after the digit check, so the BigDecimal parse sees plain digits; "0" and "000"
     * give 0 and fail, while "0050" gives 50 and passes.
     */
    private boolean isPositiveAmount(String input) {
        return !org.apache.commons.lang3.StringUtils.isEmpty(input) && new BigDecimal(input).floatValue() > 0;
    }

    /**
     * Rules run in order, and the first failure sets its error and returns false; for the
     * narrative only null fails, so an empty string passes.
     */
    private boolean validateInput() {
        String inputAmount = amount.get();
        if (inputAmount == null) {
            amountError.set("Please enter an amount");
        } else if (!isDigitsOnly(inputAmount)) {
            amountError.set("Special characters are not allowed");
        } else if (!isPositiveAmount(inputAmount)) {
            amountError.set("Only amounts greater than 0 are allowed");
        } else if (narrative.get() == null) {
            narrativeError.set("Please enter a narrative");
        } else {
            return true;
        }
        return false;
    }

    /**
     * The request is built before validation but sent only if validation passes, and the student
     * is read only then.
     */
    public void submitTransaction(Student student) {
        SavingAccountTransactionRequest request = new SavingAccountTransactionRequest();
        if (validateInput()) {
            request.setAmount(new BigDecimal(amount.get()));

            request.setTransactionInfo(narrative.get());

            repository3.cashOut(student.getId(), request);
        }
    }

    @Override
    public SingleLiveEvent<Boolean> getResultFlag() {
        return repository3.transactionCompleted;
    }
}
