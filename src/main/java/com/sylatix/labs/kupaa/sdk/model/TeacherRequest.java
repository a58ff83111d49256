/*
 * Request body model describing a teacher: an id, names, gender, date of birth, employment and
 * staff categories, an id number, a mobile number and a photo string. Gender, employee type and
 * staff type are limited to nested enums whose constants carry the lower-case strings used in
 * JSON, so Gson writes and reads those strings rather than the constant names. Each enum's
 * fromValue lookup lets callers turn such a string back into a constant. equals, hashCode and
 * toString cover all ten fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

/**
 * TeacherRequest
 */
public class TeacherRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("otherNames")
  private String otherNames = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * This is typed as the nested GenderEnum, so only its constants or null can be stored; the
   * response model keeps the same field as a plain String.
   */
  @SerializedName("gender")
  private GenderEnum gender = null;

  /**
   * A Joda LocalDate, which is a calendar day with no time or zone.
   */
  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  @SerializedName("employeeType")
  private EmployeeTypeEnum employeeType = null;

  @SerializedName("staffType")
  private StaffTypeEnum staffType = null;

  @SerializedName("idNumber")
  private String idNumber = null;

  @SerializedName("mobileNumber")
  private String mobileNumber = null;

  /**
   * Held as a String; the code does not check its content or size, and toString prints it in full.
   */
  @SerializedName("photoStream")
  private String photoStream = null;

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
      // Returns the JSON text, so string concatenation and the enclosing request's toString show
      // male, not MALE.
      return String.valueOf(value);
    }

    /**
     * Scans the constants in order and compares exactly, including case: fromValue("female")
     * returns FEMALE, while fromValue("Female"), an unknown word or null all return null rather
     * than throwing.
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

  public enum EmployeeTypeEnum {
    @SerializedName("permanent")
    PERMANENT("permanent"),
    @SerializedName("contract")
    CONTRACT("contract"),
    @SerializedName("volunteer")
    VOLUNTEER("volunteer");

    private String value;

    EmployeeTypeEnum(String value) {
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
     * Matches the stored text exactly, including case: fromValue("contract") gives CONTRACT, and
     * anything unmatched, including null, gives null.
     */
    public static EmployeeTypeEnum fromValue(String text) {
      for (EmployeeTypeEnum b : EmployeeTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Three staff categories that use the same lower-case JSON text scheme as the other two enums.
   */
  public enum StaffTypeEnum {
    @SerializedName("teaching")
    TEACHING("teaching"),
    @SerializedName("administrative")
    ADMINISTRATIVE("administrative"),
    @SerializedName("support")
    SUPPORT("support");

    private String value;

    StaffTypeEnum(String value) {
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
     * Follows the same lookup rule: fromValue("support") returns SUPPORT, and an unmatched or null
     * argument returns null.
     */
    public static StaffTypeEnum fromValue(String text) {
      for (StaffTypeEnum b : StaffTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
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

  public EmployeeTypeEnum getEmployeeType() {
    return employeeType;
  }

  public void setEmployeeType(EmployeeTypeEnum employeeType) {
    this.employeeType = employeeType;
  }

  public StaffTypeEnum getStaffType() {
    return staffType;
  }

  public void setStaffType(StaffTypeEnum staffType) {
    this.staffType = staffType;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public void setIdNumber(String idNumber) {
    this.idNumber = idNumber;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public String getPhotoStream() {
    return photoStream;
  }

  public void setPhotoStream(String photoStream) {
    this.photoStream = photoStream;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TeacherRequest teacherRequest = (TeacherRequest) o;
    // Enum fields compare by identity through equals, so two requests match only when they hold
    // the same constants; all ten fields must agree, with null equal to null.
    return ObjectUtils.equals(this.id, teacherRequest.id) &&
        ObjectUtils.equals(this.otherNames, teacherRequest.otherNames) &&
        ObjectUtils.equals(this.lastName, teacherRequest.lastName) &&
        ObjectUtils.equals(this.gender, teacherRequest.gender) &&
        ObjectUtils.equals(this.dateOfBirth, teacherRequest.dateOfBirth) &&
        ObjectUtils.equals(this.employeeType, teacherRequest.employeeType) &&
        ObjectUtils.equals(this.staffType, teacherRequest.staffType) &&
        ObjectUtils.equals(this.idNumber, teacherRequest.idNumber) &&
        ObjectUtils.equals(this.mobileNumber, teacherRequest.mobileNumber) &&
        ObjectUtils.equals(this.photoStream, teacherRequest.photoStream);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(id, otherNames, lastName, gender, dateOfBirth, employeeType, staffType, idNumber, mobileNumber, photoStream);
  }

  @Override
  public String toString() {
    return "class TeacherRequest {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    otherNames: " + toIndentedString(otherNames) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    gender: " + toIndentedString(gender) + "\n" +
        "    dateOfBirth: " + toIndentedString(dateOfBirth) + "\n" +
        "    employeeType: " + toIndentedString(employeeType) + "\n" +
        "    staffType: " + toIndentedString(staffType) + "\n" +
        "    idNumber: " + toIndentedString(idNumber) + "\n" +
        "    mobileNumber: " + toIndentedString(mobileNumber) + "\n" +
        "    photoStream: " + toIndentedString(photoStream) + "\n" +
        "}";
  }

  /**
   * Null renders as the text null, enum fields print their JSON text through their toString, and
   * newlines in any value gain four spaces of indent.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
