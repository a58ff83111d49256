/*
 * A Gson-mapped page of mobile accounts statement entries that adds the entry list and an
 * available balance to whatever ListResponse carries. The list is filled either whole through list
 * or setList, or one entry at a time through addListItem, which creates an ArrayList on first use.
 * equals, hashCode and toString combine the two local fields with the superclass results.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import org.apache.commons.lang3.ObjectUtils;
import java.util.List;

public class ReportsMobileAccountsStatementsResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Null until assigned or first appended to; Gson fills it from the "list" JSON array.
   */
  @SerializedName("list")
  private List<ReportsMobileAccountsStatement> list = null;
  @SerializedName("availableBalance")
  private BigDecimal availableBalance = null;
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
        }
      return o.toString().replace("\n", "\n    ");
    }
  /**
   * Appends to the list currently held, creating it when null; after list(x) the entry is added to
   * x itself, since the reference is stored without copying.
   */
  public com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementsResponse addListItem(ReportsMobileAccountsStatement listItem) {
      if (this.list == null) {
          this.list = new ArrayList<ReportsMobileAccountsStatement>();
        }
      this.list.add(listItem);
      return this;
    }
  public com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementsResponse availableBalance(java.math.BigDecimal availableBalance) {
      this.availableBalance = availableBalance;
      return this;
    }
  /**
   * List equality is element by element in order, so the same entries in another order are
   * unequal; an availableBalance of 3.0 and one of 3.00 differ because BigDecimal.equals counts
   * scale.
   */
  public boolean equals(java.lang.Object o) {
      if (this == o) {
          return true;
        }
      if (o == null || getClass() != o.getClass()) {
          return false;
        }
      com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementsResponse reportsMobileAccountsStatementsResponse = (com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementsResponse) o;
      return ObjectUtils.equals(list,reportsMobileAccountsStatementsResponse.list)&&ObjectUtils.equals(availableBalance,reportsMobileAccountsStatementsResponse.availableBalance)&&super.equals(o);
    }
  public java.math.BigDecimal getAvailableBalance() {
      return availableBalance;
    }
  public java.util.List<ReportsMobileAccountsStatement> getList() {
      return list;
    }
  /**
   * Hashes the same two fields as equals plus super.hashCode, so the two methods stay consistent.
   */
  public int hashCode() {
      return ObjectUtils.hashCodeMulti(list,availableBalance,super.hashCode());
    }
  public com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementsResponse list(java.util.List<ReportsMobileAccountsStatement> list) {
      this.list = list;
      return this;
    }
  public void setAvailableBalance(java.math.BigDecimal availableBalance) {
      this.availableBalance = availableBalance;
    }
  public void setList(java.util.List<ReportsMobileAccountsStatement> list) {
      this.list = list;
    }
  public java.lang.String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class ReportsMobileAccountsStatementsResponse {\n");
      sb.append("    ").append(toIndentedString(super.toString())).append("\n");
      sb.append("    list: ").append(toIndentedString(list)).append("\n");
      sb.append("    availableBalance: ").append(toIndentedString(availableBalance)).append("\n");
      sb.append("}");
      return sb.toString();
    }

}
