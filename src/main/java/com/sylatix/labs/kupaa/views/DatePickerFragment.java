/*
 * Date picker dialog that opens on today, can be limited by a minimum date, and reports the choice
 * by broadcasting SEARCH_DATE_MODIFIED. The caller passes senderKey and minDate in the arguments
 * bundle. senderKey is echoed in the broadcast so a receiver can tell which field the date belongs
 * to.
 */
package com.sylatix.labs.kupaa.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {
    private int senderKey = -1;
    // minimum selectable date in milliseconds, 0 for none
    private long minDate = 0L;

    public DatePickerFragment() {}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker

        Bundle args = getArguments();
        if (args != null) {
            // Missing keys keep the defaults: senderKey stays -1 and minDate 0, which skips the
            // lower bound below.
            senderKey = args.getInt("senderKey", senderKey);
            minDate = args.getLong("minDate", 0);
        }
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(getActivity(), this, year, month, day);
        // Only a positive millisecond value sets a lower bound; 0 or a negative value leaves the
        // picker's own limits.
        if (minDate > 0) {
            DatePicker picker = datePickerDialog.getDatePicker();
            picker.setMinDate(minDate);
        }
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        // The date travels as display text rather than a timestamp, so receivers convert it back
        // as needed.
        String dateString = FormatUtils.formatDisplayDate(calendar.getTime());
        // send result
        Intent broadcast = new Intent("SEARCH_DATE_MODIFIED");
        broadcast.putExtra("senderKey", senderKey);
        broadcast.putExtra("dateString", dateString);
        // The sender key and date go out together, so a screen with several date buttons can route
        // the result.
        getActivity().sendBroadcast(broadcast);
    }
}
