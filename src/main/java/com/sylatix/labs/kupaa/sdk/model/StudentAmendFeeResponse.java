/*
 * Wraps a single currentBalance value that Gson maps from JSON as a BigDecimal. Equality, hashing
 * and text output are all based on that value.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * StudentAmendFeeResponse
 */
public class StudentAmendFeeResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("currentBalance")
  private BigDecimal currentBalance = null;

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
    StudentAmendFeeResponse studentAmendFeeResponse = (StudentAmendFeeResponse) o;
    // The comparison is null-safe and scale-sensitive, so 100.0 and 100 are unequal.
    return ObjectUtils.equals(this.currentBalance, studentAmendFeeResponse.currentBalance);
  }

  @Override
  public int hashCode() {
    // With only one field the hash is 31 plus the balance's hash, or exactly 31 when the balance
    // is unset.
    return ObjectUtils.hashCodeMulti(currentBalance);
  }

  @Override
  public String toString() {
    return "class StudentAmendFeeResponse {\n" +
        "    currentBalance: " + toIndentedString(currentBalance) + "\n" +
        "}";
  }

  /**
   * Indents continuation lines by four spaces, and an unset balance prints as the word null.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
