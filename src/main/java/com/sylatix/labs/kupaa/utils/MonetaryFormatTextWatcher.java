/*
 * Reformats an EditText's text as a grouped amount with two decimals after each edit, then
 * restores the cursor near the edit. beforeTextChanged saves the prior text and the edit start.
 * afterTextChanged parses, formats and rewrites the field, and isUpdating makes the callbacks
 * fired by that rewrite do nothing.
 */
package com.sylatix.labs.kupaa.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MonetaryFormatTextWatcher implements TextWatcher {
    /**
     * Each match is one digit, dot or plus sign; the fallback joins all matches in order.
     */
    private static final Pattern DIGIT_PATTERN = Pattern.compile("[\\d.+]");

    /**
     * With two minimum fraction digits, 1234.5 formats as "1,234.50".
     */
    private static final DecimalFormat MONEY_FORMAT = new DecimalFormat("###,###.##");

    static {
        MONEY_FORMAT.setMinimumFractionDigits(2);
    }

    private EditText editText;
    private AtomicBoolean isUpdating = new AtomicBoolean();

    private String previousText = "";
    private int previousCursor = 0;

    public MonetaryFormatTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Skipped during the rewrite, so the saved state is from before the user's edit.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!isUpdating.get()) {
            this.previousText = s.toString();
            this.previousCursor = start;
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    public void afterTextChanged(Editable s) {
        // This helps us avoid an infinite loop
        if (isUpdating.compareAndSet(false, true)) {
            try {
                String decimalInput = s.toString().replace("-", "");

                String formattedText = formatText(decimalInput);
                editText.setText(formattedText);

                // Example: in an empty field, "5" is typed at 0. "5.00" has length 4, and diff is
                // 1 because the old length was 0, so the cursor lands at 1.
                int cursorPosition = calculateCursorPosition(previousText.length(),
                        decimalInput.length(),
                        editText.getText().length());
                editText.setSelection(cursorPosition);
            } finally {
                isUpdating.set(false);
            }
        }
    }

    private int calculateCursorPosition(int existingTextLength, int previousLength, int newLength) {
        int diff = previousLength - existingTextLength;
        if(existingTextLength != 0) {
            diff = diff + (newLength - previousLength);
        }
        // A shrink of one maps to no shift, and any larger shrink maps to one place left.
        if(diff < -1) {
            diff = -1;
        } else if(diff == -1) {
            diff = 0;
        }
        int position = previousCursor + diff;
        // Clamped because setSelection throws for an index outside the text.
        if(position > newLength) {
            position = newLength;
        }
        if(position < 0) {
            position = 0;
        }
        return position;
    }

    private String formatText(String decimalInput) {
        try {
            Number value = parseCurrency(decimalInput);

            if (value == null) {
                return "";
            } else {
                return MONEY_FORMAT.format(value.doubleValue());
            }
        } catch (ParseException e) {
            throw new AppException(
                    "MonetaryFormatTextWatcher unable to parse " + decimalInput + " as decimal while formatting input as currency" + e
            );
        }
    }

    /**
     * DecimalFormat reads a leading number and ignores the rest, so "12abc" gives 12. If nothing
     * parses, empty input gives null, and other input tries the extraction fallback, which
     * rethrows the first ParseException if it fails.
     */
    public static Number parseCurrency(String input) throws ParseException {
        try {
            return MONEY_FORMAT.parse(input);
        } catch(ParseException parseEx) {
            if(input.isEmpty()) {
                return null;
            } else {
                try {
                    return parseFloatValue(input);
                } catch(Exception ex) {
                    throw parseEx;
                }
            }
        }
    }

    /**
     * A lone dot gives 0. Otherwise "x12.5" becomes "12.5", while "1.2.3" or input with no digits
     * makes parseFloat throw.
     */
    private static float parseFloatValue(String input) {
        float newAmount = 0;
        if(input.trim().equals(".")) {
            return 0;
        } else {
            Matcher matcher = DIGIT_PATTERN.matcher(input);
            StringBuilder numberBuilder = new StringBuilder();
            while (matcher.find()) {
                numberBuilder.append(matcher.group(0));
            }
            newAmount = Float.parseFloat(numberBuilder.toString());
        }
        return newAmount;
    }
}
