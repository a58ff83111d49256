/*
 * Decoded student record holding every field of StudentRequest plus an id, student number, class
 * stream name, class level id, year, current balance and funding name, with guardians as a list of
 * guardian responses. Unlike the request, gender and student type are plain strings here, so any
 * value in the JSON is kept without mapping to an enum. All twenty-two fields start null and are
 * filled by Gson or the setters. equals, hashCode and toString each cover the same fields in
 * declaration order.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

/**
 * StudentResponse
 */
public class StudentResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("otherNames")
  private String otherNames = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * Kept as the raw string. To get the request enum, StudentRequest.GenderEnum.fromValue converts
   * male or female and returns null for anything else.
   */
  @SerializedName("gender")
  private String gender = null;

  /**
   * A Joda LocalDate is a date without a time of day or zone, and it prints in ISO year-month-day
   * form in toString.
   */
  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  @SerializedName("district")
  private String district = null;

  @SerializedName("address")
  private String address = null;

  @SerializedName("active")
  private Boolean active = null;

  /**
   * Kept as the raw string. StudentRequest.StudentTypeEnum.fromValue converts day, boarding and
   * half_day and returns null for any other value.
   */
  @SerializedName("studentType")
  private String studentType = null;

  /**
   * Held separately from id. Both are plain strings that take part here only in equality, hashing
   * and printing.
   */
  @SerializedName("studentNumber")
  private String studentNumber = null;

  @SerializedName("photoStream")
  private String photoStream = null;

  @SerializedName("nin")
  private String nin = null;

  @SerializedName("classStreamId")
  private String classStreamId = null;

  @SerializedName("classStreamName")
  private String classStreamName = null;

  @SerializedName("classLevelId")
  private String classLevelId = null;

  /**
   * Stored as text rather than a number, so no parsing or range check happens here.
   */
  @SerializedName("year")
  private String year = null;

  /**
   * Exact decimal balance whose scale comes from the JSON, so equality treats 20 and 20.00 as
   * different.
   */
  @SerializedName("currentBalance")
  private BigDecimal currentBalance = null;

  @SerializedName("fundingId")
  private String fundingId = null;

  @SerializedName("fundingName")
  private String fundingName = null;

  @SerializedName("religion")
  private String religion = null;

  @SerializedName("accountNumber")
  private String accountNumber = null;

  /**
   * The setter stores the caller's list by reference, so changes made to that list afterwards show
   * through this getter.
   */
  @SerializedName("guardians")
  private List<GuardianResponse> guardians = null;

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

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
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
   * Returns the boxed flag, which is null when the JSON gave no value, so a null check is needed
   * before unboxing.
   */
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public String getStudentType() {
    return studentType;
  }

  public void setStudentType(String studentType) {
    this.studentType = studentType;
  }

  public String getStudentNumber() {
    return studentNumber;
  }

  public void setStudentNumber(String studentNumber) {
    this.studentNumber = studentNumber;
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

  public String getClassStreamId() {
    return classStreamId;
  }

  public void setClassStreamId(String classStreamId) {
    this.classStreamId = classStreamId;
  }

  public String getClassStreamName() {
    return classStreamName;
  }

  public void setClassStreamName(String classStreamName) {
    this.classStreamName = classStreamName;
  }

  public String getClassLevelId() {
    return classLevelId;
  }

  public void setClassLevelId(String classLevelId) {
    this.classLevelId = classLevelId;
  }

  public String getYear() {
    return year;
  }

  public void setYear(String year) {
    this.year = year;
  }

  public BigDecimal getCurrentBalance() {
    return currentBalance;
  }

  public void setCurrentBalance(BigDecimal currentBalance) {
    this.currentBalance = currentBalance;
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

  public String getReligion() {
    return religion;
  }

  public void setReligion(String religion) {
    this.religion = religion;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public List<GuardianResponse> getGuardians() {
    return guardians;
  }

  public void setGuardians(List<GuardianResponse> guardians) {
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
    StudentResponse studentResponse = (StudentResponse) o;
    // Compares all twenty-two fields in declaration order and stops at the first mismatch. The
    // guardians list compares element by element in order.
    return ObjectUtils.equals(this.id, studentResponse.id) &&
        ObjectUtils.equals(this.otherNames, studentResponse.otherNames) &&
        ObjectUtils.equals(this.lastName, studentResponse.lastName) &&
        ObjectUtils.equals(this.gender, studentResponse.gender) &&
        ObjectUtils.equals(this.dateOfBirth, studentResponse.dateOfBirth) &&
        ObjectUtils.equals(this.district, studentResponse.district) &&
        ObjectUtils.equals(this.address, studentResponse.address) &&
        ObjectUtils.equals(this.active, studentResponse.active) &&
        ObjectUtils.equals(this.studentType, studentResponse.studentType) &&
        ObjectUtils.equals(this.studentNumber, studentResponse.studentNumber) &&
        ObjectUtils.equals(this.photoStream, studentResponse.photoStream) &&
        ObjectUtils.equals(this.nin, studentResponse.nin) &&
        ObjectUtils.equals(this.classStreamId, studentResponse.classStreamId) &&
        ObjectUtils.equals(this.classStreamName, studentResponse.classStreamName) &&
        ObjectUtils.equals(this.classLevelId, studentResponse.classLevelId) &&
        ObjectUtils.equals(this.year, studentResponse.year) &&
        ObjectUtils.equals(this.currentBalance, studentResponse.currentBalance) &&
        ObjectUtils.equals(this.fundingId, studentResponse.fundingId) &&
        ObjectUtils.equals(this.fundingName, studentResponse.fundingName) &&
        ObjectUtils.equals(this.religion, studentResponse.religion) &&
        ObjectUtils.equals(this.accountNumber, studentResponse.accountNumber) &&
        ObjectUtils.equals(this.guardians, studentResponse.guardians);
  }

  @Override
  public int hashCode() {
    // Folds the twenty-two values as hash = 31*hash + value hash starting at 1, with nulls as 0,
    // in the same order that equals checks them. Overflow simply wraps within int.
    return ObjectUtils.hashCodeMulti(id, otherNames, lastName, gender, dateOfBirth, district, address, active, studentType, studentNumber, photoStream, nin, classStreamId, classStreamName, classLevelId, year, currentBalance, fundingId, fundingName, religion, accountNumber, guardians);
  }

  @Override
  public String toString() {
    // Builds one labelled line per field. Nulls print as null, and any multi-line value is
    // indented to stay under its label.
    return "class StudentResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    otherNames: " + toIndentedString(otherNames) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    gender: " + toIndentedString(gender) + "\n" +
        "    dateOfBirth: " + toIndentedString(dateOfBirth) + "\n" +
        "    district: " + toIndentedString(district) + "\n" +
        "    address: " + toIndentedString(address) + "\n" +
        "    active: " + toIndentedString(active) + "\n" +
        "    studentType: " + toIndentedString(studentType) + "\n" +
        "    studentNumber: " + toIndentedString(studentNumber) + "\n" +
        "    photoStream: " + toIndentedString(photoStream) + "\n" +
        "    nin: " + toIndentedString(nin) + "\n" +
        "    classStreamId: " + toIndentedString(classStreamId) + "\n" +
        "    classStreamName: " + toIndentedString(classStreamName) + "\n" +
        "    classLevelId: " + toIndentedString(classLevelId) + "\n" +
        "    year: " + toIndentedString(year) + "\n" +
        "    currentBalance: " + toIndentedString(currentBalance) + "\n" +
        "    fundingId: " + toIndentedString(fundingId) + "\n" +
        "    fundingName: " + toIndentedString(fundingName) + "\n" +
        "    religion: " + toIndentedString(religion) + "\n" +
        "    accountNumber: " + toIndentedString(accountNumber) + "\n" +
        "    guardians: " + toIndentedString(guardians) + "\n" +
        "}";
  }

  /**
   * Adds four spaces after each newline, so "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
