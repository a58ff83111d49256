/*
 * A phone-number field paired with a country spinner, built on libphonenumber's PhoneNumberUtil.
 * Typing runs through PhoneNumberTextWatcher, which formats the text, parses it against the
 * selected country, moves the spinner to the region the number resolves to, and reports validity
 * changes. Choosing a country swaps in a new watcher for that region and updates the hint.
 * setupAdapter fills countryList and countryAdapter with the same countries, so that list indices
 * match spinner positions for lookups by region code. getNumber returns E.164 text, while
 * setNumber and setEmptyDefault move the spinner from a number or a region code.
 */
package com.sylatix.labs.kupaa.views.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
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
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.adapters.CountryAdapter;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.phoneinput.PhoneInputStyles;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhoneInputLayout extends RelativeLayout {

  /**
   * The region of the device locale. It is used for the first watcher and as the fallback in
   * setEmptyDefault.
   */
  private final String defaultRegion = Locale.getDefault().getCountry();

  private PhoneNumberUtil       phoneUtil;
  private Spinner               countrySpinner;
  private EditText              phoneEditText;
  private CountryAdapter        countryAdapter;
  private CountryList           countryList;
  private Country               selectedCountry;
  private PhoneNumberTextWatcher textWatcher;
  private ValidityListener      validityListener;

  /**
   * The region code last stored by setEmptyDefault. It is reapplied when setNumber fails to parse,
   * and when setupAdapter loads countries while the field holds no parseable number.
   */
  private String emptyDefault;

  public PhoneInputLayout(Context context) {
    super(context);
    textWatcher = new PhoneNumberTextWatcher(defaultRegion);
    phoneUtil = PhoneNumberUtil.getInstance();
    // With no attributes, both styling steps return early, so spinner padding and text style keep
    // the values from the layout.
    setupViews(null);
  }

  public PhoneInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    textWatcher = new PhoneNumberTextWatcher(defaultRegion);
    phoneUtil = PhoneNumberUtil.getInstance();
    setupViews(attrs);
  }

  public PhoneInputLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    textWatcher = new PhoneNumberTextWatcher(defaultRegion);
    phoneUtil = PhoneNumberUtil.getInstance();
    setupViews(attrs);
  }

  private void setupViews(AttributeSet attrs) {
    RelativeLayout.inflate(getContext(), R.layout.intl_phone_input, this);
    countrySpinner = (Spinner) findViewById(R.id.intl_phone_edit__country);
    countryAdapter = new CountryAdapter(getContext());
    countrySpinner.setAdapter(countryAdapter);
    countryList = new CountryList();
    countrySpinner.setOnItemSelectedListener(countrySelectedListener);
    setFlagDefaults(attrs);
    phoneEditText = (EditText) findViewById(R.id.intl_phone_edit__phone);
    // The selection listener later removes the watcher through this field, so textWatcher must
    // always hold the instance that is currently attached.
    phoneEditText.addTextChangedListener(textWatcher);
    setEditTextDefaults(attrs);
  }

  public static class CountryList extends ArrayList<Country> {
    /**
     * A case-insensitive linear search by ISO-2 code. It returns -1 for null or no match; for
     * example, "ug" finds an entry whose code is "UG".
     */
    public int indexOfCountry(String s) {
      if (s != null) {
        for (int i = 0; i < size(); i++) {
          if (get(i).getIso2().toUpperCase().equals(s.toUpperCase())) {
            return i;
          }
        }
      }
      return -1;
    }
  }

  private class PhoneNumberTextWatcher extends PhoneNumberFormattingTextWatcher {

    /**
     * Validity reported last time. It starts false, so a first valid number triggers a callback
     * but a first invalid one does not.
     */
    private boolean lastValid;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PhoneNumberTextWatcher(String countryCode) {
      super(countryCode);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
      super.onTextChanged(text, start, before, count);
      try {
        // With no selected country, the text must carry its own + prefix to parse. Otherwise parse
        // throws, and the error is only logged.
        String countryCode = selectedCountry != null ? selectedCountry.getIso2() : null;
        Phonenumber.PhoneNumber number = phoneUtil.parse(text.toString(), countryCode);
        String regionCode = phoneUtil.getRegionCodeForNumber(number);
        if (regionCode != null) {
          // For example, typing a number that begins +44 selects GB when GB is in the list. The
          // new selection can fire the selection listener, which replaces this watcher.
          int spinnerPos = countryList.indexOfCountry(regionCode);
          if (spinnerPos > -1)
            countrySpinner.setSelection(spinnerPos);
        }
      } catch (NumberParseException e) {
        Log.e("PhoneInputLayout", e.getMessage(), e);
      }

      // Validity is computed only while a listener is set, and lastValid is updated only then.
      if (validityListener != null) {
        boolean valid = isValid();
        if (valid != lastValid) {
          validityListener.onValidityChanged(PhoneInputLayout.this, valid);
        }
        lastValid = valid;
      }
    }
  }

  private AdapterView.OnItemSelectedListener countrySelectedListener = new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      selectedCountry = countryAdapter.getItem(position);
      phoneEditText.removeTextChangedListener(textWatcher);
      // PhoneNumberFormattingTextWatcher takes its region at construction, so formatting follows a
      // new country only through a new watcher.
      textWatcher = new PhoneNumberTextWatcher(selectedCountry.getIso2());
      phoneEditText.addTextChangedListener(textWatcher);
      updateHint();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
  };

  private void updateHint() {
    if (phoneEditText != null && selectedCountry != null && selectedCountry.getIso2() != null) {
      // The hint is an example mobile number for the region in national format. Nothing changes
      // when the library has no example for that region.
      Phonenumber.PhoneNumber example = phoneUtil.getExampleNumberForType(selectedCountry.getIso2(), PhoneNumberUtil.PhoneNumberType.MOBILE);
      if (example != null) {
        phoneEditText.setHint(phoneUtil.format(example, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
      }
    }
  }

  private void setEditTextDefaults(AttributeSet attrs) {
    if (attrs == null) {
      return;
    }
    TypedArray ta = getContext().obtainStyledAttributes(attrs, PhoneInputStyles.PhoneInput);
    int textSizeDefault = getResources().getDimensionPixelSize(R.dimen.text_size_default);
    // Index 6 of the PhoneInput styleable is read as text size in pixels, with text_size_default
    // as the default.
    int textSize = ta.getDimensionPixelSize(6, textSizeDefault);
    phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    // A colour is applied only when its attribute is set, so white is applied too.
    int textColorDefault = -1;
    int textColor = ta.getColor(4, textColorDefault);
    if (ta.hasValue(4)) {
      phoneEditText.setTextColor(textColor);
    }
    int hintColor = ta.getColor(5, textColorDefault);
    if (ta.hasValue(5)) {
      phoneEditText.setHintTextColor(hintColor);
    }
    // The TypedArray must be recycled after reading; setFlagDefaults does the same with its own
    // array.
    ta.recycle();
  }

  private void setFlagDefaults(AttributeSet attrs) {
    if (attrs == null) {
      return;
    }
    TypedArray ta = getContext().obtainStyledAttributes(attrs, PhoneInputStyles.PhoneInput);
    int defaultRPadding = getResources().getDimensionPixelSize(R.dimen.flag_default_padding_right);
    // Indices 1, 2, 3 and 0 are read as right, left, top and bottom padding. Right padding has its
    // own default dimension.
    int paddingRight = ta.getDimensionPixelSize(1, defaultRPadding);
    int defaultPadding = getResources().getDimensionPixelSize(R.dimen.flag_default_padding);
    int paddingLeft = ta.getDimensionPixelSize(2, defaultPadding);
    int paddingTop = ta.getDimensionPixelSize(3, defaultPadding);
    int paddingBottom = ta.getDimensionPixelSize(0, defaultPadding);
    countrySpinner.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    ta.recycle();
  }

  public void addTextWatcher(TextWatcher watcher) {
    if (phoneEditText != null) {
      phoneEditText.addTextChangedListener(watcher);
    }
  }

  public void removeTextWatcher(TextWatcher watcher) {
    if (phoneEditText != null) {
      phoneEditText.removeTextChangedListener(watcher);
    }
  }

  public boolean isValid() {
    Phonenumber.PhoneNumber phone = getPhoneNumber();
    // Text that does not parse counts as invalid, because getPhoneNumber returns null for it.
    return phone != null && phoneUtil.isValidNumber(phone);
  }

  public CharSequence getError() {
    return phoneEditText.getError();
  }

  public String getNumber() {
    Phonenumber.PhoneNumber phoneNumber = getPhoneNumber();
    if (phoneNumber == null) {
      return null;
    }
    // E.164 is a plus sign, the country code and the digits, with no spaces.
    return phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
  }

  public Phonenumber.PhoneNumber getPhoneNumber() {
    Phonenumber.PhoneNumber phoneNumber = null;
    try {
      String countryCode = selectedCountry != null ? selectedCountry.getIso2() : null;
      // Parse failures return null instead of throwing, and getNumber, isValid and getText all
      // rely on that.
      phoneNumber = phoneUtil.parse(phoneEditText.getText().toString(), countryCode);
    } catch (NumberParseException ignored) {
    }
    return phoneNumber;
  }

  public Country getSelectedCountry() {
    return selectedCountry;
  }

  /**
   * Returns the E.164 form rather than the shown text, or null when the text does not parse.
   */
  public String getText() {
    return getNumber();
  }

  public void setEmptyDefault(String countryCode) {
    // A null or empty code falls back to the device locale region.
    if (countryCode == null || countryCode.isEmpty()) {
      countryCode = defaultRegion;
    }

    emptyDefault = countryCode;
    int spinnerPos = countryList.indexOfCountry(countryCode);
    // If the code is not in the list, UG is tried. When neither is present the selection stays as
    // it was, but emptyDefault is still stored.
    if (spinnerPos > -1 || (spinnerPos = countryList.indexOfCountry("UG")) > -1) {
      selectedCountry = countryList.get(spinnerPos);
      countrySpinner.setSelection(spinnerPos);
    }

  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    phoneEditText.setEnabled(enabled);
    countrySpinner.setEnabled(enabled);
  }

  public void setError(CharSequence error) {
    phoneEditText.setError(error);
  }

  public void setError(CharSequence error, Drawable error1) {
    phoneEditText.setError(error, error1);
  }

  public void setNumber(String s) {
    try {
      String countryCode = selectedCountry != null ? selectedCountry.getIso2() : null;
      // The field and spinner change only when the number's region is in the list. A number from a
      // region not in the list leaves both unchanged.
      Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(s, countryCode);
      String code = phoneUtil.getRegionCodeForNumber(phoneNumber);
      int spinnerPos = countryList.indexOfCountry(code);
      if (spinnerPos > -1) {
        selectedCountry = countryList.get(spinnerPos);
        countrySpinner.setSelection(spinnerPos);
        phoneEditText.setText(phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
      }
    } catch (NumberParseException e) {
      // On a parse failure the field keeps its text, and the spinner goes back to the
      // empty-default region.
      setEmptyDefault(emptyDefault);
    }
  }

  public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
    if (countrySpinner != null) {
      // Setting a new listener replaces countrySelectedListener. After that, choosing a country no
      // longer swaps the watcher or updates the hint.
      countrySpinner.setOnItemSelectedListener(listener);
    }
  }

  public void setOnKeyboardDone(final ValidityListener validityListener) {
    // This replaces any earlier editor action listener. On Done it reports the current validity
    // whether or not it changed, and returning false lets the default Done handling continue.
    phoneEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          validityListener.onValidityChanged(PhoneInputLayout.this, isValid());
        }
        return false;
      }
    });
  }

  public void setOnValidityChange(ValidityListener listener) {
    this.validityListener = listener;
  }

  public void setText(String text) {
    // setText is skipped when the text already matches (ignoring case), so the watchers are not
    // run again for the same text.
    if (phoneEditText.getText() == null || !phoneEditText.getText().toString().equalsIgnoreCase(text)) {
      phoneEditText.setText(text);
    }
  }

  public void setupAdapter(List<Country> countries) {
    if (countryList == null) {
      countryList = new CountryList();
    }
    countryList.clear();
    countryAdapter.clear();
    if (countries != null) {
      countryList.addAll(countries);
      countryAdapter.addAll(countryList);
      // The default region is applied only when the field holds no parseable number, so a number
      // already entered keeps its country.
      if (getText() == null || getText().length() == 0) {
        setEmptyDefault(emptyDefault);
      }
    }
  }

  public interface ValidityListener {
    void onValidityChanged(View view, boolean valid);
  }
}
