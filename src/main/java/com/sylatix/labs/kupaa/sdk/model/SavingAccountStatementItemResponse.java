/*
 * Models one statement entry made of an id, a creation time, free-text info, a type string and an
 * amount, each bound by Gson to the JSON key of the same name. Every field starts null and is
 * filled by deserialization or by the setters. equals, hashCode and toString all walk the same
 * five fields in the same order. A field added to hashCode but left out of equals would let equal
 * items hash differently.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

/**
 * SavingAccountStatementItemResponse
 */
public class SavingAccountStatementItemResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("transactionId")
  private String transactionId = null;

  /**
   * This is a Joda DateTime, whose equality also compares chronology and zone. The same instant
   * recorded in two zones therefore makes two items unequal.
   */
  @SerializedName("created")
  private DateTime created = null;

  @SerializedName("transactionInfo")
  private String transactionInfo = null;

  /**
   * The type is kept as plain text, so any value the JSON holds is accepted without checking.
   */
  @SerializedName("transactionType")
  private String transactionType = null;

  @SerializedName("amount")
  private BigDecimal amount = null;

  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public DateTime getCreated() {
    return created;
  }

  public void setCreated(DateTime created) {
    this.created = created;
  }

  public String getTransactionInfo() {
    return transactionInfo;
  }

  public void setTransactionInfo(String transactionInfo) {
    this.transactionInfo = transactionInfo;
  }

  public String getTransactionType() {
    return transactionType;
  }

  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SavingAccountStatementItemResponse savingAccountStatementItemResponse = (SavingAccountStatementItemResponse) o;
    // The check stops at the first field that differs, testing fields in declaration order. Nulls
    // match only nulls.
    return ObjectUtils.equals(this.transactionId, savingAccountStatementItemResponse.transactionId) &&
        ObjectUtils.equals(this.created, savingAccountStatementItemResponse.created) &&
        ObjectUtils.equals(this.transactionInfo, savingAccountStatementItemResponse.transactionInfo) &&
        ObjectUtils.equals(this.transactionType, savingAccountStatementItemResponse.transactionType) &&
        ObjectUtils.equals(this.amount, savingAccountStatementItemResponse.amount);
  }

  @Override
  public int hashCode() {
    // Folds the fields left to right as 31*hash + field hash, starting from 1 and counting nulls
    // as 0. Swapping the order of two arguments changes the result.
    return ObjectUtils.hashCodeMulti(transactionId, created, transactionInfo, transactionType, amount);
  }

  @Override
  public String toString() {
    return "class SavingAccountStatementItemResponse {\n" +
        "    transactionId: " + toIndentedString(transactionId) + "\n" +
        "    created: " + toIndentedString(created) + "\n" +
        "    transactionInfo: " + toIndentedString(transactionInfo) + "\n" +
        "    transactionType: " + toIndentedString(transactionType) + "\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    // Indents continuation lines by four spaces, and a null field prints as the word null.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
