package com.sylatix.labs.phoneinput;

import com.sylatix.cp.edu.kupaa.R;

/**
 * Layouts inflated by PhoneInput (the spinner and number field) and CountryAdapter (one row).
 */
public final class LayoutResources {
  public static final int intl_phone_input=R.layout.intl_phone_input;
  public static final int item_country=R.layout.item_country;
}
