/*
 * Request filter for the fee report that narrows it by year, term and stream, on top of whatever
 * BaseFilter carries. Each field may stay null, and the JSON keys follow the field names. equals
 * and hashCode combine these three fields with the BaseFilter results, and toString prints the
 * BaseFilter output first, so a change to BaseFilter's members changes how these filters compare
 * and print.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

public class ReportsReportFeesFilter extends BaseFilter implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Boxed, so an unset year is null and can be told apart from a year of 0.
   */
  @SerializedName("year")
  private Integer year = null;

  @SerializedName("term")
  private Integer term = null;

  @SerializedName("stream")
  private String stream = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a plain BaseFilter never equals this filter.
    if (o == null || ReportsReportFeesFilter.class != o.getClass()) {
      return false;
    }
    ReportsReportFeesFilter reportsReportFeesFilter = (ReportsReportFeesFilter) o;
    // The three local fields are checked before super.equals. The && chain stops at the first
    // mismatch, so the base comparison runs only when year, term and stream all agree.
    return ObjectUtils.equals(this.year, reportsReportFeesFilter.year) &&
        ObjectUtils.equals(this.term, reportsReportFeesFilter.term) &&
        ObjectUtils.equals(this.stream, reportsReportFeesFilter.stream)
        && super.equals(o);
  }

  /**
   * the stream when report fees is to be reported
   * 
   * @return stream
   **/
  public String getStream() {
    return stream;
  }

  /**
   * the term when report fees is to be reported
   * 
   * @return term
   **/
  public Integer getTerm() {
    return term;
  }

  /**
   * the year when report fees is to be reported
   * 
   * @return year
   **/
  public Integer getYear() {
    return year;
  }

  @Override
  public int hashCode() {
    // The base hash is boxed and added last, keeping hashCode consistent with an equals that also
    // consults the base class.
    return ObjectUtils.hashCodeMulti(year, term, stream, Integer.valueOf(super.hashCode()));
  }

  public void setStream(String stream) {
    this.stream = stream;
  }

  public void setTerm(Integer term) {
    this.term = term;
  }

  public void setYear(Integer year) {
    this.year = year;
  }

  public ReportsReportFeesFilter stream(String stream) {
    this.stream = stream;
    return this;
  }

  public ReportsReportFeesFilter term(Integer term) {
    this.term = term;
    return this;
  }

  @Override
  public String toString() {
    // The base output is placed on its own line and re-indented.
    return "class ReportsReportFeesFilter {\n" +
        "    " + this.toIndentedString(super.toString()) + "\n" +
        "    year: " + this.toIndentedString(this.year) + "\n" +
        "    term: " + this.toIndentedString(this.term) + "\n" +
        "    stream: " + this.toIndentedString(this.stream) + "\n" +
        "}";
  }

  public ReportsReportFeesFilter year(Integer year) {
    this.year = year;
    return this;
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
