/*
 * Holds state for a mobile account statement screen, on top of the transaction filters inherited
 * from TransactionFilterViewModel. loadStatements sends the account id, together with the filters
 * built by the parent class, to the statements provider. onStatementLoaded takes a response and
 * refreshes the formatted available balance. loadCategories chooses between all categories and a
 * search by the parent's flow label, depending on the selected transaction type. Lombok generates
 * a getter for each annotated field.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.providers.MobileAccountsStatementsViewModel;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementsResponse;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.List;

import lombok.Getter;

public class MobileAccountStatementsViewModel extends TransactionFilterViewModel {
    @Getter
    private ObservableField<String> availableBalance = new ObservableField<>();

    @Getter
    private ObservableField<String> transactionFilter = new ObservableField<>();

    @Getter
    private ObservableField<String> statementPeriod = new ObservableField<>();

    @Getter
    private ObservableField<List<PaymentCategory>> categories = new ObservableField<>();


    @Getter
    private ObservableBoolean loading = new ObservableBoolean(false);

    @Getter
    private ObservableField<Enum> status = new ObservableField<>();

    private MobileAccountsStatementsViewModel repository;

    // Read by the mobile account statement layout (WithdrawalBinding) under these names.
    public ObservableField<String> getType() { return transactionType; }
    public ObservableField<String> getAmount() { return categoryId; }
    public ObservableField<String> getLabel() { return transactionFilter; }
    public ObservableField<String> getDate() { return statementPeriod; }
    public ObservableField<String> getSubtitle() { return availableBalance; }
    public ObservableBoolean getEnabled() { return loading; }

    /**
     * Only stores the provider; no request is made until loadStatements or loadCategories runs.
     */
    public MobileAccountStatementsViewModel(MobileAccountsStatementsViewModel repository) {
        new MutableLiveData<>();
        this.repository = repository;
    }

    public LiveData<ReportsMobileAccountsStatementsResponse> loadStatements(long accountId) {
        return this.repository.loadMobileAccountStatements(accountId, buildFilters());
    }

    /**
     * A null response is ignored, so the previously shown balance stays.
     */
    public void onStatementLoaded(ReportsMobileAccountsStatementsResponse res){
        if(res == null){
            return;
        }

        this.availableBalance.set(FormatUtils.formatAmount(res.getAvailableBalance()));
    }

    public LiveData<List<PaymentCategory>> loadCategories() {

        // No selection, or the All Transactions entry matched ignoring case, means no type
        // narrowing, so every category is fetched.
        if(this.transactionType.get() == null || this.transactionType.get().equalsIgnoreCase("All Transactions")){
            return repository.loadAllPaymentCategories();
        }

        return this.repository.searchPaymentCategories(getFlowLabel());
    }

    public SingleLiveEvent<Enum> getError() {
        return repository.errorEvent;
    }
}
