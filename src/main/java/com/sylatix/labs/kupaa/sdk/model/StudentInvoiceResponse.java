/*
 * Decoded view of a record made of an id, amount, description, stType text, timestamp, hasChildren
 * flag and current balance, each bound by Gson to its JSON key. Every field starts null and is
 * populated by deserialization or by the setters. Equality, hashing and the printed form cover all
 * seven fields in declaration order. StudentInvoicesResponse relies on these methods when it
 * compares or prints its list.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

/**
 * StudentInvoiceResponse
 */
public class StudentInvoiceResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("amount")
  private BigDecimal amount = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Plain text bound to the key stType. No set of allowed values is enforced here.
   */
  @SerializedName("stType")
  private String stType = null;

  @SerializedName("date")
  private DateTime date = null;

  /**
   * The flag is boxed so that a missing value can stay null instead of defaulting to false.
   */
  @SerializedName("hasChildren")
  private Boolean hasChildren = null;

  @SerializedName("currentBalance")
  private BigDecimal currentBalance = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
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

  public String getStType() {
    return stType;
  }

  public void setStType(String stType) {
    this.stType = stType;
  }

  public DateTime getDate() {
    return date;
  }

  public void setDate(DateTime date) {
    this.date = date;
  }

  /**
   * Returns the boxed flag, which is null when unset. A caller testing it directly in an if must
   * check for null first, or unboxing throws NullPointerException.
   */
  public Boolean isHasChildren() {
    return hasChildren;
  }

  public void setHasChildren(Boolean hasChildren) {
    this.hasChildren = hasChildren;
  }

  public BigDecimal getCurrentBalance() {
    return currentBalance;
  }

  public void setCurrentBalance(BigDecimal currentBalance) {
    this.currentBalance = currentBalance;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StudentInvoiceResponse studentInvoiceResponse = (StudentInvoiceResponse) o;
    // Compares all seven fields in order. DateTime equality includes the zone and BigDecimal
    // equality includes the scale, so values that look the same can still differ.
    return ObjectUtils.equals(this.id, studentInvoiceResponse.id) &&
        ObjectUtils.equals(this.amount, studentInvoiceResponse.amount) &&
        ObjectUtils.equals(this.description, studentInvoiceResponse.description) &&
        ObjectUtils.equals(this.stType, studentInvoiceResponse.stType) &&
        ObjectUtils.equals(this.date, studentInvoiceResponse.date) &&
        ObjectUtils.equals(this.hasChildren, studentInvoiceResponse.hasChildren) &&
        ObjectUtils.equals(this.currentBalance, studentInvoiceResponse.currentBalance);
  }

  @Override
  public int hashCode() {
    // A 31-based fold over the seven fields in this order, with nulls counted as 0. Reordering the
    // arguments changes every hash.
    return ObjectUtils.hashCodeMulti(id, amount, description, stType, date, hasChildren, currentBalance);
  }

  @Override
  public String toString() {
    return "class StudentInvoiceResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "    description: " + toIndentedString(description) + "\n" +
        "    stType: " + toIndentedString(stType) + "\n" +
        "    date: " + toIndentedString(date) + "\n" +
        "    hasChildren: " + toIndentedString(hasChildren) + "\n" +
        "    currentBalance: " + toIndentedString(currentBalance) + "\n" +
        "}";
  }

  /**
   * Indents embedded newlines by four spaces and prints null for unset fields.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
