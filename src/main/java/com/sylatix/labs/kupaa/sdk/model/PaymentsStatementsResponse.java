/*
 * A Gson-mapped page of payment statements that adds the statement list and two BigDecimal totals,
 * income and expense, to whatever ListResponse carries. Items arrive either as a whole list
 * through list or setList, or one at a time through addListItem, which creates the list on first
 * use. equals, hashCode and toString combine the local fields with the superclass results.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import org.apache.commons.lang3.ObjectUtils;
import java.util.List;

public class PaymentsStatementsResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Stays null until a list is assigned or addListItem runs; Gson fills it from the "list" JSON
   * array.
   */
  @SerializedName("list")
  private List<PaymentsStatement> list = null;
  @SerializedName("totalIncome")
  private BigDecimal totalIncome = null;
  @SerializedName("totalExpense")
  private BigDecimal totalExpense = null;
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
        }
      return o.toString().replace("\n", "\n    ");
    }
  /**
   * Creates an ArrayList on the first call when none exists; otherwise appends to whatever list
   * object was last assigned, including one passed into list or setList, so the caller's own list
   * grows too.
   */
  public com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse addListItem(PaymentsStatement listItem) {
      if (this.list == null) {
          this.list = new ArrayList<PaymentsStatement>();
        }
      this.list.add(listItem);
      return this;
    }
  /**
   * BigDecimal totals compare through their own equals, which counts scale: 10.0 and 10.00 are
   * unequal here. The list compares element by element in order through List.equals.
   */
  public boolean equals(java.lang.Object o) {
      if (this == o) {
          return true;
        }
      if (o == null || getClass() != o.getClass()) {
          return false;
        }
      com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse paymentsStatementsResponse = (com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse) o;
      return ObjectUtils.equals(list,paymentsStatementsResponse.list)&&ObjectUtils.equals(totalIncome,paymentsStatementsResponse.totalIncome)&&ObjectUtils.equals(totalExpense,paymentsStatementsResponse.totalExpense)&&super.equals(o);
    }
  public java.util.List<PaymentsStatement> getList() {
      return list;
    }
  public java.math.BigDecimal getTotalExpense() {
      return totalExpense;
    }
  public java.math.BigDecimal getTotalIncome() {
      return totalIncome;
    }
  public int hashCode() {
      return ObjectUtils.hashCodeMulti(list,totalIncome,totalExpense,super.hashCode());
    }
  /**
   * Stores the given reference as is, without copying; passing null resets the list so the next
   * addListItem starts a fresh ArrayList.
   */
  public com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse list(java.util.List<PaymentsStatement> list) {
      this.list = list;
      return this;
    }
  public void setList(java.util.List<PaymentsStatement> list) {
      this.list = list;
    }
  public void setTotalExpense(java.math.BigDecimal totalExpense) {
      this.totalExpense = totalExpense;
    }
  public void setTotalIncome(java.math.BigDecimal totalIncome) {
      this.totalIncome = totalIncome;
    }
  public java.lang.String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class PaymentsStatementsResponse {\n");
      sb.append("    ").append(toIndentedString(super.toString())).append("\n");
      sb.append("    list: ").append(toIndentedString(list)).append("\n");
      sb.append("    totalIncome: ").append(toIndentedString(totalIncome)).append("\n");
      sb.append("    totalExpense: ").append(toIndentedString(totalExpense)).append("\n");
      sb.append("}");
      return sb.toString();
    }
  public com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse totalExpense(java.math.BigDecimal totalExpense) {
      this.totalExpense = totalExpense;
      return this;
    }
  public com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse totalIncome(java.math.BigDecimal totalIncome) {
      this.totalIncome = totalIncome;
      return this;
    }

}
