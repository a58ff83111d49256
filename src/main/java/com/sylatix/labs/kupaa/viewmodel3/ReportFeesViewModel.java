/*
 * Turns a list of fee report entries into a filtered list and summary figures. onFeesLoaded caches
 * the list and calls applyFilters, which narrows the cache by year, then term, then stream, and
 * posts the result to filteredFees. Each of the three filter fields carries a change listener, so
 * editing any of them reruns applyFilters on the same cache without a new request. updateTotals
 * and updatePercentages build summary strings from whatever list the caller passes.
 * loadFilteredFees sends the current filters to the provider's email report call.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import android.util.Log;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Term;
import com.sylatix.labs.kupaa.sdk.model.ReportsReportFee;
import com.sylatix.labs.kupaa.sdk.model.ReportsReportFeesResponse;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import com.annimon.stream.Collectors;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ReportFeesViewModel extends ViewModel {
    private final String tag = ReportFeesViewModel.class.getSimpleName();

    private ObservableField<String> totalBalance = new ObservableField<>();

    private ObservableField<Enum> loadState = new ObservableField<>();

    private ObservableField<String> totalAmount = new ObservableField<>();

    private ObservableField<String> totalCharged = new ObservableField<>();

    private ObservableField<String> termFilter = new ObservableField<>();
    private ObservableField<String> yearFilter = new ObservableField<>();
    private ObservableField<String> streamFilter = new ObservableField<>();

    private ObservableField<String> balancePercent = new ObservableField<>();
    private ObservableField<String> paidPercent = new ObservableField<>();
    private ObservableField<String> fullPercent = new ObservableField<>();


    private ObservableField<List<String>> yearOptions = new ObservableField<>();
    private ObservableField<List<ClassStream>> classStreams = new ObservableField<>();
    private ObservableField<List<Term>> termOptions = new ObservableField<>();


    private ObservableBoolean loaded = new ObservableBoolean(false);

    private ObservableBoolean hasResults = new ObservableBoolean(false);

    private com.sylatix.labs.kupaa.providers.ReportFeesViewModel repository;

    private List<ReportsReportFee> reportFees;
    private MutableLiveData<List<ReportsReportFee>> filteredFees = new MutableLiveData<>();


    /**
     * The listeners are attached last, after initCurrentYear has set the year filter, so setting
     * that default does not run applyFilters before any data exists. filterChangedListener is a
     * field initializer, which Java runs before the constructor body even though it is declared
     * further down, so it is not null here.
     */
    public ReportFeesViewModel(com.sylatix.labs.kupaa.providers.ReportFeesViewModel repository) {
        this.repository = repository;
        initYearOptions();
        initTermOptions();
        initCurrentYear();

        streamFilter.addOnPropertyChangedCallback(filterChangedListener);
        termFilter.addOnPropertyChangedCallback(filterChangedListener);
        yearFilter.addOnPropertyChangedCallback(filterChangedListener);

    }


    /**
     * A null-valued Term is listed first, ahead of terms 1 to 3. A null term filter leaves the
     * term unfiltered in applyFilters.
     */
    private void initTermOptions() {
        List<Term> terms = new ArrayList<>();
        terms.add(new Term(null));
        terms.add(new Term("1"));
        terms.add(new Term("2"));
        terms.add(new Term("3"));
        this.termOptions.set(terms);
    }

    /**
     * Lists every year, as a string, from the fixed start year up to the device's current calendar
     * year inclusive. If the clock reads a year before the start, the list is empty.
     */
    private void initYearOptions() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int i = 2017; i <=currentYear; i++) {
            years.add(String.valueOf(i));
        }
        this.yearOptions.set(years);
    }

    private Observable.OnPropertyChangedCallback filterChangedListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            applyFilters();
        }
    };

    /**
     * A term below 1 means no term filter, and the applyFilters default of -1 lands here.
     * Otherwise a fee is kept when getTerm equals the boxed int; for example, a filter of "2"
     * keeps only term 2 fees.
     */
    private List<ReportsReportFee> filterByTerm(List<ReportsReportFee> fieldFees, int term){
        if(term < 1 || fieldFees==null){
            return fieldFees;
        }

        return com.annimon.stream.Stream.of(fieldFees)
                .filter(fee -> fee.getTerm().equals(term))
                .collect(Collectors.toList());
    }

    /**
     * An empty value, or All Streams ignoring case, keeps every fee. Any other value must equal
     * the fee's class level exactly, case included.
     */
    private List<ReportsReportFee> filterByStream(List<ReportsReportFee> fieldFees, String stream){
        if(org.apache.commons.lang3.StringUtils.isEmpty(stream) || stream.equalsIgnoreCase("All Streams") || fieldFees==null){
            return fieldFees;
        }

        return com.annimon.stream.Stream.of(fieldFees)
                .filter(fee -> fee.getClassLevel().equals(stream))
                .collect(Collectors.toList());
    }

    /**
     * The year is compared as text: the fee's year becomes a string, and it must match the filter
     * exactly.
     */
    private List<ReportsReportFee> filterByYear(List<ReportsReportFee> fieldFees, String year){
        if(org.apache.commons.lang3.StringUtils.isEmpty(year) || fieldFees==null){
            return fieldFees;
        }

        return com.annimon.stream.Stream.of(fieldFees)
                .filter(fee -> String.valueOf(fee.getYear()).equals(year))
                .collect(Collectors.toList());
    }
    public SingleLiveEvent<Enum> getFetchState() {
        return repository.stateEvent;
    }

    /**
     * Each ratio is floored to a whole percent but printed as a double, so 250 over 1000 gives
     * "25.0%". Zero over zero gives NaN, which is replaced by "0.0%". A nonzero value over zero
     * gives Infinity and is shown as is. The full mark is always "100%".
     */
    public void updatePercentages(Double balance, Double total, Double paid){
        String pc = String.valueOf(Math.floor(balance / total * 100) ).concat("%");
        if(pc.equals("NaN%")){
            pc = "0.0%";
        }
        this.balancePercent.set(pc);

        pc = String.valueOf(Math.floor(paid / total * 100) ).concat("%");
        if(pc.equals("NaN%")){
            pc = "0.0%";
        }
        this.paidPercent.set(pc);

        this.fullPercent.set(String.valueOf(100).concat("%"));

    }


    /**
     * A null list leaves the previous figures in place. An empty list sums to zero, and the
     * percentages come out as "0.0%" through the NaN rule. Sums are kept as doubles but cut to int
     * before formatting, so 1234.9 is formatted as 1234.
     */
    public void updateTotals(List<ReportsReportFee> fees) {
        if(fees != null) {

            Double balance = 0d;
            Double total = 0d;
            Double paid = 0d;

            for (ReportsReportFee fee : fees) {
                balance += fee.getCurrentBalance().doubleValue();
                total += fee.getAmount().doubleValue();
                // What was charged is what was paid plus what is still owed.
                paid += fee.getAmount().doubleValue() + fee.getCurrentBalance().doubleValue();
            }

            String tnb = FormatUtils.formatAmount(balance.intValue());
            this.totalBalance.set(tnb);

            String tna = FormatUtils.formatAmount(total.intValue());
            this.totalAmount.set(tna);

            String tch = FormatUtils.formatAmount(paid.intValue());
            this.totalCharged.set(tch);

            updatePercentages(balance, paid, total);
        }
    }

    public void onFeesLoaded(List<ReportsReportFee> data) {
        this.loaded.set(true);
        this.reportFees = data;
        applyFilters();
    }

    /**
     * The filters run year, then term, then stream, and each returns its input unchanged when
     * inactive. The term text is parsed to an int; an unparsable value such as "abc" is logged and
     * leaves tf at -1, so the term filter is skipped.
     */
    public void applyFilters(){

        int tf = -1;

        List<ReportsReportFee> filtered = filterByYear(reportFees, yearFilter.get());

        if(termFilter.get() != null){
            try{
                tf = Integer.parseInt(termFilter.get());
            }catch (Exception ex){
                Log.e(tag, ex.getMessage());
            }
        }

        filtered = filterByTerm(filtered, tf);
        filtered = filterByStream(filtered, streamFilter.get());

        // postValue delivers the list later on the main thread, while hasResults is set at once. A
        // null list counts as no results.
        this.filteredFees.postValue(filtered);
        boolean hasItems = filtered != null &&  !filtered.isEmpty();
        this.hasResults.set(hasItems);

    }

    public LiveData<List<ClassStream>> loadClassStreams(){
        return repository.loadClassStreams();
    }

    /**
     * Requests the full list with no filters. Filtering happens locally in applyFilters once the
     * data is passed to onFeesLoaded.
     */
    public LiveData<ReportsReportFeesResponse> loadFees() {
        return repository.loadReportFees(new HashMap<>());
    }

    public ObservableField<String> getTotalBalance() {
        return totalBalance;
    }

    public ObservableField<String> getBalancePercent() {
        return balancePercent;
    }

    public ObservableField<List<ClassStream>> getClassStreams() {
        return classStreams;
    }

    public ObservableField<String> getPaidPercent() {
        return paidPercent;
    }

    public ObservableField<String> getTotalAmount() {
        return totalAmount;
    }

    public ObservableField<Enum> getLoadState() {
        return loadState;
    }

    public MutableLiveData<List<ReportsReportFee>> getFilteredFees() {
        return filteredFees;
    }

    public ObservableBoolean getHasResults() {
        return hasResults;
    }

    public ObservableBoolean getLoaded() {
        return loaded;
    }

    public ObservableField<String> getTotalCharged() {
        return totalCharged;
    }

    public ObservableField<String> getFullPercent() {
        return fullPercent;
    }

    public List<ReportsReportFee> getReportFees() {
        return reportFees;
    }

    public ObservableField<String> getStreamFilter() {
        return streamFilter;
    }

    public ObservableField<String> getTermFilter() {
        return termFilter;
    }

    public ObservableField<String> getYearFilter() {
        return yearFilter;
    }

    public ObservableField<List<Term>> getTermOptions() {
        return termOptions;
    }

    public ObservableField<List<String>> getYearOptions() {
        return yearOptions;
    }

    /**
     * Only non-empty values go into the map, under the keys year, term and stream, so an unset
     * filter is left out rather than sent empty. Nothing is returned here.
     */
    public void loadFilteredFees() {
        HashMap<String, String> filters = new HashMap<>();
        if(!org.apache.commons.lang3.StringUtils.isEmpty(this.yearFilter.get())){
            filters.put("year", this.yearFilter.get());
        }
        if(!org.apache.commons.lang3.StringUtils.isEmpty(this.termFilter.get())){
            filters.put("term", this.termFilter.get());
        }
        if(!org.apache.commons.lang3.StringUtils.isEmpty(this.streamFilter.get())){
            filters.put("stream", this.streamFilter.get());
        }
        repository.sendEmailReport(filters);
    }

    /**
     * After construction, calling this again runs applyFilters through the year listener.
     */
    public void initCurrentYear() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        this.yearFilter.set(String.valueOf(currentYear));
    }

    public SingleLiveEvent<Enum> getError(){
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getLoading(){
        return repository.flagEvent;
    }

}
