package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * AccountBalanceResult
 */
public class AccountBalanceResult extends GenericCallbackResult implements Serializable {
  /**
   * Changing this stops instances serialized with the old value from being read back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Starts as an empty list, not null. After balances(null) or setBalances(null), addBalancesItem
   * throws NullPointerException.
   */
  @SerializedName("balances")
  private List<AccountBalanceResultBalances> balances = new ArrayList<>();

  public AccountBalanceResult addBalancesItem(AccountBalanceResultBalances balancesItem) {
    this.balances.add(balancesItem);
    return this;
  }

  public AccountBalanceResult balances(List<AccountBalanceResultBalances> balances) {
    // Stores the caller's list itself, so later changes on either side show in both.
    this.balances = balances;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The class must match exactly, so a subclass instance is never equal to this one.
    if (o == null || AccountBalanceResult.class != o.getClass()) {
      return false;
    }
    AccountBalanceResult accountBalanceResult = (AccountBalanceResult) o;
    // Both balances and the superclass part must match.
    return ObjectUtils.equals(this.balances, accountBalanceResult.balances) &&
        super.equals(o);
  }

  /**
   * Get balances
   *
   * @return balances
  **/
  public List<AccountBalanceResultBalances> getBalances() {
    return balances;
  }

  @Override
  public int hashCode() {
    // Built from the same values that equals compares. Keep the two in step when adding fields.
    return ObjectUtils.hashCodeMulti(new Object[]{balances, super.hashCode()});
  }

  /**
   * Set balances
   * @param balances 
  **/
  public void setBalances(List<AccountBalanceResultBalances> balances) {
    this.balances = balances;
  }

   /**
    * toString
    *
    * @return String a string representation of this class
  **/
  @Override
  public java.lang.String toString() {
    return "class AccountBalanceResult {\n" +
        "    " + toIndentedString(super.toString()) + "\n" +
        "    balances: " + toIndentedString(balances) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   * @param o the object to convert
   * @return a string representation of the object
  **/
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Example: "a\nb" becomes "a\n    b", so nested lines stay under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
