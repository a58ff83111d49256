/*
 * Turns a school "about" response into observable fields for data binding, and exposes the
 * repository's fetch, error and loading streams to the screen. The view observes getSchoolsAbout
 * and hands each delivered response to bindResponse, which fills the three term date ranges and
 * the class status list. Errors and loading state are not copied: getErrorEvents and
 * getLoadingState return the repository's own event objects, so the view model and the repository
 * share them.
 */
package com.sylatix.labs.kupaa.about.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.about.repository.SchoolAboutRepository;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.ClassStatus;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsAboutClassStatusResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsAboutResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsAboutTermsResponse;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolAboutViewModel extends ViewModel {
    private SchoolAboutRepository repository;

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> term1Dates = new ObservableField<>();
    public ObservableField<String> term2Dates = new ObservableField<>();
    public ObservableField<String> term3Dates = new ObservableField<>();
    public ObservableField<List<ClassStatus>> classStatuses = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<Enum> errorKind = new ObservableField<>();

    public SchoolAboutViewModel(SchoolAboutRepository repository) {
        this.repository = repository;
    }

    public void bindResponse(ReportsSchoolsAboutResponse response) {
        loading.set(true);

        // Only terms numbered 1, 2 or 3 are shown; null or other numbers are skipped, and a later
        // entry with the same number overwrites an earlier one. Each range is written as the
        // formatted start date, then " - ", then the formatted end date; for example, term 2 fills
        // term2Dates and leaves the other two fields as they were.
        for (ReportsSchoolsAboutTermsResponse term : response.getTerms()) {
            Log.d(SchoolAboutViewModel.class.getSimpleName(), String.valueOf(term.getTerm()));
            if (term.getTerm() != null) {
                if (term.getTerm().equals(1)) {
                    term1Dates.set(new StringBuilder().append(FormatUtils.formatDate(term.getStartDate())).append(" - ").append(FormatUtils.formatDate(term.getEndDate())).toString());
                }
                else if (term.getTerm().equals(2)) {
                    term2Dates.set(new StringBuilder().append(FormatUtils.formatDate(term.getStartDate())).append(" - ").append(FormatUtils.formatDate(term.getEndDate())).toString());
                }
                else if (term.getTerm().equals(3)) {
                    term3Dates.set(new StringBuilder().append(FormatUtils.formatDate(term.getStartDate())).append(" - ").append(FormatUtils.formatDate(term.getEndDate())).toString());
                }
            }
        }

        // A fresh list is built on every bind, so a response without class statuses yields an
        // empty list instead of leaving the previous one in place.
        List<ClassStatus> statuses = new ArrayList<>();

        if (response.getClassStatus() != null) {
            for (ReportsSchoolsAboutClassStatusResponse status : response.getClassStatus()) {
                statuses.add(ClassStatus.from(status));
            }
        }

        classStatuses.set(statuses);
    }

    /**
     * Each call starts a new request, but the repository hands back the same LiveData each time.
     */
    public LiveData<ReportsSchoolsAboutResponse> getSchoolsAbout() {
        return repository.fetchAbout();
    }

    public SingleLiveEvent<Enum> getErrorEvents() {
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingState() {
        return repository.flagEvent;
    }
}
