/*
 * Takes a withdrawal amount from a bound field, checks it, and sends it with the fixed text
 * "Withdrawal" to the student's account through cashIn on the savings-package
 * TransactionViewModel, whose transactionCompleted event is the result flag.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import androidx.databinding.ObservableField;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.savings.TransactionViewModel;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountTransactionRequest;

import java.math.BigDecimal;

public class WithdrawalViewModel extends BaseAccountViewModel {

    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> amountError = new ObservableField<>();
    /**
     * The import makes TransactionViewModel here mean the savings-package class, not the view
     * model of that name in this package.
     */
    private TransactionViewModel repository2;

    public WithdrawalViewModel(TransactionViewModel repository) {
        super(repository);
        this.repository2 = repository;
    }

    private boolean isDigitsOnly(String input) {
        return input.matches("[0-9]+");
    }

    /**
     * Ordered checks: null, then digits only, then a value above zero; for example "0" passes the
     * digit check and fails on the third rule.
     */
    private boolean validateAmount() {
        if (amount.get() == null) {
            amountError.set("Please enter an amount");
        } else if (!isDigitsOnly(amount.get())) {
            amountError.set("Special characters are not allowed");
        } else if (Double.parseDouble(amount.get()) <= 0) {
            amountError.set("Amount should be greater than zero");
        } else {
            return true;
        }
        return false;
    }

    public void submitWithdrawal(Student student) {
        SavingAccountTransactionRequest withdrawalRequest = new SavingAccountTransactionRequest();
        if (validateAmount()){
            withdrawalRequest.setAmount(new BigDecimal(amount.get()));
            withdrawalRequest.setTransactionInfo("Withdrawal");
            repository2.cashIn(student.getId(), withdrawalRequest);
        }
    }

    @Override
    public SingleLiveEvent<Boolean> getResultFlag() {
        return repository2.transactionCompleted;
    }
}
