/*
 * Drives the school liquidation screen. applyLiquidationCheck fills the destination account list
 * and the formatted available balance from a response that checkLiquidation fetches, and liquidate
 * sends the chosen account and entered amount to the injected LiquidationViewModel. The selection
 * is stored as an id in selectedAccountId and resolved against the account list by
 * findSelectedAccount, which both validateAmount and liquidate use. validateAmount clears the
 * bound error fields and then sets them, and a rejected liquidation returns a LiveData carrying
 * the amount error instead of calling the repository. The repository is also passed to the
 * EventsViewModel superclass.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.EventsViewModel;
import com.sylatix.labs.kupaa.model.transients.SchoolAccount;
import com.sylatix.labs.kupaa.providers.LiquidationViewModel;
import com.sylatix.labs.kupaa.sdk.model.SchoolAccountResponse;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidateMobileRequest;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidationCheckResponse;
import com.sylatix.labs.kupaa.sdk.model.YoTransactionResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SchoolLiquidationViewModel extends EventsViewModel {

    private LiquidationViewModel repository;

    private ObservableField<List<SchoolAccount>> accounts = new ObservableField<>();

    private ObservableField<String> amount = new ObservableField<>();


    private ObservableField<String> accountName = new ObservableField<>();


    private ObservableField<String> availableBalance = new ObservableField<>();

    private ObservableField<String> selectedAccountId = new ObservableField<>();


    private ObservableField<String> accountError = new ObservableField<>();

    private ObservableField<String> amountError = new ObservableField<>();

    private ObservableField<String> transactionMessage = new ObservableField<>();

    public SchoolLiquidationViewModel(LiquidationViewModel repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * Accepts one or more digits, commas or dots and nothing else, so "1,000.50" and "1.5.2" pass
     * while "1 000", "-5" and "" fail; the argument must not be null.
     */
    private boolean isNumeric(String str) {
        return str.matches("[0-9,.]+");
    }

    public void applyLiquidationCheck(YoLiquidationCheckResponse response) {
        // Starts at zero so that a null response still shows a formatted zero balance; in that
        // case the account list is left unchanged.
        BigDecimal balance = BigDecimal.ZERO;
        if (response != null) {
            balance = response.getAvaialableBalance();

            List<SchoolAccount> accountList = new ArrayList<>();
            if (response.getDestAccounts() != null) {

                for (SchoolAccountResponse resp : response.getDestAccounts()) {
                    SchoolAccount account = SchoolAccount.from(resp);
                    accountList.add(account);
                }
            }
            // The list is replaced, not appended to, so a response without destination accounts
            // clears the list to empty.
            accounts.set(accountList);
        }
        availableBalance.set(FormatUtils.formatDecimal(balance));
    }

    public ObservableField<List<SchoolAccount>> getAccounts() {
        return accounts;
    }

    public ObservableField<String> getAmount() {
        return amount;
    }

    public ObservableField<String> getAvailableBalance() {
        return availableBalance;
    }

    public ObservableField<String> getAccountName() {
        return accountName;
    }

    public ObservableField<String> getSelectedAccountId() {
        return selectedAccountId;
    }

    public ObservableField<String> getAmountError() {
        return amountError;
    }

    public ObservableField<String> getAccountError() {
        return accountError;
    }

    public ObservableField<String> getTransactionMessage() {
        return transactionMessage;
    }

    /**
     * Ids are compared ignoring case and the first match is returned; the result is null when
     * nothing is selected, the list is unset, or no id matches.
     */
    public SchoolAccount findSelectedAccount() {
        String itemId = selectedAccountId.get();
        if (itemId != null) {
            List<SchoolAccount> accountList = this.accounts.get();
            if (accountList != null) {
                for (SchoolAccount account : accountList) {
                    if (itemId.equalsIgnoreCase(account.getId())) {
                        return account;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns true only when an account is selected and the cleaned amount parses to a value at or
     * above that account's threshold. Every false path leaves exactly one message, in either
     * accountError or amountError.
     */
    public boolean validateAmount() {
        // Both errors are cleared first so that a message from an earlier attempt does not remain
        // after a successful one.
        this.amountError.set(null);
        this.accountError.set(null);
        SchoolAccount selected = findSelectedAccount();
        if (selected == null) {
            this.accountError.set("Please select an account");
        } else {
            String entry = amount.get();
            if (entry == null) {
                this.amountError.set("Please enter an amount");
            } else if (!this.isNumeric(entry)) {
                this.amountError.set("Special characters are not allowed");
            } else {
                // bank accounts and other accounts have different minimum amounts
                BigDecimal amt = AppConstants.MAX_SMALL_AMOUNT;
                // The comparison is case-sensitive, so only a type of exactly "bank" selects
                // MAX_AMOUNT.
                if (selected.getType().equals("bank")) {
                    amt = AppConstants.MAX_AMOUNT;
                }
                // Commas are removed and every ".00" substring is dropped, so "1,500.00" becomes
                // "1500"; an entry such as "1.5.2" passes isNumeric but fails to parse and reaches
                // the catch below.
                String cleanEntry = !StringUtils.isEmpty(amount.get()) ? entry.replace(",","").replace(".00","") : null;
                try {
                    // compareTo ignores scale, so the check compares numeric value only, with 1500
                    // and 1500.0 treated alike.
                    if (new BigDecimal(cleanEntry).compareTo(amt) >= 0) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                    this.amountError.set("Please enter an amount");
                    return false;
                }
                // Reached only when the amount parsed but is below the threshold; the message
                // appends the threshold's BigDecimal string form.
                this.amountError.set("Please enter an amount greater than or equal to " + amt);
            }
        }

        return false;
    }

    public LiveData<YoLiquidationCheckResponse> checkLiquidation() {
        return repository.fetchLiquidationCheck();
    }

    /**
     * postValue delivers the response on the main thread after this method returns; when the
     * rejection was an account error, the message is null because only accountError was set.
     */
    public LiveData<YoTransactionResponse> buildErrorResponse() {
        YoTransactionResponse resp = new YoTransactionResponse();
        resp.setMessage(this.amountError.get());
        MutableLiveData<YoTransactionResponse> res = new MutableLiveData<>();
        res.postValue(resp);
        return res;
    }

    public LiveData<YoTransactionResponse> liquidate() {
        YoLiquidateMobileRequest request = new YoLiquidateMobileRequest();
        SchoolAccount selected = findSelectedAccount();
        String amountLiquidation = amount.get();
        // Only commas are stripped here, unlike in validateAmount, so "1,500.00" is sent as
        // 1500.00 rather than 1500.
        amountLiquidation =  amountLiquidation != null ? amountLiquidation.replace(",","") : amountLiquidation;

        if (selected != null) {
            // The id must be a decimal long string; it is parsed before validation runs, so a
            // non-numeric id makes liquidate throw NumberFormatException.
            request.setDestAccountId(Long.parseLong(selected.getId()));
        }
        if (validateAmount()) {
            // the amount is parsed only once validation has accepted it
            request.setAmount(new BigDecimal(amountLiquidation));
            return repository.liquidateMobile(request);
        }
        return buildErrorResponse();
    }
}
