/*
 * Backs the payment entry form: data-bound fields hold the user's choices and error messages, and
 * submit turns them into a PaymentRequest handed to PaymentRepository. Two property callbacks keep
 * mutually exclusive flags in step with the payment type and method text. The constructor fills
 * the year list and today's date before any binding reads them. submit runs clearErrors, then
 * validate, then builds the request, because validate only sets messages and never removes them.
 * Category lists and the reports summary are passed through from the repositories as LiveData.
 */
package com.sylatix.labs.kupaa.viewmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.EventsViewModel;
import com.sylatix.labs.kupaa.repository.PaymentRepository;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.sdk.model.PaymentRequest;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;
import com.sylatix.labs.kupaa.utils.ValidationUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.LocalDateTime;
import org.threeten.bp.Month;
import org.threeten.bp.format.TextStyle;

public class PaymentViewModel extends EventsViewModel {
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> amountError = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> paymentType = new ObservableField<>();
    public ObservableField<Boolean> isInflow = new ObservableField<>();
    public ObservableField<Boolean> isOutflow = new ObservableField<>();
    public ObservableField<String> typeError = new ObservableField<>();
    public ObservableField<String> day = new ObservableField<>();
    /**
     * Numeric date selections checked by validate; submit builds the date from the day, month and
     * year strings instead.
     */
    public ObservableField<Integer> dayValue = new ObservableField<>();
    public ObservableField<String> month = new ObservableField<>();
    public ObservableField<Integer> monthValue = new ObservableField<>();
    public ObservableField<String> year = new ObservableField<>();
    public ObservableField<Integer> yearValue = new ObservableField<>();
    public ObservableField<String> dateError = new ObservableField<>();
    public ObservableField<String> categoryType = new ObservableField<>();
    public ObservableField<String> categoryId = new ObservableField<>();
    public ObservableField<String> categoryTypeError = new ObservableField<>();
    public ObservableField<String> paymentMethod = new ObservableField<>();
    public ObservableField<Boolean> isBank = new ObservableField<>();
    public ObservableField<Boolean> isCash = new ObservableField<>();
    public ObservableField<Boolean> isMobile = new ObservableField<>();
    public ObservableField<Boolean> isOtherMethod = new ObservableField<>();
    /**
     * Starts as an empty list, so a binding that reads it before anything is set gets an empty
     * list rather than null.
     */
    public ObservableField<List<PaymentCategory>> categories = new ObservableField<>(new ArrayList<PaymentCategory>());
    /**
     * Replaced during construction by populateYears.
     */
    public ObservableField<List<String>> years = new ObservableField<>(new ArrayList<String>());
    public ObservableField<String> methodError = new ObservableField<>();
    // Names the ledger form layout (PaymentFormBinding4) reads; each shares the instance above.
    public ObservableField<Boolean> enabled = isInflow, checked = isOutflow, selected = isCash, visible = isMobile, valid = isBank, toggle = isOtherMethod;
    public ObservableField<String> firstHint = amountError, helperText = description, secondError = categoryTypeError, fifthError = methodError, fourthError = typeError;
    public ObservableField<String> dayLabel = day, monthLabel = month, yearLabel = year, categoryName = categoryType, categoryLabel = categoryId;
    public ObservableField<Integer> daySelection = dayValue, monthSelection = monthValue, yearSelection = yearValue;
    public ObservableField<String> thirdError = dateError;

    private PaymentRepository paymentRepository;
    private ReportsSummaryRepository summaryRepository;

