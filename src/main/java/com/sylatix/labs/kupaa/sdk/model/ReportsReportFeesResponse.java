/*
 * Fee report response: a list of ReportsReportFee rows plus a term, on top of ListResponse. Rows
 * arrive either as a whole list through list or setList, or one at a time through addListItem,
 * which creates the list on first use. equals, hashCode and toString fold in ListResponse's own
 * results, and the list is compared element by element through ReportsReportFee.equals.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class ReportsReportFeesResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;
  @SerializedName("list")
  private List<ReportsReportFee> list = null;

  @SerializedName("term")
  private Integer term = null;

  /**
   * Creates an ArrayList when the list is still null, so appending works on a fresh response. If
   * the list was set to a caller's list, the item goes into that same list object, and an
   * unmodifiable list would throw.
   */
  public ReportsReportFeesResponse addListItem(ReportsReportFee listItem) {
    if (this.list == null) {
      this.list = new ArrayList<ReportsReportFee>();
    }
    this.list.add(listItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ReportsReportFeesResponse.class != o.getClass()) {
      return false;
    }
    ReportsReportFeesResponse reportsReportFeesResponse = (ReportsReportFeesResponse) o;
    // List.equals compares size and order, so the same rows in a different order make two
    // responses unequal, and a null list differs from an empty one.
    return ObjectUtils.equals(this.list, reportsReportFeesResponse.list) &&
        ObjectUtils.equals(this.term, reportsReportFeesResponse.term)
        && super.equals(o);
  }

  /**
   * Get list
   * 
   * @return list
   **/
  public List<ReportsReportFee> getList() {
    return list;
  }

  /**
   * Get term
   * 
   * @return term
   **/
  public Integer getTerm() {
    return term;
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(list, term, Integer.valueOf(super.hashCode()));
  }

  /**
   * Stores the given reference without copying it, so later changes made through either side are
   * seen by both.
   */
  public ReportsReportFeesResponse list(List<ReportsReportFee> list) {
    this.list = list;
    return this;
  }

  public void setList(List<ReportsReportFee> list) {
    this.list = list;
  }

  public void setTerm(Integer term) {
    this.term = term;
  }

  public ReportsReportFeesResponse term(Integer term) {
    this.term = term;
    return this;
  }

  @Override
  public String toString() {
    // The list's multi-line text is re-indented so each row nests under the list label.
    return "class ReportsReportFeesResponse {\n" +
        "    " + this.toIndentedString(super.toString()) + "\n" +
        "    list: " + this.toIndentedString(this.list) + "\n" +
        "    term: " + this.toIndentedString(this.term) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
