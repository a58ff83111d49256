/*
 * Carries one string field, dummy, as the whole filter for a country districts request. It maps to
 * the JSON key of the same name and starts null. equals, hashCode and toString read only that
 * field, so two filters are equal exactly when their strings are equal or both are null.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * CountryDistrictsFilter
 */

public class CountryDistrictsFilter implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("dummy")
  private String dummy = null;

  /**
   * Fluent setter: it stores the value and returns this so calls can chain.
   */
  public CountryDistrictsFilter dummy(String dummy) {
    this.dummy = dummy;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CountryDistrictsFilter.class != o.getClass()) {
      return false;
    }
    CountryDistrictsFilter countryDistrictsFilter = (CountryDistrictsFilter )o;
    return ObjectUtils.equals(this.dummy, countryDistrictsFilter.dummy); }

  public String getDummy() {
    return dummy;
  }

  @Override
  public int hashCode() {
    // The field is wrapped in an explicit array so it is hashed as one element, null included.
    return ObjectUtils.hashCodeMulti(new Object[]{dummy});
  }

  public void setDummy(String dummy) {
    this.dummy = dummy;
  }

  @Override
  public String toString() {
    
    return "class CountryDistrictsFilter {\n" +
        "    dummy: " + toIndentedString(dummy) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
