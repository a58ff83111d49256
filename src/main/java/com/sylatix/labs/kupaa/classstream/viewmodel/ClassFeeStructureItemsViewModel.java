/*
 * Holds the bound state of one fee structure's item list. The screen loads items and fee
 * structures as LiveData through the repository and selects a structure with setFeeStructure. It
 * then passes each items response to applyItemsResponse, which writes the server's structure id
 * into that structure, updates the published flag and adds the mapped items to the bound list.
 * setFeeStructure must be called before applyItemsResponse, which reads the selected structure.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureItemResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureItemsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClassFeeStructureItemsViewModel extends ViewModel {
    private ObservableField<List<ClassFeeStructureItem>> items = new ObservableField<>(new ArrayList<>());
    private ObservableBoolean loading = new ObservableBoolean(false);
    private ObservableBoolean published = new ObservableBoolean(false);
    private ObservableField<Enum> error = new ObservableField<>();

    private ClassFeeStructure feeStructure;
    private ClassFeeStructureListViewModel repository;

    public ClassFeeStructureItemsViewModel(ClassFeeStructureListViewModel repository) {
        this.repository = repository;
    }

    public LiveData<ClassFeeStructureItemsResponse> loadItems(Long classStreamId, Map<String, String> query) {
        return repository.getFeeItems(classStreamId, query);
    }

    public LiveData<List<ClassFeeStructure>> loadFeeStructures(String streamId, boolean refresh, boolean online) {
        return repository.getFeeStructures(streamId, refresh, online);
    }

    public void setFeeStructure(ClassFeeStructure feeStructure) {
        this.feeStructure = feeStructure;
    }

    /**
     * Maps each ClassFeeStructureItemResponse with ClassFeeStructureItem.from and sets a new list
     * object on the field, so bound views are notified of the change.
     */
    public void applyItemsResponse(ClassFeeStructureItemsResponse response) {
        loading.set(true);
        feeStructure.setClassFeeStructureId(response.getClassFeeStuctureId());
        // Once the structure is marked published, the flag stays true; otherwise a status of
        // "Published" in any letter case, such as "PUBLISHED", also sets it.
        published.set(feeStructure.isPublished() || "Published".equalsIgnoreCase(response.getStatus()));
        response.getTotal();

        // A null list leaves the current items as they are.
        if (response.getList() != null) {
            List<ClassFeeStructureItem> itemsVal = new ArrayList<>();

            for (ClassFeeStructureItemResponse e : response.getList()) {
                itemsVal.add(ClassFeeStructureItem.from(e));
            }

            // newly loaded items go before the ones already shown
            if (items.get() != null) {
                itemsVal.addAll(items.get());
            }

            items.set(itemsVal);
        }
    }

    public ClassFeeStructure getFeeStructure() {
        return feeStructure;
    }

    public ObservableField<Enum> getError() {
        return error;
    }

    public ObservableField<List<ClassFeeStructureItem>> getItems() {
        return items;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getPublished() {
        return published;
    }

    /**
     * Exposes the repository's errorEvent object itself for fetch failures.
     */
    public SingleLiveEvent<Enum> getFetchError() {
        return repository.errorEvent;
    }
}
