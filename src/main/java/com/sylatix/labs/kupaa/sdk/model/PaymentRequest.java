/*
 * Holds the fields of one payment: a decimal amount, a description, a category id, a timestamp, a
 * mode string and a direction taken from the nested enum. Gson binds each field to the key in its
 * annotation, and for the enum it writes the constant's annotated name. Equality, hashing and text
 * output cover all six fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

/**
 * PaymentRequest
 */
public class PaymentRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("amount")
  private BigDecimal amount = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("paymentCategoryId")
  private String paymentCategoryId = null;

  @SerializedName("paymentDate")
  private DateTime paymentDate = null;

  @SerializedName("paymentMode")
  private String paymentMode = null;

  @SerializedName("paymentType")
  private PaymentTypeEnum paymentType = null;

  /**
   * Gives the direction of a payment. Each constant carries the same text in its annotation, which
   * Gson uses, and in value, which fromValue and toString use.
   */
  public enum PaymentTypeEnum {
    @SerializedName("Inflow")
    INFLOW("Inflow"),
    @SerializedName("Outflow")
    OUTFLOW("Outflow");

    private String value;

    PaymentTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire text, so printing a request shows Inflow rather than INFLOW.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants for an exact, case-sensitive match: "Outflow" gives OUTFLOW, while
     * "outflow" or null gives null instead of throwing.
     */
    public static PaymentTypeEnum fromValue(String text) {
      for (PaymentTypeEnum b : PaymentTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getPaymentCategoryId() {
    return paymentCategoryId;
  }

  public void setPaymentCategoryId(String paymentCategoryId) {
    this.paymentCategoryId = paymentCategoryId;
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

  public PaymentTypeEnum getPaymentType() {
    return paymentType;
  }

  public void setPaymentType(PaymentTypeEnum paymentType) {
    this.paymentType = paymentType;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentRequest paymentRequest = (PaymentRequest) o;
    // BigDecimal equality counts scale, so amounts of 10.0 and 10.00 make two requests unequal.
    // DateTime equality also counts the zone, so the same instant in two zones is unequal.
    return ObjectUtils.equals(this.amount, paymentRequest.amount) &&
        ObjectUtils.equals(this.description, paymentRequest.description) &&
        ObjectUtils.equals(this.paymentCategoryId, paymentRequest.paymentCategoryId) &&
        ObjectUtils.equals(this.paymentDate, paymentRequest.paymentDate) &&
        ObjectUtils.equals(this.paymentMode, paymentRequest.paymentMode) &&
        ObjectUtils.equals(this.paymentType, paymentRequest.paymentType);
  }

  @Override
  public int hashCode() {
    // Enum constants hash by identity, so the hash is stable within one run but may differ between
    // runs.
    return ObjectUtils.hashCodeMulti(amount, description, paymentCategoryId, paymentDate, paymentMode, paymentType);
  }

  @Override
  public String toString() {
    return "class PaymentRequest {\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "    description: " + toIndentedString(description) + "\n" +
        "    paymentCategoryId: " + toIndentedString(paymentCategoryId) + "\n" +
        "    paymentDate: " + toIndentedString(paymentDate) + "\n" +
        "    paymentMode: " + toIndentedString(paymentMode) + "\n" +
        "    paymentType: " + toIndentedString(paymentType) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
