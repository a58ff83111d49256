/*
 * Holds a single optional supported flag used to filter a countries request. The flag starts null,
 * so an unset filter stays distinct from true or false. equals, hashCode and toString all read
 * just that one field.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * CountriesFilter
 */

public class CountriesFilter implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A Boolean wrapper, so isSupported can return null, and unboxing that result into a boolean
   * throws.
   */
  @SerializedName("supported")
  private Boolean supported = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CountriesFilter.class != o.getClass()) {
      return false;
    }
    CountriesFilter countriesFilter = (CountriesFilter )o;
    return ObjectUtils.equals(this.supported, countriesFilter.supported); }

  @Override
  public int hashCode() {
    // The field is wrapped in an explicit array so it is hashed as one element, with null
    // contributing like any other value.
    return ObjectUtils.hashCodeMulti(new Object[]{supported});
  }

  public Boolean isSupported() {
    return supported;
  }

  public void setSupported(Boolean supported) {
    this.supported = supported;
  }

  /**
   * Fluent setter: it stores the flag and returns this for chaining.
   */
  public CountriesFilter supported(Boolean supported) {
    this.supported = supported;
    return this;
  }

  @Override
  public String toString() {
    
    return "class CountriesFilter {\n" +
        "    supported: " + toIndentedString(supported) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
