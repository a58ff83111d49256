/*
 * Response model for one fee line: an id and name, a BigDecimal amount, and ids tying the line to
 * a class stream, a term and a funding source, plus the funding name and a student type. Gson
 * fills the fields by their @SerializedName keys and leaves any absent ones null. Unlike the
 * request models, it has only bean getters and setters. equals, hashCode and toString all cover
 * the same eight fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ClassFeeStructureItemResponse
 */
public class ClassFeeStructureItemResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * BigDecimal keeps the amount exact as sent, avoiding double rounding such as 0.1 + 0.2 giving
   * 0.30000000000000004.
   */
  @SerializedName("amount")
  private BigDecimal amount = null;

  /**
   * The related ids are held as plain strings, with no format check in this class.
   */
  @SerializedName("classStreamId")
  private String classStreamId = null;

  @SerializedName("termId")
  private String termId = null;

  @SerializedName("fundingId")
  private String fundingId = null;

  @SerializedName("fundingName")
  private String fundingName = null;

  @SerializedName("studentType")
  private String studentType = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public String getClassStreamId() {
    return classStreamId;
  }

  public void setClassStreamId(String classStreamId) {
    this.classStreamId = classStreamId;
  }

  public String getTermId() {
    return termId;
  }

  public void setTermId(String termId) {
    this.termId = termId;
  }

  public String getFundingId() {
    return fundingId;
  }

  public void setFundingId(String fundingId) {
    this.fundingId = fundingId;
  }

  public String getFundingName() {
    return fundingName;
  }

  public void setFundingName(String fundingName) {
    this.fundingName = fundingName;
  }

  public String getStudentType() {
    return studentType;
  }

  public void setStudentType(String studentType) {
    this.studentType = studentType;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClassFeeStructureItemResponse classFeeStructureItemResponse = (ClassFeeStructureItemResponse) o;
    // Amounts compare through BigDecimal.equals, which counts scale, so items holding 1500.0 and
    // 1500.00 are unequal even though the values match.
    return ObjectUtils.equals(this.id, classFeeStructureItemResponse.id) &&
        ObjectUtils.equals(this.name, classFeeStructureItemResponse.name) &&
        ObjectUtils.equals(this.amount, classFeeStructureItemResponse.amount) &&
        ObjectUtils.equals(this.classStreamId, classFeeStructureItemResponse.classStreamId) &&
        ObjectUtils.equals(this.termId, classFeeStructureItemResponse.termId) &&
        ObjectUtils.equals(this.fundingId, classFeeStructureItemResponse.fundingId) &&
        ObjectUtils.equals(this.fundingName, classFeeStructureItemResponse.fundingName) &&
        ObjectUtils.equals(this.studentType, classFeeStructureItemResponse.studentType);
  }

  @Override
  public int hashCode() {
    // Covers the same eight fields as equals. BigDecimal also hashes with its scale, so equal
    // objects still share a hash.
    return ObjectUtils.hashCodeMulti(id, name, amount, classStreamId, termId, fundingId, fundingName, studentType);
  }

  @Override
  public String toString() {
    // Null fields print as null. The amount uses BigDecimal.toString, which can switch to exponent
    // form, for example 1E+3 for a value parsed from "1E+3".
    return "class ClassFeeStructureItemResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "    classStreamId: " + toIndentedString(classStreamId) + "\n" +
        "    termId: " + toIndentedString(termId) + "\n" +
        "    fundingId: " + toIndentedString(fundingId) + "\n" +
        "    fundingName: " + toIndentedString(fundingName) + "\n" +
        "    studentType: " + toIndentedString(studentType) + "\n" +
        "}";
  }

  /**
   * Adds four spaces after each newline inside a value, so multi-line text stays under its field
   * label.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
