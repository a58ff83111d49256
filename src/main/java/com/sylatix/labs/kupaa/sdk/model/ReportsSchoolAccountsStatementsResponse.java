/*
 * Adds a decimal available balance to the total inherited from ListResponse; unlike the other list
 * responses it declares no list of its own. Equality, hashing and text output combine the balance
 * with the inherited total.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ReportsSchoolAccountsStatementsResponse
 */
public class ReportsSchoolAccountsStatementsResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("availableBalance")
  private BigDecimal availableBalance = null;

  public BigDecimal getAvailableBalance() {
    return availableBalance;
  }

  public void setAvailableBalance(BigDecimal availableBalance) {
    this.availableBalance = availableBalance;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportsSchoolAccountsStatementsResponse reportsSchoolAccountsStatementsResponse = (ReportsSchoolAccountsStatementsResponse) o;
    // A balance of 100 and a balance of 100.00 make two responses unequal, because BigDecimal
    // equality counts scale.
    return ObjectUtils.equals(this.availableBalance, reportsSchoolAccountsStatementsResponse.availableBalance) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // With balance and total both null, the base gives 31 and this gives (1*31+0)*31+31=992.
    return ObjectUtils.hashCodeMulti(availableBalance, super.hashCode());
  }

  @Override
  public String toString() {
    return "class ReportsSchoolAccountsStatementsResponse {\n" +
        "    " + toIndentedString(super.toString()) + "\n" +
        "    availableBalance: " + toIndentedString(availableBalance) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
