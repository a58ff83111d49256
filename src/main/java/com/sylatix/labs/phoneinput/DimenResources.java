package com.sylatix.labs.phoneinput;

import com.sylatix.cp.edu.kupaa.R;

/**
 * Dimension resources PhoneInput falls back to when the layout sets no flag padding or text size.
 */
public final class DimenResources {
  public static final int flag_default_padding=R.dimen.flag_default_padding;
  public static final int flag_default_padding_right=R.dimen.flag_default_padding_right;
  public static final int text_size_default=R.dimen.text_size_default;
}
