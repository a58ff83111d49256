package com.sylatix.labs.kupaa.utils;

import androidx.databinding.ObservableField;

import java.util.Date;

public class ObservableDateParser {

    /**
     * The field's display date ("Mar 05, 2010"); null when the field is empty or does not parse.
     */
    public static Date parseObservableDate(ObservableField<String> field) {
        return FormatUtils.parseDate(field.get(), FormatUtils.DISPLAY_DATE);
    }
}
