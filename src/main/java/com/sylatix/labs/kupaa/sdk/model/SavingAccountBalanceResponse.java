/*
 * Holds one balance amount that Gson reads from or writes to the JSON key "amount". Equality,
 * hashing and the printed form all depend on that single field.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * SavingAccountBalanceResponse
 */
public class SavingAccountBalanceResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("amount")
  private BigDecimal amount = null;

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
    SavingAccountBalanceResponse savingAccountBalanceResponse = (SavingAccountBalanceResponse) o;
    // The comparison is null-safe, so two responses with no amount are equal. BigDecimal equality
    // also compares scale, so 5.0 and 5.00 make two responses unequal.
    return ObjectUtils.equals(this.amount, savingAccountBalanceResponse.amount);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti starts at 1 and folds each value in as 31*hash + its hash, counting null as 0.
    // An unset amount therefore hashes to 31.
    return ObjectUtils.hashCodeMulti(amount);
  }

  @Override
  public String toString() {
    return "class SavingAccountBalanceResponse {\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
