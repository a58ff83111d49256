/*
 * Holds the date range and report type that the fee report screen binds to, validates them, and
 * requests paged school-fee reports from the injected SchoolFeesViewModel. When validation fails,
 * fetchReport posts the failure to the error LiveData and returns a LiveData that never emits.
 * When it passes, fetchReport builds the query parameters and advances the paging offset.
 * resetOffset must be called before a new search so that paging starts over.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.ReportsSchoolFeesResponse;
import com.sylatix.labs.kupaa.providers.SchoolFeesViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ValidationUtils;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class SchoolFeesReportViewModel extends ViewModel {

    private ObservableField<String> startDate = new ObservableField<>();
    private ObservableField<String> endDate = new ObservableField<>();
    private ObservableField<String> reportType = new ObservableField<>();
    private ObservableBoolean loading = new ObservableBoolean(false);
    private ObservableField<Enum> period = new ObservableField<>();
    /**
     * Paging position shared by fetchReport and resetOffset; it moves only on a fetch that passes
     * validation.
     */
    private int offset = -50;
    /**
     * Receives every validation failure: ValidationUtils.validateDateRange writes to it directly,
     * and validateInputs posts the missing report type here.
     */
    private MutableLiveData<Enum> error = new MutableLiveData<>();
    SchoolFeesViewModel repository;

    public SchoolFeesReportViewModel(SchoolFeesViewModel repository) {
        this.repository = repository;
    }

    /**
     * Stops at the first failure, which is posted to error by the date-range check or as
     * MISSING_REPORT_TYPE. The report type is rejected when null or when StringUtils.isEmpty rejects it.
     */
    private boolean validateInputs() {
        // The date check runs first, so when the range is bad and the report type is also missing,
        // only the range error is posted.
        if (!ValidationUtils.validateDateRange(error,getStartDate().get(),getEndDate().get())) {
            return false;
        }

        if (getReportType().get() == null || StringUtils.isEmpty(getReportType().get())) {
            error.postValue(AppConstants.DateValidationError.MISSING_REPORT_TYPE);
            return false;
        }

        return true;
    }

    public LiveData<ReportsSchoolFeesResponse> fetchReport() {
        if (validateInputs()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("startDate", startDate.get());
            params.put("endDate", endDate.get());
            // The type key is fixed; only the two dates come from the bound fields.
            params.put("type", "mobileReport");
            // offset starts at -50, so the first request uses 0 and each later one moves on by 50
            offset = (int) (offset + 50L);
            return repository.loadSchoolFees(params, offset);
        }
        // This anonymous LiveData is never given a value, so its observers are never called, and
        // callers must watch getError to learn why nothing loaded.
        return new LiveData<ReportsSchoolFeesResponse>() {
        };
    }

    /**
     * Call this before a new search: after fetches at 0, 50 and 100 the next fetch would use 150,
     * and this reset makes it use 0 again.
     */
    public void resetOffset() {
        offset = -50;
    }

    public ObservableField<String> getEndDate() {
        return endDate;
    }

    public ObservableField<Enum> getPeriod() {
        return period;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    // Accessors under the names the fee report layout (LiquidateSearchBinding) reads.
    public ObservableBoolean getLoadingState() { return loading; }
    public ObservableField<Enum> getStatus() { return period; }

    public ObservableField<String> getReportType() {
        return reportType;
    }

    public ObservableField<String> getStartDate() {
        return startDate;
    }

    public LiveData<Enum> getError() {
        return error;
    }

    /**
     * These three getters return the repository's errorEvent, flagEvent and stateEvent under
     * report-specific names.
     */
    public SingleLiveEvent<Enum> getReportState() {
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getReportLoaded() {
        return repository.flagEvent;
    }

    public SingleLiveEvent<Enum> getReportError() {
        return repository.stateEvent;
    }

}
