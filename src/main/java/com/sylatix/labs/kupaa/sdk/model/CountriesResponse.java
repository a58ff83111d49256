/*
 * Wraps a batch of country records as a list, extending ListResponse. The list starts null and is
 * created by the first addListItem call or replaced wholesale by list or setList, which store the
 * given reference without copying. getList returns that same reference. equals, hashCode and
 * toString combine the list with the parent's result.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * CountriesResponse
 */
public class CountriesResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("list")
  private List<CountryResponse> list = null;

  /**
   * Lazily creates the ArrayList, since the field starts null, then appends the item and returns
   * this.
   */
  public CountriesResponse addListItem(CountryResponse countriesResponseListItem) {
    if (this.list == null) {
      this.list = new ArrayList<>();
    }
    this.list.add(countriesResponseListItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CountriesResponse.class != o.getClass()) {
      return false;
    }
    CountriesResponse countriesResponse = (CountriesResponse )o;
    // The lists must hold equal elements in the same order, and the parent's equals must also
    // hold.
    return ObjectUtils.equals(this.list, countriesResponse.list) &&
        super.equals(o);
  }

  public List<CountryResponse> getList() {
    return list;
  }

  @Override
  public int hashCode() {
    // Pairs the list's hash with the parent's hash, the same two parts that equals compares.
    return ObjectUtils.hashCodeMulti(list, super.hashCode());
  }

  public CountriesResponse list(List<CountryResponse> list) {
    this.list = list;
    return this;
  }

  public void setList(List<CountryResponse> list) {
    this.list = list;
  }

  @Override
  public String toString() {
    
    return "class CountriesResponse {\n" +
        "    " + toIndentedString(super.toString()) + "\n" +
        "    list: " + toIndentedString(list) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
