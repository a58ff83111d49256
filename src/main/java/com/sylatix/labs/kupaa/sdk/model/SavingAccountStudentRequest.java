/*
 * Request body that pairs a student id with a date of birth, both bound by Gson to those JSON
 * keys. Equality, hashing and printing all use both fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

/**
 * SavingAccountStudentRequest
 */
public class SavingAccountStudentRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("studentId")
  private String studentId = null;

  /**
   * This is a Joda LocalDate: a calendar date with no time of day and no zone.
   */
  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  public String getStudentId() {
    return studentId;
  }

  public void setStudentId(String studentId) {
    this.studentId = studentId;
  }

  public LocalDate getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(LocalDate dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SavingAccountStudentRequest savingAccountStudentRequest = (SavingAccountStudentRequest) o;
    // Both fields must match for equality, and null is equal only to null.
    return ObjectUtils.equals(this.studentId, savingAccountStudentRequest.studentId) &&
        ObjectUtils.equals(this.dateOfBirth, savingAccountStudentRequest.dateOfBirth);
  }

  @Override
  public int hashCode() {
    // Folds as 31*(31 + studentId hash) + date hash, counting nulls as 0, so a request with
    // nothing set hashes to 961.
    return ObjectUtils.hashCodeMulti(studentId, dateOfBirth);
  }

  @Override
  public String toString() {
    return "class SavingAccountStudentRequest {\n" +
        "    studentId: " + toIndentedString(studentId) + "\n" +
        "    dateOfBirth: " + toIndentedString(dateOfBirth) + "\n" +
        "}";
  }

  /**
   * Puts four spaces after every newline so that nested text lines up under its field label.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
