/*
 * Request body for a transaction, carrying a BigDecimal amount and a free-text note under the JSON
 * keys amount and transactionInfo.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * SavingAccountTransactionRequest
 */
public class SavingAccountTransactionRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * BigDecimal keeps the exact decimal value and its scale. Nothing here checks sign or range, so
   * zero or negative amounts pass through unchanged.
   */
  @SerializedName("amount")
  private BigDecimal amount = null;

  @SerializedName("transactionInfo")
  private String transactionInfo = null;

  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public String getTransactionInfo() {
    return transactionInfo;
  }

  public void setTransactionInfo(String transactionInfo) {
    this.transactionInfo = transactionInfo;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SavingAccountTransactionRequest savingAccountTransactionRequest = (SavingAccountTransactionRequest) o;
    // Amount equality is scale-sensitive, so 10 and 10.00 make two requests unequal even when
    // their notes match.
    return ObjectUtils.equals(this.amount, savingAccountTransactionRequest.amount) &&
        ObjectUtils.equals(this.transactionInfo, savingAccountTransactionRequest.transactionInfo);
  }

  @Override
  public int hashCode() {
    // Combines as 31*(31*1 + amount hash) + note hash, counting nulls as 0. Two unset fields
    // therefore hash to 961.
    return ObjectUtils.hashCodeMulti(amount, transactionInfo);
  }

  @Override
  public String toString() {
    return "class SavingAccountTransactionRequest {\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "    transactionInfo: " + toIndentedString(transactionInfo) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
