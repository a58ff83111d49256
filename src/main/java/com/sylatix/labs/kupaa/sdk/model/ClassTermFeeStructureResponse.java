/*
 * Describes one term's fee-structure status for a class stream: which term and year it is, its
 * dates, whether a fee structure exists and whether it is published, plus the stream it belongs
 * to. Gson's SerializedName maps every field to a JSON key, and every field starts null, so absent
 * keys stay null. Each field has a fluent setter that returns this, a void setter and a getter.
 * equals, hashCode and toString cover the same ten fields in the same order.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

/**
 * ClassTermFeeStructureResponse
 */
public class ClassTermFeeStructureResponse implements Serializable {
  /**
   * Declared explicitly so Java serialization uses this value instead of computing one from the
   * class structure.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  /**
   * Integer rather than int, so a missing term stays null; comparison goes through Integer.equals,
   * so a null term equals only another null term.
   */
  @SerializedName("term")
  private Integer term = null;

  @SerializedName("termId")
  private String termId = null;

  /**
   * startDate and endDate are typed LocalDate. Their setters store whatever they receive, and nothing in
   * this class relates one date to the other.
   */
  @SerializedName("startDate")
  private LocalDate startDate = null;

  @SerializedName("endDate")
  private LocalDate endDate = null;

  @SerializedName("year")
  private Integer year = null;

  /**
   * Boolean wrappers give three states: true, false and null for unset. A caller unboxing
   * isHasFeeStructure or isPublished into a boolean gets a NullPointerException when the value is
   * null.
   */
  @SerializedName("hasFeeStructure")
  private Boolean hasFeeStructure = null;

  @SerializedName("published")
  private Boolean published = null;

  @SerializedName("classStreamId")
  private String classStreamId = null;

  @SerializedName("classStreamName")
  private String classStreamName = null;

  public ClassTermFeeStructureResponse classStreamId(String classStreamId) {
    this.classStreamId = classStreamId;
    return this;
  }

  public ClassTermFeeStructureResponse classStreamName(String classStreamName) {
    this.classStreamName = classStreamName;
    return this;
  }

  /**
   * Fluent setters store the value and return this, which allows chains such as
   * term(1).year(y).published(true); they do no checking, and null is accepted.
   */
  public ClassTermFeeStructureResponse endDate(LocalDate endDate) {
    this.endDate = endDate;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact-class comparison, so subclass instances never compare equal to this type, which keeps
    // equals symmetric.
    if (o == null || ClassTermFeeStructureResponse.class != o.getClass()) {
      return false;
    }
    ClassTermFeeStructureResponse that = (ClassTermFeeStructureResponse )o;
    // Null-safe comparison across all ten fields. LocalDate values compare by calendar date, so
    // two dates built separately for the same day count as equal.
    return ObjectUtils.equals(this.id, that.id) &&
        ObjectUtils.equals(this.term, that.term) &&
        ObjectUtils.equals(this.termId, that.termId) &&
        ObjectUtils.equals(this.startDate, that.startDate) &&
        ObjectUtils.equals(this.endDate, that.endDate) &&
        ObjectUtils.equals(this.year, that.year) &&
        ObjectUtils.equals(this.hasFeeStructure, that.hasFeeStructure) &&
        ObjectUtils.equals(this.published, that.published) &&
        ObjectUtils.equals(this.classStreamId, that.classStreamId) &&
        ObjectUtils.equals(this.classStreamName, that.classStreamName); }

  public String getClassStreamId() {
    return classStreamId;
  }

  public String getClassStreamName() {
    return classStreamName;
  }

  public LocalDate getEndDate() {
    return endDate;
  }

  public String getId() {
    return id;
  }

  public LocalDate getStartDate() {
    return startDate;
  }

  public Integer getTerm() {
    return term;
  }

  public String getTermId() {
    return termId;
  }

  public Integer getYear() {
    return year;
  }

  public ClassTermFeeStructureResponse hasFeeStructure(Boolean hasFeeStructure) {
    this.hasFeeStructure = hasFeeStructure;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals reads, so equal instances get equal hash codes; a
    // field added to one method has to be added to the other.
    return ObjectUtils.hashCodeMulti(id, term, termId, startDate, endDate, year, hasFeeStructure, published, classStreamId, classStreamName);
  }

  public ClassTermFeeStructureResponse id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Bean-style getters for Boolean fields use the is prefix and return the stored wrapper, which
   * may be null.
   */
  public Boolean isHasFeeStructure() {
    return hasFeeStructure;
  }

  public Boolean isPublished() {
    return published;
  }

  public ClassTermFeeStructureResponse published(Boolean published) {
    this.published = published;
    return this;
  }

  public void setClassStreamId(String classStreamId) {
    this.classStreamId = classStreamId;
  }

  public void setClassStreamName(String classStreamName) {
    this.classStreamName = classStreamName;
  }

  public void setEndDate(LocalDate endDate) {
    this.endDate = endDate;
  }

  public void setHasFeeStructure(Boolean hasFeeStructure) {
    this.hasFeeStructure = hasFeeStructure;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setPublished(Boolean published) {
    this.published = published;
  }

  public void setStartDate(LocalDate startDate) {
    this.startDate = startDate;
  }

  public void setTerm(Integer term) {
    this.term = term;
  }

  public void setTermId(String termId) {
    this.termId = termId;
  }

  public void setYear(Integer year) {
    this.year = year;
  }

  public ClassTermFeeStructureResponse startDate(LocalDate startDate) {
    this.startDate = startDate;
    return this;
  }

  public ClassTermFeeStructureResponse term(Integer term) {
    this.term = term;
    return this;
  }

  public ClassTermFeeStructureResponse termId(String termId) {
    this.termId = termId;
    return this;
  }

  @Override
  public String toString() {
    
    // Dates print through LocalDate.toString, which gives the ISO year-month-day form; null fields
    // print as the word null.
    return "class ClassTermFeeStructureResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    term: " + toIndentedString(term) + "\n" +
        "    termId: " + toIndentedString(termId) + "\n" +
        "    startDate: " + toIndentedString(startDate) + "\n" +
        "    endDate: " + toIndentedString(endDate) + "\n" +
        "    year: " + toIndentedString(year) + "\n" +
        "    hasFeeStructure: " + toIndentedString(hasFeeStructure) + "\n" +
        "    published: " + toIndentedString(published) + "\n" +
        "    classStreamId: " + toIndentedString(classStreamId) + "\n" +
        "    classStreamName: " + toIndentedString(classStreamName) + "\n" +
        "}";
  }

  /**
   * Indents each line after the first by four spaces, so a value whose text spans lines stays
   * nested under its label; null becomes the string null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent setter for year; like the others, it returns this and accepts null.
   */
  public ClassTermFeeStructureResponse year(Integer year) {
    this.year = year;
    return this;
  }

}
