/*
 * Request body describing a student: names, gender, birth date, district, address, active flag,
 * type, photo text, nin, religion, class stream and funding ids, account number and a list of
 * guardian requests. Gender and student type are enums whose constants carry their JSON strings
 * through SerializedName, so Gson reads and writes male/female and day/boarding/half_day rather
 * than the constant names. Every field starts null and is set through the setters. equals,
 * hashCode and toString each go over the same fifteen fields in declaration order.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

/**
 * StudentRequest
 */
public class StudentRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("otherNames")
  private String otherNames = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * Gender is a typed enum here, whereas StudentResponse holds gender as a plain string.
   */
  @SerializedName("gender")
  private GenderEnum gender = null;

  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  @SerializedName("district")
  private String district = null;

  @SerializedName("address")
  private String address = null;

  @SerializedName("active")
  private Boolean active = null;

  @SerializedName("studentType")
  private StudentTypeEnum studentType = null;

  /**
   * Plain string with no encoding or size check here, so whatever text is set is serialized as it
   * is.
   */
  @SerializedName("photoStream")
  private String photoStream = null;

  @SerializedName("nin")
  private String nin = null;

  @SerializedName("religion")
  private String religion = null;

  @SerializedName("classStreamId")
  private String classStreamId = null;

  @SerializedName("fundingId")
  private String fundingId = null;

  @SerializedName("accountNumber")
  private String accountNumber = null;

  @SerializedName("guardians")
  private List<GuardianRequest> guardians = null;

  /**
   * Each constant maps to a lower-case JSON string through SerializedName. The value field holds
   * that same string for code that needs it outside Gson.
   */
  public enum GenderEnum {
    @SerializedName("male")
    MALE("male"),
    @SerializedName("female")
    FEMALE("female");

    private String value;

    GenderEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Prints the JSON string rather than the constant name, so FEMALE prints as female. The
      // request's toString relies on this through toIndentedString.
      return String.valueOf(value);
    }

    /**
     * A linear search over the constants that compares the stored string exactly.
     * fromValue("male") gives MALE, while "Male", an unknown string or null gives null rather than
     * an exception.
     */
    public static GenderEnum fromValue(String text) {
      for (GenderEnum b : GenderEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Three constants whose JSON strings are the lower-case forms of their names, with half_day
   * keeping its underscore.
   */
  public enum StudentTypeEnum {
    @SerializedName("day")
    DAY("day"),
    @SerializedName("boarding")
    BOARDING("boarding"),
    @SerializedName("half_day")
    HALF_DAY("half_day");

    private String value;

    StudentTypeEnum(String value) {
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
     * Uses the same exact-match lookup as GenderEnum. fromValue("half_day") returns HALF_DAY, and
     * anything that matches no stored value returns null.
     */
    public static StudentTypeEnum fromValue(String text) {
      for (StudentTypeEnum b : StudentTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  public String getOtherNames() {
    return otherNames;
  }

  public void setOtherNames(String otherNames) {
    this.otherNames = otherNames;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public GenderEnum getGender() {
    return gender;
  }

  public void setGender(GenderEnum gender) {
    this.gender = gender;
  }

  public LocalDate getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(LocalDate dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public String getDistrict() {
    return district;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  /**
   * Returns the boxed flag, which stays null until set. Unboxing it into a boolean before it is
   * set throws NullPointerException.
   */
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public StudentTypeEnum getStudentType() {
    return studentType;
  }

  public void setStudentType(StudentTypeEnum studentType) {
    this.studentType = studentType;
  }

  public String getPhotoStream() {
    return photoStream;
  }

  public void setPhotoStream(String photoStream) {
    this.photoStream = photoStream;
  }

  public String getNin() {
    return nin;
  }

  public void setNin(String nin) {
    this.nin = nin;
  }

  public String getReligion() {
    return religion;
  }

  public void setReligion(String religion) {
    this.religion = religion;
  }

  public String getClassStreamId() {
    return classStreamId;
  }

  public void setClassStreamId(String classStreamId) {
    this.classStreamId = classStreamId;
  }

  public String getFundingId() {
    return fundingId;
  }

  public void setFundingId(String fundingId) {
    this.fundingId = fundingId;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public List<GuardianRequest> getGuardians() {
    return guardians;
  }

  /**
   * Stores the given list itself rather than a copy, so later edits to the caller's list also
   * change this request.
   */
  public void setGuardians(List<GuardianRequest> guardians) {
    this.guardians = guardians;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StudentRequest studentRequest = (StudentRequest) o;
    // Enum fields compare by constant. The guardians list compares element by element in order, so
    // the same guardians in a different order make two requests unequal.
    return ObjectUtils.equals(this.otherNames, studentRequest.otherNames) &&
        ObjectUtils.equals(this.lastName, studentRequest.lastName) &&
        ObjectUtils.equals(this.gender, studentRequest.gender) &&
        ObjectUtils.equals(this.dateOfBirth, studentRequest.dateOfBirth) &&
        ObjectUtils.equals(this.district, studentRequest.district) &&
        ObjectUtils.equals(this.address, studentRequest.address) &&
        ObjectUtils.equals(this.active, studentRequest.active) &&
        ObjectUtils.equals(this.studentType, studentRequest.studentType) &&
        ObjectUtils.equals(this.photoStream, studentRequest.photoStream) &&
        ObjectUtils.equals(this.nin, studentRequest.nin) &&
        ObjectUtils.equals(this.religion, studentRequest.religion) &&
        ObjectUtils.equals(this.classStreamId, studentRequest.classStreamId) &&
        ObjectUtils.equals(this.fundingId, studentRequest.fundingId) &&
        ObjectUtils.equals(this.accountNumber, studentRequest.accountNumber) &&
        ObjectUtils.equals(this.guardians, studentRequest.guardians);
  }

  @Override
  public int hashCode() {
    // Fifteen values are folded as 31*hash + value hash from a start of 1, with nulls as 0. The
    // enums contribute Object's identity hash, which can differ between JVM runs, so these hash
    // values are not stable outside one run.
    return ObjectUtils.hashCodeMulti(otherNames, lastName, gender, dateOfBirth, district, address, active, studentType, photoStream, nin, religion, classStreamId, fundingId, accountNumber, guardians);
  }

  @Override
  public String toString() {
    // Each field gets a labelled line. Enums print their JSON string, and the guardians list
    // prints through its elements' toString.
    return "class StudentRequest {\n" +
        "    otherNames: " + toIndentedString(otherNames) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    gender: " + toIndentedString(gender) + "\n" +
        "    dateOfBirth: " + toIndentedString(dateOfBirth) + "\n" +
        "    district: " + toIndentedString(district) + "\n" +
        "    address: " + toIndentedString(address) + "\n" +
        "    active: " + toIndentedString(active) + "\n" +
        "    studentType: " + toIndentedString(studentType) + "\n" +
        "    photoStream: " + toIndentedString(photoStream) + "\n" +
        "    nin: " + toIndentedString(nin) + "\n" +
        "    religion: " + toIndentedString(religion) + "\n" +
        "    classStreamId: " + toIndentedString(classStreamId) + "\n" +
        "    fundingId: " + toIndentedString(fundingId) + "\n" +
        "    accountNumber: " + toIndentedString(accountNumber) + "\n" +
        "    guardians: " + toIndentedString(guardians) + "\n" +
        "}";
  }

  /**
   * Turns each newline into a newline plus four spaces, so any multi-line value, such as nested
   * object text, stays under its label.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
