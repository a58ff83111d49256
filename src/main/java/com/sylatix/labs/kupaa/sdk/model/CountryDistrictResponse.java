/*
 * Serializable model class that declares no fields of its own.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * CountryDistrictResponse
 */
public class CountryDistrictResponse implements Serializable {
  /**
   * Fixed so Java serialization does not compute its own version id.
   */
  private static final long serialVersionUID = 1L;
}
