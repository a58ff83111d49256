/*
 * Response that extends ListResponse with an available balance and a list of SchoolAccountResponse
 * destination accounts; both stay null until set or filled by Gson. equals, hashCode and toString
 * each add the inherited ListResponse result through super. Two instances therefore match only
 * when their own fields and their inherited part both agree.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * YoLiquidationCheckResponse
 */
public class YoLiquidationCheckResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gson reads this field only under this exact key, so the field name and the key must change
   * together.
   */
  @SerializedName("avaialableBalance")
  private BigDecimal avaialableBalance = null;

  @SerializedName("destAccounts")
  private List<SchoolAccountResponse> destAccounts = null;

  public BigDecimal getAvaialableBalance() {
    return avaialableBalance;
  }

  public void setAvaialableBalance(BigDecimal avaialableBalance) {
    this.avaialableBalance = avaialableBalance;
  }

  public List<SchoolAccountResponse> getDestAccounts() {
    return destAccounts;
  }

  public void setDestAccounts(List<SchoolAccountResponse> destAccounts) {
    this.destAccounts = destAccounts;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    YoLiquidationCheckResponse yoLiquidationCheckResponse = (YoLiquidationCheckResponse) o;
    return ObjectUtils.equals(this.avaialableBalance, yoLiquidationCheckResponse.avaialableBalance) &&
        ObjectUtils.equals(this.destAccounts, yoLiquidationCheckResponse.destAccounts) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // super.hashCode() is hashed together with both fields to match equals, which also calls
    // super.equals.
    return ObjectUtils.hashCodeMulti(avaialableBalance, destAccounts, super.hashCode());
  }

  @Override
  public String toString() {
    return "class YoLiquidationCheckResponse {\n" +
        "    " + toIndentedString(super.toString()) + "\n" +
        "    avaialableBalance: " + toIndentedString(avaialableBalance) + "\n" +
        "    destAccounts: " + toIndentedString(destAccounts) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    // Four-space indent on every line after the first; null prints as "null".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
