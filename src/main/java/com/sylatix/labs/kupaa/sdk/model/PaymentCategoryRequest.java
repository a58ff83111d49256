/*
 * Holds a payment category's name, category type and parent id as strings, each bound by Gson to
 * the JSON key given in its annotation. Equality, hashing and text output all cover the same three
 * fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * PaymentCategoryRequest
 */
public class PaymentCategoryRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("categoryType")
  private String categoryType = null;

  @SerializedName("parentId")
  private String parentId = null;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCategoryType() {
    return categoryType;
  }

  public void setCategoryType(String categoryType) {
    this.categoryType = categoryType;
  }

  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentCategoryRequest paymentCategoryRequest = (PaymentCategoryRequest) o;
    // ObjectUtils.equals is null-safe, so two fresh requests with every field null compare equal,
    // and a null name never matches a non-null one.
    return ObjectUtils.equals(this.name, paymentCategoryRequest.name) &&
        ObjectUtils.equals(this.categoryType, paymentCategoryRequest.categoryType) &&
        ObjectUtils.equals(this.parentId, paymentCategoryRequest.parentId);
  }

  @Override
  public int hashCode() {
    // Folds the fields left to right as hash*31+fieldHash, starting from 1; with all three null
    // the result is ((1*31)*31)*31=29791.
    return ObjectUtils.hashCodeMulti(name, categoryType, parentId);
  }

  @Override
  public String toString() {
    return "class PaymentCategoryRequest {\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    categoryType: " + toIndentedString(categoryType) + "\n" +
        "    parentId: " + toIndentedString(parentId) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    // Shifts every line after the first by four spaces so a multi-line value stays nested; null
    // prints as "null".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
