/*
 * A Gson-mapped single entry of a mobile accounts statement: statement type, category, amount,
 * payment date and description. It has no superclass beyond Object, so equals, hashCode and
 * toString cover exactly these five fields. Values are set through void setters or chainable
 * methods returning this, and statementType and category are plain strings, so no fixed set of
 * values is enforced.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.apache.commons.lang3.ObjectUtils;

public class ReportsMobileAccountsStatement implements Serializable {
  private static final long serialVersionUID = 1L;
  @SerializedName("statementType")
  private String statementType = null;
  @SerializedName("category")
  private String category = null;
  /**
   * BigDecimal keeps the scale it was read with, so 12.50 from JSON stays 12.50 rather than
   * becoming 12.5.
   */
  @SerializedName("amount")
  private BigDecimal amount = null;
  /**
   * A Joda DateTime carries its own time zone, which matters for equality below.
   */
  @SerializedName("paymentDate")
  private DateTime paymentDate = null;
  @SerializedName("description")
  private String description = null;
  /**
   * Keeps multi-line values aligned by indenting each line after the first by four spaces; null
   * becomes the text "null".
   */
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
        }
      return o.toString().replace("\n", "\n    ");
    }
  public com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatement amount(java.math.BigDecimal amount) {
      this.amount = amount;
      return this;
    }
  public com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatement category(java.lang.String category) {
      this.category = category;
      return this;
    }
  public com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatement description(java.lang.String description) {
      this.description = description;
      return this;
    }
  /**
   * Null-safe, field-by-field comparison. Two entries for the same instant with paymentDate in
   * different zones are unequal, because Joda's DateTime.equals also compares chronology.
   * Likewise, an amount of 7.0 differs from 7.00 because BigDecimal.equals counts scale.
   */
  public boolean equals(java.lang.Object o) {
      if (this == o) {
          return true;
        }
      if (o == null || getClass() != o.getClass()) {
          return false;
        }
      com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatement reportsMobileAccountsStatement = (com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatement) o;
      return ObjectUtils.equals(statementType,reportsMobileAccountsStatement.statementType)&&ObjectUtils.equals(category,reportsMobileAccountsStatement.category)&&ObjectUtils.equals(amount,reportsMobileAccountsStatement.amount)&&ObjectUtils.equals(paymentDate,reportsMobileAccountsStatement.paymentDate)&&ObjectUtils.equals(description,reportsMobileAccountsStatement.description);
    }
  public java.math.BigDecimal getAmount() {
      return amount;
    }
  public java.lang.String getCategory() {
      return category;
    }
  public java.lang.String getDescription() {
      return description;
    }
  public DateTime getPaymentDate() {
      return paymentDate;
    }
  public java.lang.String getStatementType() {
      return statementType;
    }
  /**
   * Same five fields as equals, combined by ObjectUtils.hashCodeMulti; a null field contributes
   * zero.
   */
  public int hashCode() {
      return ObjectUtils.hashCodeMulti(statementType,category,amount,paymentDate,description);
    }
  public com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatement paymentDate(DateTime paymentDate) {
      this.paymentDate = paymentDate;
      return this;
    }
  public void setAmount(java.math.BigDecimal amount) {
      this.amount = amount;
    }
  public void setCategory(java.lang.String category) {
      this.category = category;
    }
  public void setDescription(java.lang.String description) {
      this.description = description;
    }
  public void setPaymentDate(DateTime paymentDate) {
      this.paymentDate = paymentDate;
    }
  public void setStatementType(java.lang.String statementType) {
      this.statementType = statementType;
    }
  public com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatement statementType(java.lang.String statementType) {
      this.statementType = statementType;
      return this;
    }
  public java.lang.String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class ReportsMobileAccountsStatement {\n");
      sb.append("    statementType: ").append(toIndentedString(statementType)).append("\n");
      sb.append("    category: ").append(toIndentedString(category)).append("\n");
      sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
      sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
      sb.append("    description: ").append(toIndentedString(description)).append("\n");
      sb.append("}");
      return sb.toString();
    }

}
