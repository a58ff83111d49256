/*
 * Request body pairing a destination account id with an amount, which Gson reads and writes under
 * the keys "destAccountId" and "amount". Both fields start as null until they are set. equals and
 * hashCode compare the two fields through ObjectUtils, so null values are allowed. toString prints
 * each field on its own line.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * YoLiquidateMobileRequest
 */
public class YoLiquidateMobileRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("destAccountId")
  private Long destAccountId = null;

  @SerializedName("amount")
  private BigDecimal amount = null;

  public Long getDestAccountId() {
    return destAccountId;
  }

  public void setDestAccountId(Long destAccountId) {
    this.destAccountId = destAccountId;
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
    YoLiquidateMobileRequest yoLiquidateMobileRequest = (YoLiquidateMobileRequest) o;
    return ObjectUtils.equals(this.destAccountId, yoLiquidateMobileRequest.destAccountId) &&
        ObjectUtils.equals(this.amount, yoLiquidateMobileRequest.amount);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal requests give equal hashes.
    return ObjectUtils.hashCodeMulti(destAccountId, amount);
  }

  @Override
  public String toString() {
    return "class YoLiquidateMobileRequest {\n" +
        "    destAccountId: " + toIndentedString(destAccountId) + "\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    // Indents every line after the first by four spaces, so a multi-line value stays nested under
    // its field name; null prints as "null".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
