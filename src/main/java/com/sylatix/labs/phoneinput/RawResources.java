/*
 * Holds the raw resource id that CountryLoader opens to read the country JSON.
 */
package com.sylatix.labs.phoneinput;

public final class RawResources {
  public static final int countries=0x7f110001;
}
