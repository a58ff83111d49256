/*
 * Shows a date dialog and hands the chosen date to a listener along with the view id and pattern
 * kept in its arguments. newInstance writes viewId and pattern to the argument bundle,
 * onCreateDialog reads the optional initialDate and maxDate longs from it, and onDateSet reads it
 * again when the dialog reports a pick.
 */
package com.sylatix.labs.kupaa.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker that hands the picked date to a DatePickerListener, with the view id and pattern it
 * was created with. Optional long arguments: "initialDate" and "maxDate" in milliseconds.
 */
public class DatePickerFragment2 extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    public interface DatePickerListener {
        void onDateSet(DialogFragment dialogFragment, Calendar calendar, int viewId, String pattern);
    }

    /**
     * Only this field holds the listener, so a fragment the system rebuilds through the empty
     * constructor has none until one of the setters runs again.
     */
    private DatePickerListener listener;

    public DatePickerFragment2() {}

    public static DatePickerFragment2 newInstance(int viewId, String pattern) {
        DatePickerFragment2 fragment = new DatePickerFragment2();
        Bundle args = new Bundle();
        args.putInt("viewId", viewId);
        args.putString("pattern", pattern);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DatePickerListener listener) {
        this.listener = listener;
    }

    public void setDatePickerListener(DatePickerListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final Calendar c = Calendar.getInstance();
        if (args.containsKey("initialDate")) {
            c.setTimeInMillis(args.getLong("initialDate"));
        }
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (args.containsKey("maxDate")) {
            dialog.getDatePicker().setMaxDate(args.getLong("maxDate"));
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day change; the time of day stays at the moment of the pick.
        calendar.set(year, month, day);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        if (listener != null) {
            // Without arguments the listener gets view id 0 and a null pattern.
            listener.onDateSet(this, calendar, args.getInt("viewId"), args.getString("pattern"));
        }
    }
}
