/*
 * Supplies the total field shared by the paged list responses. They call its equals, hashCode and
 * toString through super to fold total into their own results.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Base of the paged list responses: the total count of items on the server, beside the
 * subclass's own list.
 */
public class ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("total")
  private Long total = null;

  public Long getTotal() {
    return total;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check still passes when a subclass calls this through super.equals, because
    // both sides then have the same runtime class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListResponse listResponse = (ListResponse) o;
    return ObjectUtils.equals(this.total, listResponse.total);
  }

  @Override
  public int hashCode() {
    // Starts from 1 and adds the field's hash after multiplying by 31, so a null total gives
    // 1*31+0=31.
    return ObjectUtils.hashCodeMulti(total);
  }

  @Override
  public String toString() {
    return "class ListResponse {\n" +
        "    total: " + toIndentedString(total) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