    public PaymentViewModel(PaymentRepository repository, ReportsSummaryRepository summaryRepository) {
        // The base class receives the same repository that is used for saving.
        super(repository);
        this.paymentRepository = repository;
        this.summaryRepository = summaryRepository;
        // Maps the type text to the inflow and outflow flags case-insensitively; null or any other
        // text leaves both flags as they were.
        paymentType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (paymentType.get() != null) {
                    if ("Inflow".equalsIgnoreCase(paymentType.get())) {
                        isInflow.set(true);
                        isOutflow.set(false);
                    } else if ("Outflow".equalsIgnoreCase(paymentType.get())) {
                        isOutflow.set(true);
                        isInflow.set(false);
                    }
                }
            }
        });

        // Exactly one method flag ends true for any non-null value: Bank, Cash and Mobile match
        // case-insensitively, and any other text, including an empty string, selects the
        // other-method flag; null changes nothing.
        paymentMethod.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (paymentMethod.get() != null) {
                    if ("Bank".equalsIgnoreCase(paymentMethod.get())) {
                        isBank.set(true);
                        isCash.set(false);
                        isMobile.set(false);
                        isOtherMethod.set(false);
                    } else if ("Cash".equalsIgnoreCase(paymentMethod.get())) {
                        isCash.set(true);
                        isBank.set(false);
                        isMobile.set(false);
                        isOtherMethod.set(false);
                    } else if ("Mobile".equalsIgnoreCase(paymentMethod.get())){
                        isMobile.set(true);
                        isCash.set(false);
                        isBank.set(false);
                        isOtherMethod.set(false);
                    } else {
                        isMobile.set(false);
                        isCash.set(false);
                        isBank.set(false);
                        isOtherMethod.set(true);
                    }
                }
            }
        });

        // Defaults are applied during construction, so the form opens on today's date with years
        // starting from the current one.
        populateYears();
        populateDefaultDate();
    }

    /**
     * Builds six year strings, from the current year Y through Y+5 inclusive, because the loop
     * bound uses <=.
     */
    private void populateYears() {
        List<String> ys = new ArrayList<>();
        int start = Calendar.getInstance().get(Calendar.YEAR);
        Calendar endAt = Calendar.getInstance();
        endAt.add(Calendar.YEAR, 5);
        int end = endAt.get(Calendar.YEAR);
        for (int i = start; i <= end; i++) {
            ys.add(String.valueOf(i));
        }
        years.set(ys);
    }

    /**
     * Fills the string fields only; the numeric selections dayValue, monthValue and yearValue are
     * left to the bound view.
     */
    private void populateDefaultDate() {
        LocalDateTime now = LocalDateTime.now();
        day.set(String.valueOf(now.getDayOfMonth()));
        // Joda months and threeten Month both number January as 1, so the month number converts
        // directly. The month is stored as its full name in the default locale, and submit later
        // parses it with the MMMM pattern.
        Month date = Month.of(now.getMonthOfYear());
        Locale locale = Locale.getDefault();
        month.set(date.getDisplayName(TextStyle.FULL, locale));
        year.set(String.valueOf(now.getYear()));
    }

    /**
     * Reset before every validation so messages from an earlier submit do not linger after the
     * user fixes a field.
     */
    private void clearErrors() {
        categoryTypeError.set(null);
        amountError.set(null);
        typeError.set(null);
        methodError.set(null);
        dateError.set(null);
    }

    public LiveData<List<PaymentCategory>> getCategories() {
        return paymentRepository.fetchCategories();
    }

    public LiveData<List<PaymentCategory>> getCategoriesForType() {
        return paymentRepository.searchCategories(paymentType.get());
    }

    /**
     * Checks every field rather than stopping at the first failure, so all messages show at once;
     * returns true only when none failed.
     */
    public boolean validate() {
        boolean valid = true;

        if (paymentType.get() == null) {
            typeError.set("Please select a payment type");
            valid = false;
        }

        if (categoryType.get() == null) {
            categoryTypeError.set("Please select a payment category type");
            valid = false;
        }

        if (paymentMethod.get() == null) {
            methodError.set("Please select a payment method");
            valid = false;
        }

        // Empty text gets its own message; any other text is then checked with
        // ValidationUtils.isNumeric, whose rules decide whether grouping commas pass.
        if (amount.get() == null || amount.get().isEmpty()) {
            amountError.set("Please enter an amount");
            valid = false;
        } else if (!ValidationUtils.isNumeric(amount.get())) {
            amountError.set("Special characters are not allowed");
            valid = false;
        }

        // The three date checks share dateError, so an invalid day, month or year shows the same
        // single message.
        if (dayValue.get() <= 0) {
            dateError.set("Please enter a valid date");
            valid = false;
        }

        if (monthValue.get() <= 0) {
            dateError.set("Please enter a valid date");
            valid = false;
        }

        if (yearValue.get() <= 0) {
            dateError.set("Please enter a valid date");
            valid = false;
        }

        return valid;
    }

    public void submit() {
        clearErrors();
        if (validate()) {
            PaymentRequest request = new PaymentRequest();
            // Grouping commas are stripped before parsing; for example, "1,250.50" becomes
            // "1250.50" and then BigDecimal 1250.50.
            String amt = amount.get().replace(",", "");
            request.setAmount(new BigDecimal(amt));
            request.setDescription(description.get());
            // The category id is optional; null or empty text leaves it unset on the request.
            if (categoryId.get() != null && !categoryId.get().isEmpty()) {
                request.setPaymentCategoryId(categoryId.get());
            }
            // The date is rebuilt from the displayed strings; for example, day "5", month "March"
            // and the chosen year join as "5/March/<year>", which is then read with the
            // dd/MMMM/yyyy pattern.
            String date = day.get()+"/"+ month.get()+"/"+ year.get();
            request.setPaymentDate(DateTimeFormat.forPattern("dd/MMMM/yyyy").parseDateTime(date));
            request.setPaymentMode(paymentMethod.get());
            // The type enum is looked up from the same text that drove the inflow and outflow
            // flags.
            request.setPaymentType(PaymentRequest.PaymentTypeEnum.fromValue(paymentType.get()));
            // The outcome arrives later through the repository's events, not from this call.
            paymentRepository.savePayment(request);
        }
    }

    /**
     * Passes fixed true, true arguments, unlike ReportViewModel, which passes its loading value
     * and false.
     */
    public LiveData<ReportsSummaryResponse> getSummary() {
        return summaryRepository.loadSummary(true, true);
    }
}
