/*
 * Holds one class-status row of the school report: a name with active and inactive counts, as
 * listed under classStatus in ReportsSchoolsAboutResponse. Gson binds each field to its annotated
 * key, and equality, hashing and text output cover all three fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ReportsSchoolsAboutClassStatusResponse
 */
public class ReportsSchoolsAboutClassStatusResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  /**
   * The counts are boxed, so a count missing from the JSON stays null rather than becoming 0.
   * Callers that unbox it must check for null first.
   */
  @SerializedName("active")
  private Integer active = null;

  @SerializedName("inactive")
  private Integer inactive = null;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Integer getActive() {
    return active;
  }

  public void setActive(Integer active) {
    this.active = active;
  }

  public Integer getInactive() {
    return inactive;
  }

  public void setInactive(Integer inactive) {
    this.inactive = inactive;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportsSchoolsAboutClassStatusResponse reportsSchoolsAboutClassStatusResponse = (ReportsSchoolsAboutClassStatusResponse) o;
    // A null count matches only another null, so a missing count and 0 compare unequal.
    return ObjectUtils.equals(this.name, reportsSchoolsAboutClassStatusResponse.name) &&
        ObjectUtils.equals(this.active, reportsSchoolsAboutClassStatusResponse.active) &&
        ObjectUtils.equals(this.inactive, reportsSchoolsAboutClassStatusResponse.inactive);
  }

  @Override
  public int hashCode() {
    // An Integer hashes to its value, so name null, active 3 and inactive 1 give
    // (31*31+3)*31+1=29885.
    return ObjectUtils.hashCodeMulti(name, active, inactive);
  }

  @Override
  public String toString() {
    return "class ReportsSchoolsAboutClassStatusResponse {\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    active: " + toIndentedString(active) + "\n" +
        "    inactive: " + toIndentedString(inactive) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
