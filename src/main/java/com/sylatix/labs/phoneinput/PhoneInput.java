package com.sylatix.labs.phoneinput;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public class PhoneInput extends RelativeLayout {

    private EditText phoneEditText;
    private Spinner countrySpinner;
    private PhoneInput.ValidityListener validityListener;
    private Country selectedCountry;

    private CountryAdapter countryAdapter;
    private CountryLoader.CountryList countries;
    /**
     * Must stay declared before phoneWatcher, because field initializers run in textual order and
     * the first watcher reads this region.
     */
    private final String defaultRegion = Locale.getDefault().getCountry();

    private PhoneInput.PhoneNumberWatcher phoneWatcher = this.new PhoneNumberWatcher(defaultRegion);
    private PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    private AdapterView.OnItemSelectedListener countrySelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Set here so later parsing uses the chosen country as the region for numbers typed
            // without a leading "+".
            selectedCountry = countryAdapter.getItem(position);
            // The old watcher is removed first so that two watchers never both reformat the text.
            phoneEditText.removeTextChangedListener(phoneWatcher);
            // A new watcher is built because the region is given only through its constructor. Its
            // lastValid starts at false again.
            phoneWatcher = PhoneInput.this.new PhoneNumberWatcher(selectedCountry.getIso2());
            phoneEditText.addTextChangedListener(phoneWatcher);
            updateHint();

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Formats the input, selects the country detected from the number and reports validity changes.
     */
    private class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {

        @TargetApi(21)
        public PhoneNumberWatcher(String countryCode) {
            super(countryCode);
        }

        private boolean lastValid;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            try {
                // With no country selected, the region is null, so only input starting with "+"
                // can be parsed.
                String countryCode = selectedCountry != null
                        ? selectedCountry.getIso2()
                        : null;
                Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(s.toString(), countryCode);
                // Can be null when the number matches no region; the selection is then left alone.
                String detectedCountry = phoneNumberUtil.getRegionCodeForNumber(phoneNumber);
                if (detectedCountry != null) {
                    int countryIndex = countries.findIndexByIso2(detectedCountry);
                    // When the position changes, onItemSelected replaces this watcher with one for
                    // the detected region.
                    if (countryIndex > -1)
                        countrySpinner.setSelection(countryIndex);
                }
            } catch (NumberParseException e) {
                // ignore.
            }
            // lastValid is updated only while a listener is set, so after setting one the first
            // comparison can use an outdated value.
            if (validityListener != null) {
                boolean isValid = isValid();
                // Only changes are reported. Because lastValid starts false, an input that starts
                // out invalid is never reported.
                if (isValid != lastValid) {
                    validityListener.onValidityChanged(PhoneInput.this, isValid);
                }
                lastValid = isValid;
            }
        }
    }

    public PhoneInput(Context context) {
        super(context);
        init(null);
    }

    public PhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PhoneInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Order matters: countries are loaded before any lookup, and phoneEditText is found before the
     * watcher is attached, before setDefault() can set text, and before text attributes are
     * applied.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), LayoutResources.intl_phone_input, this);
        countrySpinner = (Spinner) findViewById(IdResources.intl_phone_edit__country);

        countryAdapter = new CountryAdapter(getContext());

        countrySpinner.setAdapter(countryAdapter);
        countries = CountryLoader.loadCountries(getContext());
        countryAdapter.addAll(countries);
        countrySpinner.setOnItemSelectedListener(countrySelectedListener);
        setFlagDefaults(attrs);
        phoneEditText = (EditText) findViewById(IdResources.intl_phone_edit__phone);
        // Attached before setDefault(), so a prefilled number also passes through the formatter.
        phoneEditText.addTextChangedListener(phoneWatcher);
        setDefault();
        setEditTextDefaults(attrs);
    }

    private void useDefaultCountry() {
        // A null code makes setEmptyDefault fall back to the locale's region.
        setEmptyDefault(null);
    }

    private void updateHint() {
        if (phoneEditText != null && (selectedCountry != null && selectedCountry.getIso2() != null)) {
            // The library may have no mobile example for a region; the hint is then left as it
            // was.
            Phonenumber.PhoneNumber exampleNumber = phoneNumberUtil.getExampleNumberForType(selectedCountry.getIso2(), PhoneNumberUtil.PhoneNumberType.MOBILE);
            if (exampleNumber != null)
            phoneEditText.setHint(phoneNumberUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        }
    }

    private void setEditTextDefaults(AttributeSet attrs) {
        // Views built without XML attributes keep the layout's own text size and colors.
        if (attrs == null)
            return;

        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, PhoneInputStyles.PhoneInput);

        // The size is read in pixels, so it is applied in px and not scaled again.
        int textSize = styledAttributes.getDimensionPixelSize(PhoneInputStyles.PhoneInput_textSize, getResources().getDimensionPixelSize(DimenResources.text_size_default));
        phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

        // A color is applied only when its attribute is set, so any value, white included, is
        // applied.
        int textColor = styledAttributes.getColor(PhoneInputStyles.PhoneInput_textColor, -1);

        if (styledAttributes.hasValue(PhoneInputStyles.PhoneInput_textColor))
            phoneEditText.setTextColor(textColor);

        int textHintColor = styledAttributes.getColor(PhoneInputStyles.PhoneInput_textColorHint, -1);

        if (styledAttributes.hasValue(PhoneInputStyles.PhoneInput_textColorHint))
            phoneEditText.setHintTextColor(textHintColor);

        // Recycled after the last read; the array can't be used afterwards.
        styledAttributes.recycle();
    }


    private void setFlagDefaults(AttributeSet attrs) {
        if (attrs == null)
            return;

        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, PhoneInputStyles.PhoneInput);

        // The end padding has its own default; the other three sides share flag_default_padding.
        int flagPaddingEnd= styledAttributes.getDimensionPixelSize(PhoneInputStyles.PhoneInput_flagPaddingEnd, getResources().getDimensionPixelSize(DimenResources.flag_default_padding_right));
        int flagPaddingStart = styledAttributes.getDimensionPixelSize(PhoneInputStyles.PhoneInput_flagPaddingStart, getResources().getDimensionPixelSize(DimenResources.flag_default_padding));
        int flagPaddingTop = styledAttributes.getDimensionPixelSize(PhoneInputStyles.PhoneInput_flagPaddingTop, getResources().getDimensionPixelSize(DimenResources.flag_default_padding));
        int flagPaddingBottom = styledAttributes.getDimensionPixelSize(PhoneInputStyles.PhoneInput_flagPaddingBottom, getResources().getDimensionPixelSize(DimenResources.flag_default_padding));
        // setPadding takes left, top, right, bottom, so start and end map to left and right
        // whatever the layout direction.
        countrySpinner.setPadding(flagPaddingStart, flagPaddingTop, flagPaddingEnd, flagPaddingBottom);

        styledAttributes.recycle();
    }


    /**
     * Checks if the input is a valid phone number according to the phone number library.
     *
     * @return true if the phone number is valid.
     */
    public boolean isValid() {
        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber();
        // An input that can't be parsed counts as invalid.
        return phoneNumber != null && phoneNumberUtil.isValidNumber(phoneNumber);
    }

    /**
     * Get the error attached to this input.
     *
     * @return The error string.
     */
    public CharSequence getError() {
        return phoneEditText.getError();
    }

    /**
     * Convenience method to get the phone number in E164 format
     * e.g. +1123456789
     *
     * @return A phone number in E164 format, or null if the input cannot be parsed.
     */
    public String getNumber() {
        Phonenumber.PhoneNumber number = getPhoneNumber();
        if (number == null) {
            return null;
        } else {
            // E164 is "+", the country code and the national number, with no spaces or separators.
            return phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
        }
    }

    /**
     * Returns a PhoneNumber object with information such as country code etc.
     *
     * @return A parsed PhoneNumber, or null if the input cannot be parsed.
     */
    public Phonenumber.PhoneNumber getPhoneNumber() {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            // With a country selected, national-format input parses against that region. A leading
            // "+" number uses its own country code.
            String countryCode = selectedCountry != null
                    ? selectedCountry.getIso2()
                    : null;
            phoneNumber = phoneNumberUtil.parse(phoneEditText.getText().toString(), countryCode);
        } catch (NumberParseException e) {
            // ignore.
        }
        return phoneNumber;
    }

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    /**
     * Convenience method for getNumber().
     *
     * @return The phone number in E164 format.
     */
    public String getText() {
        // Returns the E164 form, not the raw text set through setText().
        return getNumber();
    }

    /**
     * Prefills the user's phone number (if available), otherwise sets the default country based on the network.
     * Falls back to the default country when the phone state may not be read.
     */
    public void setDefault() {
        try {
            TelephonyManager manager = ((TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE));
            // Reading the line number can throw SecurityException without phone-state permission,
            // which is caught below.
            String number = manager.getLine1Number();
            if (number != null && !number.isEmpty()) {
                setNumber(number);
            } else {
                // The network ISO code may be lower case; findIndexByIso2 ignores case, so it
                // still matches.
                setEmptyDefault(manager.getNetworkCountryIso());
            }
        } catch (SecurityException e) {
            useDefaultCountry();
        }
    }

    /**
     * Sets the default country based on a given iso code.
     *
     * @param code Country iso code.
     */
    public void setEmptyDefault(String code) {
        // Fallback order: the given code, then the locale's region, then "UG". If none is in the
        // list, nothing changes.
        if (code == null || code.isEmpty()) {
            code = defaultRegion;
        }
        int countryIndex = countries.findIndexByIso2(code);
        if (countryIndex > -1) {
            // Set directly as well, so parsing uses it at once. onItemSelected may not fire when
            // the position is already selected.
            selectedCountry = countries.get(countryIndex);
            countrySpinner.setSelection(countryIndex);
        } else {
            countryIndex = countries.findIndexByIso2("UG");
            if (countryIndex > -1) {
                selectedCountry = countries.get(countryIndex);
                countrySpinner.setSelection(countryIndex);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passed down to the children because disabling a ViewGroup does not disable its children.
        phoneEditText.setEnabled(enabled);
        countrySpinner.setEnabled(enabled);
    }

    /**
     * Sets the error message for the phone number textbox.
     *
     * @param text The error message.
     */
    public void setError(CharSequence text) {
        phoneEditText.setError(text);
    }

    /**
     * Sets the error message for the phone number textbox.
     *
     * @param text The error message.
     * @param icon The icon to show.
     */
    public void setError(CharSequence text, Drawable icon) {
        phoneEditText.setError(text, icon);
    }

    /**
     * Configures the phone input in order to reflect the given phone number format.
     * If the given phone format can be parsed and its country is known, the country select defaults to that country,
     * otherwise, the input is left unchanged.
     *
     * @param phoneNumber The phone number. if it has a prefix, it should include the + sign.
     */
    public void setNumber(String phoneNumber) {
        try {
            String countryCode = selectedCountry != null
                    ? selectedCountry.getIso2()
                    : null;
            // Parsed against the current country, so a number without "+" is read as national to
            // that country.
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse(phoneNumber, countryCode);
            int countryIndex = countries.findIndexByIso2(phoneNumberUtil.getRegionCodeForNumber(number));
            // The country and text change only when the detected region is in the list; otherwise
            // the input is left untouched.
            if (countryIndex > -1) {
                selectedCountry = countries.get(countryIndex);
                countrySpinner.setSelection(countryIndex);
                // Set in national format because the country is already shown by the spinner.
                // Setting the text also runs the watcher.
                phoneEditText.setText(phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
            }
        } catch (NumberParseException e) {
            // ignore
        }
    }

    /**
     * Sets a listener that is notified with the current validity when the keyboard "Done" button is pressed.
     *
     * @param listener A listener to be notified.
     */
    public void setOnKeyboardDone(final PhoneInput.ValidityListener listener) {
        // Replaces any editor action listener set earlier on the text field.
        phoneEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Reports on every Done press, even when validity has not changed.
                    listener.onValidityChanged(PhoneInput.this, isValid());
                }
                // Returning false lets the default Done handling still run.
                return false;
            }
        });
    }

    /**
     * Sets a listener that will be notified each time the phone number's validity changes.
     *
     * @param listener The listener to be notified.
     */
    public void setOnValidityChange(final PhoneInput.ValidityListener listener) {
        validityListener = listener;
    }

    /**
     * Sets the given number as text, unless the input already holds it (ignoring case).
     *
     * @param phoneNumber The phone number.
     */
    public void setText(String phoneNumber) {
        // Skipped when the text is equal ignoring case, so the watcher is not re-run and the
        // cursor stays put. A null argument clears the text.
        if (phoneEditText.getText() == null || !phoneEditText.getText().toString().equalsIgnoreCase(phoneNumber)) {
            phoneEditText.setText(phoneNumber);
        }
    }


    public interface ValidityListener {

        void onValidityChanged(View view, boolean isValid);

    }

}
