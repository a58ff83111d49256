/*
 * Thin view model over the providers-package class of the same simple name. loadCategories returns
 * that provider's LiveData unchanged. The categories field is set to an empty list at
 * construction, so bindings never start from null, and this class does not touch it again.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.model.PaymentCategory;

import java.util.ArrayList;
import java.util.List;

public class PaymentCategoryListViewModel extends ViewModel {
    com.sylatix.labs.kupaa.providers.PaymentCategoryListViewModel repository;

    private ObservableField<List<PaymentCategory>> categories = new ObservableField<>();

    public PaymentCategoryListViewModel(com.sylatix.labs.kupaa.providers.PaymentCategoryListViewModel repository) {
        this.categories.set(new ArrayList<>());
        this.repository = repository;
    }

    public LiveData<List<PaymentCategory>> loadCategories() {
        return repository.loadPaymentCategories();
    }

    public ObservableField<List<PaymentCategory>> getCategories() {
        return categories;
    }
}
