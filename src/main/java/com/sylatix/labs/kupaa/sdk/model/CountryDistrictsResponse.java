/*
 * Wraps a batch of country district records as a list, extending ListResponse. The list is null
 * until the first addListItem call creates an ArrayList, or until list or setList installs the
 * caller's own list by reference. getList exposes that same reference. equals and hashCode combine
 * the list with the parent's state, and toString nests the parent's text above the list.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * CountryDistrictsResponse
 */
public class CountryDistrictsResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("list")
  private List<CountryDistrictResponse> list = null;

  /**
   * Creates the backing ArrayList on the first call because the field starts null; later calls
   * append, and this is returned for chaining.
   */
  public CountryDistrictsResponse addListItem(CountryDistrictResponse countryDistrictsResponseListItem) {
    if (this.list == null) {
      this.list = new ArrayList<>();
    }
    this.list.add(countryDistrictsResponseListItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CountryDistrictsResponse.class != o.getClass()) {
      return false;
    }
    CountryDistrictsResponse countryDistrictsResponse = (CountryDistrictsResponse )o;
    // Order matters: two responses holding the same districts in a different order are not equal;
    // the parent's fields must also match.
    return ObjectUtils.equals(this.list, countryDistrictsResponse.list) &&
        super.equals(o);
  }

  public List<CountryDistrictResponse> getList() {
    return list;
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(list, super.hashCode());
  }

  public CountryDistrictsResponse list(List<CountryDistrictResponse> list) {
    this.list = list;
    return this;
  }

  public void setList(List<CountryDistrictResponse> list) {
    this.list = list;
  }

  @Override
  public String toString() {
    
    // The parent's text is printed first, and toIndentedString shifts its lines and the list's
    // lines four spaces to nest them inside this block.
    return "class CountryDistrictsResponse {\n" +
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
