/*
 * Backs a form for creating a payment category. Data-bound fields hold the name, category type and
 * optional parent id, and matching error fields receive validation messages. submit clears old
 * errors and runs validate; only when every check passes does it build a PaymentCategoryRequest
 * and hand it to the add provider. The outcome is not returned: it surfaces through that
 * provider's error, loading and state events, which this class re-exposes. loadCategories searches
 * by the currently selected type, so the type should be set before it is called.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.providers.AddPaymentCategoryViewModel;
import com.sylatix.labs.kupaa.providers.PaymentCategoryListViewModel;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryRequest;
import com.sylatix.labs.kupaa.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class CreatePaymentCategoryViewModel extends ViewModel {

    private ObservableField<String> name = new ObservableField<>();

    private AddPaymentCategoryViewModel repository;

    private PaymentCategoryListViewModel categoryRepository;
    private ObservableField<String> nameError = new ObservableField<>();

    private ObservableField<String> categoryType = new ObservableField<>();
    private ObservableField<String> typeError = new ObservableField<>();

    private ObservableField<String> parentId = new ObservableField<>();


    private ObservableField<List<PaymentCategory>> categories = new ObservableField<>();



    /**
     * The categories list starts empty rather than null, so bound views have a list before any
     * load.
     */
    public CreatePaymentCategoryViewModel(AddPaymentCategoryViewModel repository,
                                          PaymentCategoryListViewModel categoryRepository) {

        this.categories.set(new ArrayList<>());
        this.repository = repository;
        this.categoryRepository = categoryRepository;

    }

    private void clearErrors(){
        this.nameError.set(null);
        this.typeError.set(null);
    }

    public ObservableField<List<PaymentCategory>> getCategories() {
        return categories;
    }

    public ObservableField<String> getNameError() {
        return nameError;
    }

    public ObservableField<String> getTypeError() {
        return typeError;
    }


    public ObservableField<String> getName() {
        return name;
    }


    public ObservableField<String> getParentId() {
        return parentId;
    }

    public ObservableField<String> getCategoryType() {
        return categoryType;
    }

    /**
     * Runs every check instead of stopping at the first failure, so the name and type errors can
     * appear together. It sets messages but never clears them, which is why submit calls
     * clearErrors first. A null name, a blank name or one that fails isValidName all give the same
     * message.
     */
    public boolean validate(){
        boolean valid = true;
        String nameErrorMessage = Kupaa.getAppContext().getString(R.string.enter_name);


        if(this.name.get() == null){
            this.nameError.set(nameErrorMessage);
            valid = false;
        }

        // Comparing with Boolean.TRUE.equals treats a null result from the helper as not blank,
        // instead of throwing on unboxing.
        if(Boolean.TRUE.equals(ValidationUtils.isBlank(this.name.get()))){
            this.nameError.set(nameErrorMessage);
            valid = false;
        }

        if(this.categoryType.get() == null){
            this.typeError.set("Please select a payment type");
            valid = false;
        }

        // Only an explicit FALSE fails here; a null result passes.
        if(Boolean.FALSE.equals(ValidationUtils.isValidName(this.name.get()))){
            this.nameError.set(nameErrorMessage);
            valid = false;
        }


        return valid;
    }

    public void submit() {
        clearErrors();
        if (validate()) {

            PaymentCategoryRequest request = new PaymentCategoryRequest();
            request.setName(this.name.get());
            request.setCategoryType(this.categoryType.get());

            // An unset or empty parent id is left off the request rather than sent as an empty
            // string.
            if(this.parentId.get() != null && !this.parentId.get().isEmpty()){
                request.setParentId(parentId.get());
            }
            repository.addPaymentCategory(request);
        }


    }

    public SingleLiveEvent<Enum> getError() {
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getLoading() {
        return repository.flagEvent;
    }

    public SingleLiveEvent<Enum> getCreateStatus() {
        return repository.stateEvent;
    }

    public LiveData<List<PaymentCategory>> loadCategories() {
        return categoryRepository.searchPaymentCategories(this.categoryType.get());
    }
}
