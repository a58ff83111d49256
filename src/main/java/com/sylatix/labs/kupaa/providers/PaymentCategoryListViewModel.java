/*
 * Loads and searches payment categories from the local DAO on the executor and publishes every
 * result into one LiveData list that both methods return. In a search, the query "Inflow" in any
 * letter case is passed to selectAll. Any other non-empty query goes to
 * selectAllWhereNameDoesntMatch, with "School Fees" as the second argument.
 */
package com.sylatix.labs.kupaa.providers;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.BaseEvents;
import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.model.PaymentCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.StringUtils;

public class PaymentCategoryListViewModel extends BaseEvents {

    ExecutorService executor;
    private PaymentCategoryDao paymentCategoryDao;
    private androidx.lifecycle.MutableLiveData<List<PaymentCategory>> paymentCategories = new androidx.lifecycle.MutableLiveData<>();

    public PaymentCategoryListViewModel(PaymentCategoryDao paymentCategoryDao, ExecutorService executor) {
        this.paymentCategoryDao = paymentCategoryDao;
        this.executor = executor;
    }

    /**
     * Search and load publish into the same holder, so whichever executor task finishes last sets
     * the value. When StringUtils.isEmpty(query) holds, an empty list is published.
     */
    public LiveData<List<PaymentCategory>> searchPaymentCategories(String query) {
        executor.execute(() -> {
            if (StringUtils.isEmpty(query)) {
                paymentCategories.postValue(new ArrayList<>());
            } else {
                // equalsIgnoreCase lets "inflow" and "INFLOW" take this branch too. query cannot
                // be null here, because StringUtils.isEmpty returns true for null.
                if (query.equalsIgnoreCase("Inflow")) {
                    paymentCategories.postValue(paymentCategoryDao.selectAll(query));
                } else {
                    // Example: the query "fees" leads to selectAllWhereNameDoesntMatch("fees",
                    // "School Fees").
                    paymentCategories.postValue(paymentCategoryDao.selectAllWhereNameDoesntMatch(query, "School Fees"));
                }
            }
        });
        return paymentCategories;
    }

    public LiveData<List<PaymentCategory>> loadPaymentCategories() {
        executor.execute(() -> paymentCategories.postValue(paymentCategoryDao.fetchPaymentCategories()));
        return paymentCategories;
    }
}
