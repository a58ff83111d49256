/*
 * An EditText that accepts signed decimal numbers, reformats them with a MonetaryFormatTextWatcher
 * as the user types, and reads the text back as a number. Every constructor runs the same one-time
 * setup. getValue parses the shown text with the watcher's parseCurrency, and getDoubleValue turns
 * a null result into zero.
 */
package com.sylatix.labs.kupaa.views.custom;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.sylatix.labs.kupaa.utils.AppException;
import com.sylatix.labs.kupaa.utils.MonetaryFormatTextWatcher;

import java.text.ParseException;

public class EditMonetaryText extends AppCompatEditText {
  private boolean initialized = false;

  public EditMonetaryText(Context context) {
    super(context);
    setupView();
  }

  public EditMonetaryText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupView();
  }

  public EditMonetaryText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setupView();
  }

  private void setupView() {
    // The flag is checked and set under the lock, so setup runs at most once per instance and the
    // formatting watcher is never added twice.
    synchronized (this) {
      if (initialized) {
        return;
      }
      setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
      addTextChangedListener(new MonetaryFormatTextWatcher(this));
      initialized = true;
    }
  }

  public Double getDoubleValue() {
    Number value = getValue();
    return value == null ? 0d : value.doubleValue();
  }

  public Number getValue() {
    String string = super.getText().toString();
    Number number = null;
    try {
      number = MonetaryFormatTextWatcher.parseCurrency(string);
    } catch (ParseException e) {
      // A parse failure is rethrown as an unchecked AppException that carries the text, so callers
      // of getValue and getDoubleValue need no checked handling.
      throw new AppException("EditMonetaryText" + "Unable to parse" + string + "as decimal" + e);
    }

    return number;
  }
}
