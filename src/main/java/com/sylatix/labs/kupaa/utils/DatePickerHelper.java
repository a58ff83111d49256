package com.sylatix.labs.kupaa.utils;

import android.app.DatePickerDialog;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import java.util.Calendar;
import java.util.Date;

/**
 * Binding helpers for a date field that is picked from a calendar rather than typed.
 */
public class DatePickerHelper {

    public static void setDateText(EditText editText, Date date) {
        editText.setText(FormatUtils.formatDisplayDate(date));
    }

    /**
     * A tap opens a date picker at the field's date (today when empty); the picked day goes into
     * the field and the text. Null bounds leave the picker unbounded.
     */
    public static void bindDatePicker(EditText editText, ObservableField<Date> field, Date minDate, Date maxDate) {
        editText.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            if (field.get() != null) {
                calendar.setTime(field.get());
            }
            DatePickerDialog dialog = new DatePickerDialog(editText.getContext(), (picker, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day);
                field.set(picked.getTime());
                setDateText(editText, picked.getTime());
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (minDate != null) {
                dialog.getDatePicker().setMinDate(minDate.getTime());
            }
            if (maxDate != null) {
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
            }
            dialog.show();
        });
    }
}
