/*
 * Holds display text for one class fee structure and forwards fee generation and list loading to
 * two repositories. populate fills four bindable fields from a ClassFeeStructure.
 * selectClassStream starts generation in the edit repository, whose SingleLiveEvent streams are
 * exposed by getSaveEnabled and getStatus.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureEditViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.List;

public class ClassFeeViewModel extends ViewModel {

    private ClassFeeStructureEditViewModel feeRepository;
    private ClassFeeStructureListViewModel structureRepository;

    private ObservableField<String> className = new ObservableField<>();
    private ObservableField<String> term = new ObservableField<>();
    private ObservableField<String> startDate = new ObservableField<>();
    private ObservableField<String> endDate = new ObservableField<>();

    public ClassFeeViewModel(ClassFeeStructureEditViewModel feeRepository, ClassFeeStructureListViewModel structureRepository) {
        this.feeRepository = feeRepository;
        this.structureRepository = structureRepository;
    }

    /**
     * Overwrites all four fields together. Both dates go through FormatUtils.formatDisplayDate,
     * and the term gets a prefix, so a term of 2 shows as "Term 2". A null structure throws
     * NullPointerException on the first getter.
     */
    public void populate(ClassFeeStructure structure) {
        className.set(structure.getClassStreamName());
        endDate.set(FormatUtils.formatDisplayDate(structure.getEndDate()));
        startDate.set(FormatUtils.formatDisplayDate(structure.getStartDate()));
        term.set(String.format("Term %s", structure.getTerm()));
    }

    public void selectClassStream(String feeStructureId) {
        feeRepository.generateFees(feeStructureId);
    }

    public ObservableField<String> getClassName() {
        return className;
    }

    /**
     * Returns whatever the list repository gives for this session id, with both boolean flags
     * fixed to true. No caching happens here, so each call makes a new repository request.
     */
    public LiveData<List<ClassFeeStructure>> getFeeStructures(String sessionId) {
        return structureRepository.getFeeStructures(sessionId, true, true);
    }

    public ObservableField<String> getEndDate() {
        return endDate;
    }

    public ObservableField<String> getStartDate() {
        return startDate;
    }

    public ObservableField<String> getTerm() {
        return term;
    }

    /**
     * The save-enabled state is the edit repository's loading event, returned as is with no
     * inversion here.
     */
    public SingleLiveEvent<Boolean> getSaveEnabled() {
        return feeRepository.getLoading();
    }

    public SingleLiveEvent<Enum> getStatus() {
        return feeRepository.getStatus();
    }
}
