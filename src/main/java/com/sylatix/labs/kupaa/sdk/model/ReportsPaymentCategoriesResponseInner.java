/*
 * One entry of the payment-categories response: a name paired with a nested data object that holds
 * a payment type and an amount. The nested object's own equals, hashCode and toString are called
 * from here, so the equality and printing of an entry depend on both levels. The fluent methods
 * return this for chaining.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ReportsPaymentCategoriesResponseInner
 */

public class ReportsPaymentCategoriesResponseInner implements Serializable {
  private static final long serialVersionUID = 1L;
  @SerializedName("name")
  private String name = null;

  @SerializedName("data")
  private ReportsPaymentCategoriesResponseInnerData data = null;

  public ReportsPaymentCategoriesResponseInner data(ReportsPaymentCategoriesResponseInnerData data) {
    this.data = data;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal.
    if (o == null || ReportsPaymentCategoriesResponseInner.class != o.getClass()) {
      return false;
    }
    ReportsPaymentCategoriesResponseInner reportsPaymentCategoriesResponseInner = (ReportsPaymentCategoriesResponseInner) o;
    // Null-safe, so two entries with a null name and null data are equal; otherwise data is
    // compared through ReportsPaymentCategoriesResponseInnerData.equals.
    return ObjectUtils.equals(this.name, reportsPaymentCategoriesResponseInner.name)
        && ObjectUtils.equals(this.data, reportsPaymentCategoriesResponseInner.data);
  }

  /**
   * Get data
   * 
   * @return data
   **/
  public ReportsPaymentCategoriesResponseInnerData getData() {
    return data;
  }

  /**
   * Name
   * 
   * @return name
   **/
  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    // Hashes name and data in that order, and stays consistent with equals because both read the
    // same two fields.
    return ObjectUtils.hashCodeMulti(new Object[]{name, data});
  }

  public ReportsPaymentCategoriesResponseInner name(String name) {
    this.name = name;
    return this;
  }

  public void setData(ReportsPaymentCategoriesResponseInnerData data) {
    this.data = data;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return "class ReportsPaymentCategoriesResponseInner {\n" +
        "    name: " + this.toIndentedString(this.name) + "\n" +
        "    data: " + this.toIndentedString(this.data) + "\n" +
        "}";
  }

  /**
   * The nested data's toString is multi-line, so each of its line breaks gets four extra spaces to
   * sit under the data label.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n",
        "\n    ");
  }
}
