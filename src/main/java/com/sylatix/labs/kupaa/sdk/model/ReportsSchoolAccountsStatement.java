/*
 * One entry of a school accounts statement: statement type, category, amount, payment date and
 * description, each mapped to the JSON key of the same name. Every field starts null and is filled
 * by the void setters or by fluent methods that return this, e.g. new
 * ReportsSchoolAccountsStatement().statementType(t).amount(a).paymentDate(d). equals, hashCode and
 * toString read the same five fields in the same order, so a new field has to be added to all
 * three.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

/**
 * ReportsSchoolAccountsStatement
 */

public class ReportsSchoolAccountsStatement implements Serializable {
  private static final long serialVersionUID = 1L;
  @SerializedName("statementType")
  private String statementType = null;

  @SerializedName("category")
  private String category = null;

  @SerializedName("amount")
  private BigDecimal amount = null;

  /**
   * A Joda DateTime carries both an instant and a time zone, and both take part in the equality
   * check below.
   */
  @SerializedName("paymentDate")
  private DateTime paymentDate = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Changes and returns this instance rather than building a new one.
   */
  public ReportsSchoolAccountsStatement amount(BigDecimal amount) {
    this.amount = amount;
    return this;
  }

  public ReportsSchoolAccountsStatement category(String category) {
    this.category = category;
    return this;
  }

  public ReportsSchoolAccountsStatement description(String description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this runtime class can be equal.
    if (o == null || ReportsSchoolAccountsStatement.class != o.getClass()) {
      return false;
    }
    ReportsSchoolAccountsStatement reportsSchoolAccountStatement = (ReportsSchoolAccountsStatement) o;
    // Null-safe match on all five fields. The amount compares with scale, so 20.0 and 20.00
    // differ. The payment date must match in both instant and chronology, so the same moment
    // expressed in two time zones does not match.
    return ObjectUtils.equals(this.statementType, reportsSchoolAccountStatement.statementType)
        &&
        ObjectUtils.equals(this.category, reportsSchoolAccountStatement.category) &&
        ObjectUtils.equals(this.amount, reportsSchoolAccountStatement.amount) &&
        ObjectUtils.equals(this.paymentDate, reportsSchoolAccountStatement.paymentDate) &&
        ObjectUtils.equals(this.description, reportsSchoolAccountStatement.description);
  }

  /**
   * Record the amount of the generated statement
   * 
   * @return amount
   **/
  public BigDecimal getAmount() {
    return amount;
  }

  /**
   * Record the category of the generated statement
   * 
   * @return category
   **/
  public String getCategory() {
    return category;
  }

  /**
   * Record the description of the generated statement
   * 
   * @return description
   **/
  public String getDescription() {
    return description;
  }

  /**
   * Date of when the payment was made
   * 
   * @return paymentDate
   **/
  public DateTime getPaymentDate() {
    return paymentDate;
  }

  /**
   * The type of the generated statement
   * 
   * @return statementType
   **/
  public String getStatementType() {
    return statementType;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, and null fields add a fixed value, so a partly filled
    // statement still hashes.
    return ObjectUtils.hashCodeMulti(statementType, category, amount, paymentDate, description);
  }

  public ReportsSchoolAccountsStatement paymentDate(DateTime paymentDate) {
    this.paymentDate = paymentDate;
    return this;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setPaymentDate(DateTime paymentDate) {
    this.paymentDate = paymentDate;
  }

  public void setStatementType(String statementType) {
    this.statementType = statementType;
  }

  public ReportsSchoolAccountsStatement statementType(String statementType) {
    this.statementType = statementType;
    return this;
  }

  @Override
  public String toString() {
    // Produces an indented dump in which the payment date prints through DateTime.toString.
    return "class ReportsSchoolAccountsStatement {\n" +
        "    statementType: " + this.toIndentedString(this.statementType) + "\n" +
        "    category: " + this.toIndentedString(this.category) + "\n" +
        "    amount: " + this.toIndentedString(this.amount) + "\n" +
        "    paymentDate: " + this.toIndentedString(this.paymentDate) + "\n" +
        "    description: " + this.toIndentedString(this.description) + "\n" +
        "}";
  }

  /**
   * Turns null into the text null and indents each line break by four spaces so nested output
   * stays aligned.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n",
        "\n    ");
  }
}
