/*
 * Holds one term of the school report: a term number with start and end dates as Joda LocalDate
 * values, which carry no time of day or zone. The annotations bind each field to its JSON key, and
 * equality, hashing and text output cover all three fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

/**
 * ReportsSchoolsAboutTermsResponse
 */
public class ReportsSchoolsAboutTermsResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("term")
  private Integer term = null;

  /**
   * A LocalDate holds only year, month and day, so equal start dates compare equal whatever zone
   * produced them.
   */
  @SerializedName("startDate")
  private LocalDate startDate = null;

  @SerializedName("endDate")
  private LocalDate endDate = null;

  public Integer getTerm() {
    return term;
  }

  public void setTerm(Integer term) {
    this.term = term;
  }

  public LocalDate getStartDate() {
    return startDate;
  }

  public void setStartDate(LocalDate startDate) {
    this.startDate = startDate;
  }

  public LocalDate getEndDate() {
    return endDate;
  }

  public void setEndDate(LocalDate endDate) {
    this.endDate = endDate;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportsSchoolsAboutTermsResponse reportsSchoolsAboutTermsResponse = (ReportsSchoolsAboutTermsResponse) o;
    // Term numbers compare as boxed Integers through equals, so 2 matches 2 at any magnitude, not
    // only within the small cached range.
    return ObjectUtils.equals(this.term, reportsSchoolsAboutTermsResponse.term) &&
        ObjectUtils.equals(this.startDate, reportsSchoolsAboutTermsResponse.startDate) &&
        ObjectUtils.equals(this.endDate, reportsSchoolsAboutTermsResponse.endDate);
  }

  @Override
  public int hashCode() {
    // With term 1 and both dates null, the hash is ((1*31+1)*31)*31=30752.
    return ObjectUtils.hashCodeMulti(term, startDate, endDate);
  }

  @Override
  public String toString() {
    return "class ReportsSchoolsAboutTermsResponse {\n" +
        "    term: " + toIndentedString(term) + "\n" +
        "    startDate: " + toIndentedString(startDate) + "\n" +
        "    endDate: " + toIndentedString(endDate) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
