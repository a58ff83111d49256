/*
 * Reads payment categories from the local DAO on the given executor and publishes them into one
 * LiveData list that both loading and searching share. The constructor is package-private, so only
 * classes in this package can extend this class.
 */
package com.sylatix.labs.kupaa.providers;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.model.PaymentCategory;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.StringUtils;

public class PaymentCategoryBaseViewModel extends ErrorEvents {

    private androidx.lifecycle.MutableLiveData<List<PaymentCategory>> paymentCategories = new androidx.lifecycle.MutableLiveData<>();

    private PaymentCategoryDao paymentCategoryDao;
    private ExecutorService executor;

    PaymentCategoryBaseViewModel(ExecutorService executor, PaymentCategoryDao paymentCategoryDao) {
        this.executor = executor;
        this.paymentCategoryDao = paymentCategoryDao;
    }

    public LiveData<List<PaymentCategory>> loadAllPaymentCategories() {
        // The DAO read runs on the executor thread, which is why postValue is used; the returned
        // LiveData is filled later, not by the time this method returns.
        executor.execute(() -> paymentCategories.postValue(paymentCategoryDao.fetchPaymentCategories()));
        return paymentCategories;
    }

    /**
     * When StringUtils.isEmpty(query) holds, the fetch by name is published. Otherwise selectAll filters by the
     * query.
     */
    public LiveData<List<PaymentCategory>> searchPaymentCategories(String query) {
        // Load and search share paymentCategories, so a result from either call replaces the
        // previous one. If several values are posted before the main thread picks them up,
        // observers receive only the latest.
        executor.execute(() -> {
            if (StringUtils.isEmpty(query)) {
                paymentCategories.postValue(paymentCategoryDao.fetchPaymentCategoriesByName());
            } else {
                paymentCategories.postValue(paymentCategoryDao.selectAll(query));
            }
        });

        return paymentCategories;
    }

}
