/*
 * Request body carrying an amount, a payment time, a payment mode and a description, each mapped
 * by Gson to the JSON key of the same name. The fields start null and change only through the
 * setters or deserialization. equals, hashCode and toString cover all four fields in the same
 * order.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

/**
 * StudentInvoiceRequest
 */
public class StudentInvoiceRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("amount")
  private BigDecimal amount = null;

  /**
   * A Joda DateTime carries both an instant and a zone. Two requests whose dates name the same
   * instant in different zones are therefore unequal.
   */
  @SerializedName("paymentDate")
  private DateTime paymentDate = null;

  /**
   * The mode is free text, and no fixed set of values is enforced here.
   */
  @SerializedName("paymentMode")
  private String paymentMode = null;

  @SerializedName("description")
  private String description = null;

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

  public String getPaymentMode() {
    return paymentMode;
  }

  public void setPaymentMode(String paymentMode) {
    this.paymentMode = paymentMode;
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
    StudentInvoiceRequest studentInvoiceRequest = (StudentInvoiceRequest) o;
    // All four fields must match for equality. The amount compares with its scale, so 50 and 50.00
    // differ.
    return ObjectUtils.equals(this.amount, studentInvoiceRequest.amount) &&
        ObjectUtils.equals(this.paymentDate, studentInvoiceRequest.paymentDate) &&
        ObjectUtils.equals(this.paymentMode, studentInvoiceRequest.paymentMode) &&
        ObjectUtils.equals(this.description, studentInvoiceRequest.description);
  }

  @Override
  public int hashCode() {
    // Folds as 31*hash + field hash from a start of 1, counting nulls as 0. When all four fields
    // are null the result is 923521, which is 31 to the fourth power.
    return ObjectUtils.hashCodeMulti(amount, paymentDate, paymentMode, description);
  }

  @Override
  public String toString() {
    return "class StudentInvoiceRequest {\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "    paymentDate: " + toIndentedString(paymentDate) + "\n" +
        "    paymentMode: " + toIndentedString(paymentMode) + "\n" +
        "    description: " + toIndentedString(description) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
