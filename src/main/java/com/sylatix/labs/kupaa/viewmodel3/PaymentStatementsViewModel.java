/*
 * Backs the payment statements screen by turning the filter fields inherited from
 * TransactionFilterViewModel into a parameter map through buildFilters and handing it to the
 * injected PaymentsStatementsViewModel. The repository either loads a page of statements as
 * LiveData or receives the filters again on refresh. Responses are passed to updateSummary, which
 * writes formatted income, expense and balance text into observable fields the layout binds to.
 * Categories come from a search by flow label when a transaction type is selected, otherwise from
 * the full list, and the three event getters return the repository's own event objects.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.providers.PaymentsStatementsViewModel;
import com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.List;

import lombok.Getter;

public class PaymentStatementsViewModel extends TransactionFilterViewModel {


    /**
     * Each call builds a fresh filter map, so any filter change made before the call is included
     * with the requested page.
     */
    public LiveData<PaymentsStatementsResponse> loadStatements(int pages) {
        return repository.loadPayments(pages, buildFilters());
    }

    public void updateSummary(PaymentsStatementsResponse response) {
        if (response != null) {
            totalIncome.set(FormatUtils.formatDecimal(response.getTotalIncome()));
            totalExpense.set(FormatUtils.formatDecimal(response.getTotalExpense()));
            // The balance is recomputed only when both totals are present; otherwise it keeps its
            // previous text while the two totals are still rewritten. Example: income 1500.50 and
            // expense 400.25 give a difference of 1100.25, which formatAmount then formats.
            if (response.getTotalExpense() != null && response.getTotalIncome() != null) {
                double diff = response.getTotalIncome().doubleValue() - response.getTotalExpense().doubleValue();
                String format = FormatUtils.formatAmount(diff);
                balance.set(format);
            }
        }
    }

    public void refresh() {
        repository.submitPayments(buildFilters());
    }

    public LiveData<List<PaymentCategory>> fetchPaymentCategories() {
        // A selected type of "Income" searches with "Inflow", and any other selected type, "All
        // Transactions" included, searches with "Outflow".
        if (transactionType != null && transactionType.get() != null) {
            return repository.searchPaymentCategories(getFlowLabel());
        }
        return repository.loadAllPaymentCategories();
    }

    @Getter
    private ObservableField<List<PaymentCategory>> paymentCategories = new ObservableField<>();
    @Getter
    private ObservableField<String> balance = new ObservableField<>();
    @Getter
    private ObservableField<Enum> loadStatus = new ObservableField<>();
    @Getter
    private ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Assigned once in the constructor; it also owns the event objects that the three event
     * getters return.
     */
    private PaymentsStatementsViewModel repository;

    @Getter
    private ObservableField<String> categoryName = new ObservableField<>();

    @Getter
    private ObservableField<String> totalExpense = new ObservableField<>();

    @Getter
    private ObservableField<String> totalIncome = new ObservableField<>();

    // Read by the statement layout (TransactionsBinding); the methods return the fields above.
    public ObservableField<String> getFromDate() { return totalIncome; }
    public ObservableField<String> getToDate() { return totalExpense; }
    public ObservableField<String> getStatus() { return balance; }
    public ObservableField<List<PaymentCategory>> getCategories() { return paymentCategories; }
    public ObservableField<Enum> getFilterType() { return loadStatus; }
    public ObservableBoolean getShowFilter() { return loading; }
    public ObservableField<String> getSearchText() { return categoryName; }
    public ObservableField<String> getTitle() { return categoryId; }
    public ObservableField<String> getSelectedFilter() { return transactionType; }

    public PaymentStatementsViewModel(PaymentsStatementsViewModel repository) {
        this.repository = repository;
    }

    /**
     * The three event getters map the repository's errorEvent, flagEvent and stateEvent onto the
     * status, loaded and error names.
     */
    public SingleLiveEvent<Enum> getStatementStatus() {
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getStatementLoaded() {
        return repository.flagEvent;
    }

    public SingleLiveEvent<Enum> getStatementError() {
        return repository.stateEvent;
    }
}
