/*
 * Describes a fee structure to send: a name, a BigDecimal amount, a class stream id, a term id,
 * the student types it covers and a list of strings under applyTo. Gson binds each field to the
 * JSON key in its annotation. Student types are limited to the nested enum, whose constants Gson
 * reads and writes as their lowercase wire strings. equals, hashCode and toString all cover the
 * same six fields in the same order.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ClassFeeStructureRequest
 */
public class ClassFeeStructureRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  /**
   * BigDecimal equality counts scale, so amounts of 1500.0 and 1500.00 make two otherwise
   * identical requests unequal, even though they are the same number.
   */
  @SerializedName("amount")
  private BigDecimal amount = null;

  @SerializedName("classStreamId")
  private String classStreamId = null;

  @SerializedName("termId")
  private String termId = null;

  @SerializedName("studentTypes")
  private List<StudentTypesEnum> studentTypes = null;

  @SerializedName("applyTo")
  private List<String> applyTo = null;

  /**
   * Each constant holds its wire string twice: once in the annotation that Gson reads, and once in
   * value, which getValue, toString and fromValue use. The two must stay identical, or JSON and
   * fromValue will disagree.
   */
  public enum StudentTypesEnum {
    @SerializedName("day")
    DAY("day"),
    @SerializedName("boarding")
    BOARDING("boarding"),
    @SerializedName("half_day")
    HALF_DAY("half_day");

    private String value;

    StudentTypesEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and compares case-sensitively, so
     * fromValue("half_day") gives HALF_DAY. fromValue("Day"), an unknown string or null all give
     * null rather than throwing.
     */
    public static StudentTypesEnum fromValue(String text) {
      for (StudentTypesEnum b : StudentTypesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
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

  public List<StudentTypesEnum> getStudentTypes() {
    return studentTypes;
  }

  public void setStudentTypes(List<StudentTypesEnum> studentTypes) {
    this.studentTypes = studentTypes;
  }

  public List<String> getApplyTo() {
    return applyTo;
  }

  public void setApplyTo(List<String> applyTo) {
    this.applyTo = applyTo;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClassFeeStructureRequest classFeeStructureRequest = (ClassFeeStructureRequest) o;
    // Lists are compared element by element in order, so [DAY, BOARDING] and [BOARDING, DAY] make
    // unequal requests.
    return ObjectUtils.equals(this.name, classFeeStructureRequest.name) &&
        ObjectUtils.equals(this.amount, classFeeStructureRequest.amount) &&
        ObjectUtils.equals(this.classStreamId, classFeeStructureRequest.classStreamId) &&
        ObjectUtils.equals(this.termId, classFeeStructureRequest.termId) &&
        ObjectUtils.equals(this.studentTypes, classFeeStructureRequest.studentTypes) &&
        ObjectUtils.equals(this.applyTo, classFeeStructureRequest.applyTo);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(name, amount, classStreamId, termId, studentTypes, applyTo);
  }

  @Override
  public String toString() {
    return "class ClassFeeStructureRequest {\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "    classStreamId: " + toIndentedString(classStreamId) + "\n" +
        "    termId: " + toIndentedString(termId) + "\n" +
        "    studentTypes: " + toIndentedString(studentTypes) + "\n" +
        "    applyTo: " + toIndentedString(applyTo) + "\n" +
        "}";
  }

  /**
   * Turns each line break into a break plus four spaces, so a multi-line value such as "a\nb"
   * prints as "a\n    b" beneath its field label.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
