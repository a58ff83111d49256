/*
 * Response model for a teacher with fourteen fields: identity and names, the active and
 * attendanceTaken flags, gender, employee type and staff type as plain strings, a yearsAttendance
 * count, a school id, a mobile number, a photo string and a date of birth. Unlike TeacherRequest,
 * the category fields are not enums, so any text the JSON holds is kept without checking. Gson
 * maps each field from the JSON key of the same name. equals, hashCode and toString walk all
 * fourteen fields in declared order.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

/**
 * TeacherResponse
 */
public class TeacherResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  /**
   * These are boxed Booleans, so each flag can be absent (null) as well as true or false. The
   * is-getters return that null unchanged, so unboxing one in a condition throws
   * NullPointerException when the key was missing.
   */
  @SerializedName("active")
  private Boolean active = null;

  @SerializedName("attendanceTaken")
  private Boolean attendanceTaken = null;

  @SerializedName("idNumber")
  private String idNumber = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("otherNames")
  private String otherNames = null;

  /**
   * Kept as raw text; compare it with TeacherRequest.GenderEnum.getValue() or convert it with
   * fromValue, which yields null for text outside the known values.
   */
  @SerializedName("gender")
  private String gender = null;

  @SerializedName("employeeType")
  private String employeeType = null;

  @SerializedName("staffType")
  private String staffType = null;

  /**
   * This is an Integer, so it is null when the JSON omits the key, and the setter enforces no
   * range.
   */
  @SerializedName("yearsAttendance")
  private Integer yearsAttendance = null;

  @SerializedName("schoolId")
  private String schoolId = null;

  @SerializedName("mobileNumber")
  private String mobileNumber = null;

  @SerializedName("photoStream")
  private String photoStream = null;

  /**
   * A Joda LocalDate, which is a calendar day with no time or zone.
   */
  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public Boolean isAttendanceTaken() {
    return attendanceTaken;
  }

  public void setAttendanceTaken(Boolean attendanceTaken) {
    this.attendanceTaken = attendanceTaken;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public void setIdNumber(String idNumber) {
    this.idNumber = idNumber;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getOtherNames() {
    return otherNames;
  }

  public void setOtherNames(String otherNames) {
    this.otherNames = otherNames;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getEmployeeType() {
    return employeeType;
  }

  public void setEmployeeType(String employeeType) {
    this.employeeType = employeeType;
  }

  public String getStaffType() {
    return staffType;
  }

  public void setStaffType(String staffType) {
    this.staffType = staffType;
  }

  public Integer getYearsAttendance() {
    return yearsAttendance;
  }

  public void setYearsAttendance(Integer yearsAttendance) {
    this.yearsAttendance = yearsAttendance;
  }

  public String getSchoolId() {
    return schoolId;
  }

  public void setSchoolId(String schoolId) {
    this.schoolId = schoolId;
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
    TeacherResponse teacherResponse = (TeacherResponse) o;
    // Fields are checked in declared order, stopping at the first mismatch; null equals only null,
    // and the string category fields compare by exact text, so a difference in case makes two
    // records unequal.
    return ObjectUtils.equals(this.id, teacherResponse.id) &&
        ObjectUtils.equals(this.active, teacherResponse.active) &&
        ObjectUtils.equals(this.attendanceTaken, teacherResponse.attendanceTaken) &&
        ObjectUtils.equals(this.idNumber, teacherResponse.idNumber) &&
        ObjectUtils.equals(this.lastName, teacherResponse.lastName) &&
        ObjectUtils.equals(this.otherNames, teacherResponse.otherNames) &&
        ObjectUtils.equals(this.gender, teacherResponse.gender) &&
        ObjectUtils.equals(this.employeeType, teacherResponse.employeeType) &&
        ObjectUtils.equals(this.staffType, teacherResponse.staffType) &&
        ObjectUtils.equals(this.yearsAttendance, teacherResponse.yearsAttendance) &&
        ObjectUtils.equals(this.schoolId, teacherResponse.schoolId) &&
        ObjectUtils.equals(this.mobileNumber, teacherResponse.mobileNumber) &&
        ObjectUtils.equals(this.photoStream, teacherResponse.photoStream) &&
        ObjectUtils.equals(this.dateOfBirth, teacherResponse.dateOfBirth);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields as equals, folding each in turn and counting null fields as
    // zero, so equal objects share a hash.
    return ObjectUtils.hashCodeMulti(id, active, attendanceTaken, idNumber, lastName, otherNames, gender, employeeType, staffType, yearsAttendance, schoolId, mobileNumber, photoStream, dateOfBirth);
  }

  @Override
  public String toString() {
    // Each field gets its own line in declaration order, including the full photo string.
    return "class TeacherResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    active: " + toIndentedString(active) + "\n" +
        "    attendanceTaken: " + toIndentedString(attendanceTaken) + "\n" +
        "    idNumber: " + toIndentedString(idNumber) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    otherNames: " + toIndentedString(otherNames) + "\n" +
        "    gender: " + toIndentedString(gender) + "\n" +
        "    employeeType: " + toIndentedString(employeeType) + "\n" +
        "    staffType: " + toIndentedString(staffType) + "\n" +
        "    yearsAttendance: " + toIndentedString(yearsAttendance) + "\n" +
        "    schoolId: " + toIndentedString(schoolId) + "\n" +
        "    mobileNumber: " + toIndentedString(mobileNumber) + "\n" +
        "    photoStream: " + toIndentedString(photoStream) + "\n" +
        "    dateOfBirth: " + toIndentedString(dateOfBirth) + "\n" +
        "}";
  }

  /**
   * Returns the text null for null and indents every embedded newline by four spaces.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
