/*
 * Holds a date of birth as a Joda LocalDate and a national id as a string, each bound to the JSON
 * key in its annotation. Equality, hashing and text output cover both fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

/**
 * SavingAccountAgentRequest
 */
public class SavingAccountAgentRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  /**
   * The id is a string, so leading zeros or letters in it are kept exactly as given.
   */
  @SerializedName("nationalId")
  private String nationalId = null;

  public LocalDate getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(LocalDate dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public String getNationalId() {
    return nationalId;
  }

  public void setNationalId(String nationalId) {
    this.nationalId = nationalId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SavingAccountAgentRequest savingAccountAgentRequest = (SavingAccountAgentRequest) o;
    // Both fields must match, and a null id equals only another null id.
    return ObjectUtils.equals(this.dateOfBirth, savingAccountAgentRequest.dateOfBirth) &&
        ObjectUtils.equals(this.nationalId, savingAccountAgentRequest.nationalId);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is (1*31+0)*31+0=961.
    return ObjectUtils.hashCodeMulti(dateOfBirth, nationalId);
  }

  @Override
  public String toString() {
    return "class SavingAccountAgentRequest {\n" +
        "    dateOfBirth: " + toIndentedString(dateOfBirth) + "\n" +
        "    nationalId: " + toIndentedString(nationalId) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
