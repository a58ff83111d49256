/*
 * Groups the school report's two lists, term dates and per-class status counts, each held as a
 * JSON array under its annotated key. Equality, hashing and text output delegate to the lists,
 * whose elements are ReportsSchoolsAboutTermsResponse and ReportsSchoolsAboutClassStatusResponse.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ReportsSchoolsAboutResponse
 */
public class ReportsSchoolsAboutResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("terms")
  private List<ReportsSchoolsAboutTermsResponse> terms = null;

  @SerializedName("classStatus")
  private List<ReportsSchoolsAboutClassStatusResponse> classStatus = null;

  public List<ReportsSchoolsAboutTermsResponse> getTerms() {
    return terms;
  }

  public void setTerms(List<ReportsSchoolsAboutTermsResponse> terms) {
    this.terms = terms;
  }

  public List<ReportsSchoolsAboutClassStatusResponse> getClassStatus() {
    return classStatus;
  }

  public void setClassStatus(List<ReportsSchoolsAboutClassStatusResponse> classStatus) {
    this.classStatus = classStatus;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportsSchoolsAboutResponse reportsSchoolsAboutResponse = (ReportsSchoolsAboutResponse) o;
    // List equality compares elements in order, so the same terms in another order make two
    // reports unequal. A null list equals only null, not an empty list.
    return ObjectUtils.equals(this.terms, reportsSchoolsAboutResponse.terms) &&
        ObjectUtils.equals(this.classStatus, reportsSchoolsAboutResponse.classStatus);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(terms, classStatus);
  }

  @Override
  public String toString() {
    // Each list prints through its own toString, and toIndentedString pushes any line breaks in
    // that text four spaces in.
    return "class ReportsSchoolsAboutResponse {\n" +
        "    terms: " + toIndentedString(terms) + "\n" +
        "    classStatus: " + toIndentedString(classStatus) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
