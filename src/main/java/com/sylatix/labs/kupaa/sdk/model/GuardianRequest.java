/*
 * Collects a guardian's details to send: six strings and a Joda LocalDate birth date, each bound
 * by Gson to the JSON key in its annotation. Six fields have fluent methods that set the value and
 * return this, so a request can be built in one chained expression. dateOfBirth has only its
 * setter, so it is set in a separate statement. equals, hashCode and toString all walk the same
 * seven fields in the same order.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

/**
 * GuardianRequest
 */
public class GuardianRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("fullName")
  private String fullName = null;

  @SerializedName("mobileNumber")
  private String mobileNumber = null;

  @SerializedName("nin")
  private String nin = null;

  @SerializedName("occupation")
  private String occupation = null;

  @SerializedName("relationship")
  private String relationship = null;

  @SerializedName("photoStream")
  private String photoStream = null;

  /**
   * Joda LocalDate is a calendar date with no time of day or zone, so comparing two requests on
   * this field compares dates alone.
   */
  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  /**
   * Assigns the field and returns this same instance, so a chain such as new
   * GuardianRequest().fullName(n).mobileNumber(m) changes one object.
   */
  public GuardianRequest fullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public GuardianRequest mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public GuardianRequest nin(String nin) {
    this.nin = nin;
    return this;
  }

  public String getNin() {
    return nin;
  }

  public void setNin(String nin) {
    this.nin = nin;
  }

  public GuardianRequest occupation(String occupation) {
    this.occupation = occupation;
    return this;
  }

  public String getOccupation() {
    return occupation;
  }

  public void setOccupation(String occupation) {
    this.occupation = occupation;
  }

  public GuardianRequest relationship(String relationship) {
    this.relationship = relationship;
    return this;
  }

  public String getRelationship() {
    return relationship;
  }

  public void setRelationship(String relationship) {
    this.relationship = relationship;
  }

  public GuardianRequest photoStream(String photoStream) {
    this.photoStream = photoStream;
    return this;
  }

  public String getPhotoStream() {
    return photoStream;
  }

  public void setPhotoStream(String photoStream) {
    this.photoStream = photoStream;
  }

  /**
   * dateOfBirth has no chaining method, so in a fluent build it must be set afterwards with
   * setDateOfBirth.
   */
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
    GuardianRequest guardianRequest = (GuardianRequest) o;
    // Fields are compared in declaration order, and the && chain stops at the first mismatch. A
    // field that is null on both sides counts as equal.
    return ObjectUtils.equals(this.fullName, guardianRequest.fullName) &&
        ObjectUtils.equals(this.mobileNumber, guardianRequest.mobileNumber) &&
        ObjectUtils.equals(this.nin, guardianRequest.nin) &&
        ObjectUtils.equals(this.occupation, guardianRequest.occupation) &&
        ObjectUtils.equals(this.relationship, guardianRequest.relationship) &&
        ObjectUtils.equals(this.photoStream, guardianRequest.photoStream) &&
        ObjectUtils.equals(this.dateOfBirth, guardianRequest.dateOfBirth);
  }

  @Override
  public int hashCode() {
    // Every value hashed here must also be compared in equals; hashing a field that equals ignores
    // would give equal requests different hash codes.
    return ObjectUtils.hashCodeMulti(fullName, mobileNumber, nin, occupation, relationship, photoStream, dateOfBirth);
  }

  @Override
  public String toString() {
    // Each field gets its own four-space-indented line. Null fields print as the word null, and
    // dateOfBirth prints through LocalDate.toString in yyyy-MM-dd form.
    return "class GuardianRequest {\n" +
        "    fullName: " + toIndentedString(fullName) + "\n" +
        "    mobileNumber: " + toIndentedString(mobileNumber) + "\n" +
        "    nin: " + toIndentedString(nin) + "\n" +
        "    occupation: " + toIndentedString(occupation) + "\n" +
        "    relationship: " + toIndentedString(relationship) + "\n" +
        "    photoStream: " + toIndentedString(photoStream) + "\n" +
        "    dateOfBirth: " + toIndentedString(dateOfBirth) + "\n" +
        "}";
  }

  /**
   * Indents every line after the first of a nested value by four spaces, so "x\ny" becomes "x\n
   * y".
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
