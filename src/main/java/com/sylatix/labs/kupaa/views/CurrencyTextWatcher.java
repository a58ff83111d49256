/*
 * Strips leading zeros from an amount field as the user types, leaving alone any text that
 * contains the user's currency code.
 */
package com.sylatix.labs.kupaa.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.utils.SessionManager;

public class CurrencyTextWatcher implements TextWatcher {
    private EditText editText;

    public CurrencyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    //remove leading zeroes
    @Override
    public void afterTextChanged(final Editable edt) {
        // remove the zeros
        String currencyCode = new SessionManager(Kupaa.getAppContext()).getUserDetail().currencyCode;
        if (!edt.toString().contains(currencyCode)) {
            if (edt.toString().startsWith("0")) {
                // setText fires this watcher again, so zeros go one per pass: 007 becomes 07, then
                // 7, and a lone 0 becomes empty.
                editText.setText(edt.length() == 1 ? "" : edt.subSequence(1, edt.length()));
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
