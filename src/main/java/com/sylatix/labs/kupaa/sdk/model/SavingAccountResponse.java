/*
 * Carries one account number as a JSON-mapped string. Equality, hashing and text output are all
 * based on that field alone.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * SavingAccountResponse
 */
public class SavingAccountResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("accountNumber")
  private String accountNumber = null;

  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SavingAccountResponse savingAccountResponse = (SavingAccountResponse) o;
    // Account numbers compare null-safely and case-sensitively, so "A1" and "a1" count as
    // different responses.
    return ObjectUtils.equals(this.accountNumber, savingAccountResponse.accountNumber);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(accountNumber);
  }

  @Override
  public String toString() {
    return "class SavingAccountResponse {\n" +
        "    accountNumber: " + toIndentedString(accountNumber) + "\n" +
        "}";
  }

  /**
   * Puts four spaces after every line break, so a multi-line value stays nested under its label.
   * For example, "x\ny" becomes "x\n    y".
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
