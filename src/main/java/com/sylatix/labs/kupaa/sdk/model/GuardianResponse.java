/*
 * Holds a guardian as read back from JSON: the same personal fields as GuardianRequest plus two
 * string ids, id and studentId, each bound by Gson to its annotated key. Unlike the request it
 * offers only plain getters and setters, with no chaining methods. All nine fields take part in
 * equals, hashCode and toString, in the same order, so equal objects print alike and hash alike.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

/**
 * GuardianResponse
 */
public class GuardianResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * id is treated like any other field; it is not used on its own for equality.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("studentId")
  private String studentId = null;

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
   * Held as a Joda LocalDate, a date without time or zone, so its toString is a plain
   * year-month-day value.
   */
  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getStudentId() {
    return studentId;
  }

  public void setStudentId(String studentId) {
    this.studentId = studentId;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public String getNin() {
    return nin;
  }

  public void setNin(String nin) {
    this.nin = nin;
  }

  public String getOccupation() {
    return occupation;
  }

  public void setOccupation(String occupation) {
    this.occupation = occupation;
  }

  public String getRelationship() {
    return relationship;
  }

  public void setRelationship(String relationship) {
    this.relationship = relationship;
  }

  public String getPhotoStream() {
    return photoStream;
  }

  public void setPhotoStream(String photoStream) {
    this.photoStream = photoStream;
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
    GuardianResponse guardianResponse = (GuardianResponse) o;
    // Two responses with the same id still differ if any other field differs, because every field
    // is compared, not just the id.
    return ObjectUtils.equals(this.id, guardianResponse.id) &&
        ObjectUtils.equals(this.studentId, guardianResponse.studentId) &&
        ObjectUtils.equals(this.fullName, guardianResponse.fullName) &&
        ObjectUtils.equals(this.mobileNumber, guardianResponse.mobileNumber) &&
        ObjectUtils.equals(this.nin, guardianResponse.nin) &&
        ObjectUtils.equals(this.occupation, guardianResponse.occupation) &&
        ObjectUtils.equals(this.relationship, guardianResponse.relationship) &&
        ObjectUtils.equals(this.photoStream, guardianResponse.photoStream) &&
        ObjectUtils.equals(this.dateOfBirth, guardianResponse.dateOfBirth);
  }

  @Override
  public int hashCode() {
    // int arithmetic wraps on overflow. With all nine fields null the result is 31 to the ninth
    // power wrapped to an int, which is -196513505.
    return ObjectUtils.hashCodeMulti(id, studentId, fullName, mobileNumber, nin, occupation, relationship, photoStream, dateOfBirth);
  }

  @Override
  public String toString() {
    // Prints one labelled line per field in declaration order, using the word null for unset
    // fields, so two equal responses give identical text.
    return "class GuardianResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    studentId: " + toIndentedString(studentId) + "\n" +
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
   * Replaces each line break with a break plus four spaces, keeping a multi-line value such as
   * "p\nq" aligned as "p\n    q" under its label.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
