package com.sylatix.labs.phoneinput;

import com.sylatix.cp.edu.kupaa.R;

/**
 * The PhoneInput styleable: the attribute array for obtainStyledAttributes and each attribute's
 * index in it (PhoneInputLayout reads the indexes 0 to 6 directly).
 */
public final class PhoneInputStyles {
  public static final int[] PhoneInput=R.styleable.PhoneInput;
  public static final int PhoneInput_flagPaddingBottom=R.styleable.PhoneInput_flagPaddingBottom;
  public static final int PhoneInput_flagPaddingEnd=R.styleable.PhoneInput_flagPaddingEnd;
  public static final int PhoneInput_flagPaddingStart=R.styleable.PhoneInput_flagPaddingStart;
  public static final int PhoneInput_flagPaddingTop=R.styleable.PhoneInput_flagPaddingTop;
  public static final int PhoneInput_textColor=R.styleable.PhoneInput_textColor;
  public static final int PhoneInput_textColorHint=R.styleable.PhoneInput_textColorHint;
  public static final int PhoneInput_textSize=R.styleable.PhoneInput_textSize;
}
