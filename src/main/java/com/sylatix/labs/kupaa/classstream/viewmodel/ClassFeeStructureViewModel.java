/*
 * Collects and checks the fields of a single fee entry for a class fee structure and hands the
 * built request to the saver. save runs validateInput, which stops at the first failing field and
 * writes that field's error text. buildRequest then turns the form into a
 * ClassFeeStructureRequest, using the class stream and term of the selected fee structure. The
 * save outcome is read back from the saver's LiveData, and fee structures are loaded through the
 * repository.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureEditViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ClassFeeStructureViewModel extends ViewModel {
    private ObservableField<String> studentType = new ObservableField<>();
    private ObservableField<String> studentTypeError = new ObservableField<>();
    private ObservableField<List<String>> applyTo = new ObservableField<>();
    private ObservableField<String> feeName = new ObservableField<>();
    private MutableLiveData<Boolean> published = new MutableLiveData<>();
    private ObservableField<String> feeNameError = new ObservableField<>();
    private ObservableField<String> feeAmount = new ObservableField<>();
    private ObservableField<String> feeAmountError = new ObservableField<>();
    /**
     * Supplies the class stream id and term id for requests, so it must be set before save is
     * called.
     */
    private ObservableField<ClassFeeStructure> feeStructure = new ObservableField<>();

    private ClassFeeStructureEditViewModel saver;
    private ClassFeeStructureListViewModel repository;

    public ClassFeeStructureViewModel(ClassFeeStructureEditViewModel saver, ClassFeeStructureListViewModel repository) {
        this.saver = saver;
        this.repository = repository;
    }

    /**
     * Checks in a fixed order: student type, apply-to list, fee name, amount presence, then amount
     * format; only the first failure is reported, and earlier error texts are not cleared here.
     */
    private boolean validateInput() {
        if (studentType.get() == null || studentType.get().isEmpty()) {
            studentTypeError.set("Student type cannot be empty");
            return false;
        }

        // An empty or null apply-to list fails without setting any error text.
        if (applyTo.get() == null || applyTo.get().isEmpty()) {
            return false;
        }

        if (feeName.get() == null || feeName.get().isEmpty()) {
            feeNameError.set("Fee Name cannot be empty");
            return false;
        }

        if (feeAmount.get() == null || feeAmount.get().isEmpty()) {
            feeAmountError.set("Fee Amount cannot be empty");
            return false;
        }

        // Commas are stripped before parsing, so "1,250.50" becomes "1250.50" and parses to
        // 1250.5; "12a" throws NumberFormatException and sets the format error.
        try {
            BigDecimal.valueOf(Double.valueOf(feeAmount.get().replace(",", "")));
        } catch (NumberFormatException e) {
            feeAmountError.set("Fee Amount must be a number");
            return false;
        }

        return true;
    }

    /**
     * Called only after validateInput passes, so feeAmount and studentType are non-null here; the
     * amount is parsed the same way as in validation.
     */
    private ClassFeeStructureRequest buildRequest() {
        List<String> studentTypes = new ArrayList<>();
        String cleaned = feeAmount.get().replace(",", "");

        ClassFeeStructure feeStructureVal = feeStructure.get();
        ClassFeeStructureRequest regReq = new ClassFeeStructureRequest();
        regReq.setName(feeName.get());
        regReq.setAmount(BigDecimal.valueOf(Double.valueOf(cleaned)));
        // The stream id is sent as text; for example, a stream id of 7 becomes "7".
        regReq.setClassStreamId(String.valueOf(feeStructureVal.getClassStreamId()));
        regReq.setTermId(feeStructureVal.getTermId());

        // "both" applies the fee to day and boarding students
        switch (studentType.get()) {
            case "both":
                studentTypes.add("day");
                studentTypes.add("boarding");
                break;
            case "day":
                studentTypes.add("day");
                break;
            case "boarding":
                studentTypes.add("boarding");
                break;
            case "half_day":
                studentTypes.add("half_day");
                break;
        }

        // A student type outside the four cases leaves the list empty, and then no student types
        // are set on the request.
        if (!studentTypes.isEmpty()) {
            List<ClassFeeStructureRequest.StudentTypesEnum> types = new ArrayList<>();

            for (String t : studentTypes) {
                types.add(ClassFeeStructureRequest.StudentTypesEnum.fromValue(t));
            }

            regReq.setStudentTypes(types);
        }

        regReq.setApplyTo(applyTo.get());

        return regReq;
    }

    /**
     * Always asks for a refreshed, online load of the stream's fee structures.
     */
    public LiveData<List<ClassFeeStructure>> loadFeeStructures(String streamId) {
        return repository.getFeeStructures(streamId, true, true);
    }

    public ObservableField<ClassFeeStructure> getFeeStructure() {
        return feeStructure;
    }

    public ObservableField<String> getFeeAmountError() {
        return feeAmountError;
    }

    public ObservableField<String> getFeeNameError() {
        return feeNameError;
    }

    public ObservableField<String> getSelectionError() {
        return studentTypeError;
    }

    public ObservableField<String> getFeeAmount() {
        return feeAmount;
    }

    public ObservableField<String> getFeeName() {
        return feeName;
    }

    public ObservableField<List<String>> getApplyTo() {
        return applyTo;
    }

    public MutableLiveData<Boolean> getPublished() {
        return published;
    }

    public ObservableField<String> getStudentType() {
        return studentType;
    }

    /**
     * Nothing is sent unless validation passes and published holds a value; that value is passed
     * to the saver along with the request.
     */
    public void save() {
        if (validateInput() && published.getValue() != null) {
            saver.save(buildRequest(), published.getValue());
        }
    }

    /**
     * Exposes the saver's loading LiveData under this name.
     */
    public LiveData<Boolean> getSaveSuccess() {
        return saver.getLoading();
    }

    /**
     * Exposes the saver's status LiveData as the save error.
     */
    public LiveData<Enum> getSaveError() {
        return saver.getStatus();
    }
}
