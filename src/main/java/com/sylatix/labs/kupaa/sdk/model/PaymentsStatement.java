/*
 * Holds one line of a payments statement: a statement type and a category as strings, a decimal
 * amount, a timestamp and a description, each bound by Gson to the key in its annotation. Unlike
 * PaymentRequest, the type and the category are plain strings rather than an enum and an id.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

/**
 * PaymentsStatement
 */
public class PaymentsStatement implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * This is free text, not PaymentTypeEnum, so no fromValue lookup limits what the JSON may carry
   * here.
   */
  @SerializedName("statementType")
  private String statementType = null;

  @SerializedName("category")
  private String category = null;

  @SerializedName("amount")
  private BigDecimal amount = null;

  @SerializedName("paymentDate")
  private DateTime paymentDate = null;

  @SerializedName("description")
  private String description = null;

  public String getStatementType() {
    return statementType;
  }

  public void setStatementType(String statementType) {
    this.statementType = statementType;
  }

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public DateTime getPaymentDate() {
    return paymentDate;
  }

  public void setPaymentDate(DateTime paymentDate) {
    this.paymentDate = paymentDate;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentsStatement paymentsStatement = (PaymentsStatement) o;
    // All five fields must match. Amounts compare with scale, so 2.5 and 2.50 differ, and
    // timestamps compare by both instant and zone.
    return ObjectUtils.equals(this.statementType, paymentsStatement.statementType) &&
        ObjectUtils.equals(this.category, paymentsStatement.category) &&
        ObjectUtils.equals(this.amount, paymentsStatement.amount) &&
        ObjectUtils.equals(this.paymentDate, paymentsStatement.paymentDate) &&
        ObjectUtils.equals(this.description, paymentsStatement.description);
  }

  @Override
  public int hashCode() {
    // Folds the five fields from 1 as hash*31+fieldHash; with all of them null the result is
    // 31^5=28629151.
    return ObjectUtils.hashCodeMulti(statementType, category, amount, paymentDate, description);
  }

  @Override
  public String toString() {
    return "class PaymentsStatement {\n" +
        "    statementType: " + toIndentedString(statementType) + "\n" +
        "    category: " + toIndentedString(category) + "\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "    paymentDate: " + toIndentedString(paymentDate) + "\n" +
        "    description: " + toIndentedString(description) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    // Indents embedded line breaks so a multi-line description stays inside the printed block;
    // null prints as "null".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
