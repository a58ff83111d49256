/*
 * Validation helpers for form fields held in ObservableField and LiveData. The meaning of true
 * differs between methods. validateAlphanumeric, validateRequired, validateNameCharacters,
 * validateDateRequired, validateNotFutureDate, validateSelectedIndex and validateBlankOrEmpty
 * return true when they find a problem. validateDateRange, validateAdult and validatePhoneNumber
 * return true when the input is valid. Error messages are only ever set, never cleared, so an
 * earlier message stays until something else clears it.
 */
package com.sylatix.labs.kupaa.utils;

import androidx.databinding.ObservableField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ValidationUtils {

    /**
     * Writes the message only when showError is true; the callers' return values never depend on
     * this flag.
     */
    private static void setErrorIf(ObservableField<String> error, String errorMessage, boolean showError) {
        if (showError) {
            error.set(errorMessage);
        }
    }

    public static boolean validateAlphanumeric(ObservableField<String> text,
                                               ObservableField<String> error,
                                               String message) {
        // Null and empty text pass, since matchesOrEmpty accepts them.
        Boolean result = isAlphanumeric(text.get());
        if (Boolean.FALSE.equals(result)) {
            setErrorIf(error, message, true);
            return true;
        }
        return false;
    }

    public static boolean validateRequired(ObservableField<String> text,
                                           ObservableField<String> error,
                                           String message,
                                           boolean touchedOrShowErrors) {
        // The touched flag controls only whether the message shows; an empty field is reported
        // either way.
        if (text.get() == null || text.get().isEmpty()) {
            setErrorIf(error, message, touchedOrShowErrors);
            return true;
        }
        return false;
    }

    // This assumes that the parameters are formatted as yyyy-MM-dd (ISO8601)
    public static boolean validateDateRange(final androidx.lifecycle.MutableLiveData<Enum> errorState, String startDate, String endDate) {
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
        // instead of failing, and text after the date is ignored. A null argument makes parse
        // throw NullPointerException, which is reported as NULL_DATE.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDateObj = formatter.parse(startDate);
            Date endDateObj = formatter.parse(endDate);
            final Date now = new Date(System.currentTimeMillis());

            // End must be strictly after start, so equal dates give MISMATCHED_DATE. Dates parse
            // to local midnight, so an end date of today is not in the future.
            if (endDateObj.compareTo(startDateObj) <= 0) {
                // postValue delivers the state to observers later on the main thread; success
                // posts nothing.
                errorState.postValue(AppConstants.DateValidationError.MISMATCHED_DATE);
                return false;
            }
            if (endDateObj.compareTo(now) > 0) {
                errorState.postValue(AppConstants.DateValidationError.FUTURE_DATE);
                return false;
            }
        } catch (ParseException e) {
            errorState.postValue(AppConstants.DateValidationError.INVALID_DATE);
            return false;
        } catch (NullPointerException e) {
            errorState.postValue(AppConstants.DateValidationError.NULL_DATE);
            return false;
        }
        return true;
    }

    public static boolean isNumeric(String amountEntered) {
        // Accepts digits, commas and dots in any order, so "1.2.3" passes, as do null and empty.
        return matchesOrEmpty(amountEntered, "[0-9,.]+");
    }

    private static boolean matchesOrEmpty(String amountEntered, String pattern) {
        return amountEntered == null || amountEntered.isEmpty() || amountEntered.matches(pattern);
    }

    /**
     * A null dob fails. The date of birth must be on or before the same moment 18 years ago.
     */
    public static boolean validateAdult(Date dob, ObservableField<String> error, String message) {
        // The calendar is filled only for a non-null dob; a null dob fails the check below anyway.
        // Example: someone born exactly 18 years ago to the moment passes, and one millisecond
        // later fails.
        Calendar calDob = Calendar.getInstance();
        if (dob != null) {
            calDob.setTime(dob);
        }
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -18);
        if (dob == null || calDob.after(cal)) {
            setErrorIf(error, message, true);
            return false;
        }
        return true;
    }

    public static boolean validateNameCharacters(ObservableField<String> text,
                                                 ObservableField<String> error,
                                                 String message) {
        Boolean result = isValidName(text.get());
        if (Boolean.FALSE.equals(result)) {
            setErrorIf(error, message, true);
            return true;
        }
        return false;
    }

    public static boolean validateDateRequired(ObservableField<Date> date,
                                               ObservableField<String> error,
                                               String message,
                                               boolean touchedOrShowErrors) {
        if (date.get() == null) {
            setErrorIf(error, message, touchedOrShowErrors);
            return true;
        }
        return false;
    }

    public static boolean isValidName(String validation) {
        // Allows letters, digits, whitespace, hyphens and apostrophes; null and empty pass.
        return matchesOrEmpty(validation, "[-'A-Za-z0-9\\s]+");
    }

    public static boolean validateNotFutureDate(Date date, ObservableField<String> error, String message) {
        Date now = new Date();
        now = FormatUtils.truncateToDay(now);
        // Both sides go through FormatUtils.truncateToDay before comparing; a null date is not an
        // error.
        if (date != null && FormatUtils.truncateToDay(date).after(now)) {
            setErrorIf(error, message, true);
            return true;
        }
        return false;
    }

    public static boolean validateSelectedIndex(ObservableField<Integer> index, ObservableField<String> error, String message, boolean touchedOrShowErrors) {
        // -1 matches the not-found value of SpinnerBindings.getSelectedPosition.
        if (index.get() == null || index.get() == -1) {
            setErrorIf(error, message, touchedOrShowErrors);
            return true;
        }
        return false;
    }

    private static boolean isAlphanumeric(String validation) {
        return matchesOrEmpty(validation, "[A-Za-z0-9]+");
    }

    public static boolean validateBlankOrEmpty(ObservableField<String> text,
                                               ObservableField<String> error,
                                               String message,
                                               boolean touchedOrShowErrors) {

        // A text of only spaces returns true without setting any message, because only
        // validateRequired sets the message.
        if (validateRequired(text, error, message, touchedOrShowErrors)) return true;
        return Boolean.TRUE.equals(isBlank(text.get()));
    }

    public static boolean isBlank(String text) {
        // Only space characters are removed, so tabs or newlines make the text non-blank.
        return text == null || text.replace(" ", "").isEmpty();
    }

    public static boolean validatePhoneNumber(ObservableField<String> text,
                                              ObservableField<String> error,
                                              String message,
                                              boolean touchedOrShowErrors) {
        if(validateBlankOrEmpty(text, error, message, touchedOrShowErrors)) {
            return false;
        }

        if(!FormatUtils.isValidPhoneNumber(text.get())) {
            // This message is fixed text, not the message argument.
            setErrorIf(error, "Phone number is invalid", touchedOrShowErrors);
            return false;
        }
        return true;
    }
}
