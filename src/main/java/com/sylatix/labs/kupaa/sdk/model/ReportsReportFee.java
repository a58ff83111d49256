/*
 * One student's fee line in a fee report: class level, student name, current balance, term, year
 * and amount, each mapped to the JSON key of the same name. All six fields start null and are set
 * through void setters or through fluent methods that return this for chaining, e.g. new
 * ReportsReportFee().studentName(n).term(2).year(y). equals, hashCode and toString cover exactly
 * these six fields in one order, so a new field must be added to all three and given a fluent
 * method. Instances are carried in the list of ReportsReportFeesResponse.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ReportsReportFee
 */

public class ReportsReportFee implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("classLevel")
  private String classLevel = null;

  @SerializedName("studentName")
  private String studentName = null;

  @SerializedName("currentBalance")
  private BigDecimal currentBalance = null;

  /**
   * A boxed Integer rather than an int, so an absent value stays null instead of becoming 0.
   */
  @SerializedName("term")
  private Integer term = null;

  @SerializedName("year")
  private Integer year = null;

  /**
   * amount and currentBalance are BigDecimal, which keeps decimal money values exact instead of
   * rounding them as double would.
   */
  @SerializedName("amount")
  private BigDecimal amount = null;

  public ReportsReportFee amount(BigDecimal amount) {
    this.amount = amount;
    return this;
  }

  public ReportsReportFee classLevel(String classLevel) {
    this.classLevel = classLevel;
    return this;
  }

  public ReportsReportFee currentBalance(BigDecimal currentBalance) {
    this.currentBalance = currentBalance;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so subclass instances never compare equal.
    if (o == null || ReportsReportFee.class != o.getClass()) {
      return false;
    }
    ReportsReportFee reportsReportFee = (ReportsReportFee) o;
    // All six fields must match, with two nulls counting as a match. The two BigDecimal fields
    // compare with scale, so an amount of 100 and one of 100.00 differ.
    return ObjectUtils.equals(this.classLevel, reportsReportFee.classLevel)
        && ObjectUtils.equals(this.studentName, reportsReportFee.studentName) &&
        ObjectUtils.equals(this.currentBalance, reportsReportFee.currentBalance) &&
        ObjectUtils.equals(this.term, reportsReportFee.term) &&
        ObjectUtils.equals(this.year, reportsReportFee.year) &&
        ObjectUtils.equals(this.amount, reportsReportFee.amount);
  }

  /**
   * The fee amount
   * 
   * @return amount
   **/
  public BigDecimal getAmount() {
    return amount;
  }

  /**
   * The class level of the student
   * 
   * @return classLevel
   **/
  public String getClassLevel() {
    return classLevel;
  }

  /**
   * Current balance
   * 
   * @return currentBalance
   **/
  public BigDecimal getCurrentBalance() {
    return currentBalance;
  }

  /**
   * The name of the student
   * 
   * @return studentName
   **/
  public String getStudentName() {
    return studentName;
  }

  /**
   * The term number
   * 
   * @return term
   **/
  public Integer getTerm() {
    return term;
  }

  /**
   * The year of the fee
   * 
   * @return year
   **/
  public Integer getYear() {
    return year;
  }

  @Override
  public int hashCode() {
    // Hashes the six fields in the order equals compares them; null fields add a fixed value
    // instead of failing.
    return ObjectUtils.hashCodeMulti(classLevel, studentName, currentBalance, term, year, amount);
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public void setClassLevel(String classLevel) {
    this.classLevel = classLevel;
  }

  public void setCurrentBalance(BigDecimal currentBalance) {
    this.currentBalance = currentBalance;
  }

  public void setStudentName(String studentName) {
    this.studentName = studentName;
  }

  public void setTerm(Integer term) {
    this.term = term;
  }

  public void setYear(Integer year) {
    this.year = year;
  }

  public ReportsReportFee studentName(String studentName) {
    this.studentName = studentName;
    return this;
  }

  public ReportsReportFee term(Integer term) {
    this.term = term;
    return this;
  }

  @Override
  public String toString() {
    return "class ReportsReportFee {\n" +
        "    classLevel: " + this.toIndentedString(this.classLevel) + "\n" +
        "    studentName: " + this.toIndentedString(this.studentName) + "\n" +
        "    currentBalance: " + this.toIndentedString(this.currentBalance) + "\n" +
        "    term: " + this.toIndentedString(this.term) + "\n" +
        "    year: " + this.toIndentedString(this.year) + "\n" +
        "    amount: " + this.toIndentedString(this.amount) + "\n" +
        "}";
  }

  public ReportsReportFee year(Integer year) {
    this.year = year;
    return this;
  }

  /**
   * Returns the text null for a missing field and indents continuation lines by four spaces so
   * multi-line values stay nested.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n",
        "\n    ");
  }
}
