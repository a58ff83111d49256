/*
 * Data-binding helpers for PhoneInputLayout. The getter reads the number back, and the binder
 * loads dial codes, keeps a single text watcher that reports edits, applies an empty default and
 * writes the bound number.
 */
package com.sylatix.labs.kupaa.utils;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.kupaa.views.custom.PhoneInputLayout;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PhoneInputBindings {

    public static String getPhoneNumber(PhoneInputLayout phoneInput) {
        return phoneInput.getNumber();
    }

    public static void bindPhoneInput(PhoneInputLayout phoneInput, List<Country> dialCodes, String text, final InverseBindingListener textChange, String emptyDefault) {
        phoneInput.setupAdapter(dialCodes);
        if (textChange != null) {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any text edit tells data binding that the value changed, so it can read the
                    // value back.
                    textChange.onChange();
                }
            };
            // The adapter runs again on every bound-value update, so the watcher it added last
            // time is taken off before this one goes on.
            TextWatcher previous = ListenerUtil.trackListener(phoneInput, watcher, R.id.textWatcher);
            if (previous != null) {
                phoneInput.removeTextWatcher(previous);
            }
            phoneInput.addTextWatcher(watcher);
        }
        // The default is applied only when the bound text is null or empty.
        if (emptyDefault != null && (text == null || StringUtils.isEmpty(text))) {
            phoneInput.setEmptyDefault(emptyDefault);
        }
        // Skipping equal text, ignoring case, keeps a value the field just reported from being
        // written back into it; a null text is always passed to setNumber.
        if (text == null || !text.equalsIgnoreCase(phoneInput.getText())) {
            phoneInput.setNumber(text);
        }
    }

}
