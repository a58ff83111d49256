/*
 * Holds one payment category as it appears in a PaymentCategoriesResponse list: an id plus the
 * name and category type, bound to JSON keys by Gson. Equality and hashing compare the id along
 * with the other two fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * PaymentCategoryResponse
 */
public class PaymentCategoryResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("categoryType")
  private String categoryType = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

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

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentCategoryResponse paymentCategoryResponse = (PaymentCategoryResponse) o;
    // Because the id is compared too, two entries with the same name and type but different ids
    // are unequal.
    return ObjectUtils.equals(this.id, paymentCategoryResponse.id) &&
        ObjectUtils.equals(this.name, paymentCategoryResponse.name) &&
        ObjectUtils.equals(this.categoryType, paymentCategoryResponse.categoryType);
  }

  @Override
  public int hashCode() {
    // Hash order follows the field order in equals; keep the two in step when adding a field so
    // equal objects still share a hash.
    return ObjectUtils.hashCodeMulti(id, name, categoryType);
  }

  @Override
  public String toString() {
    return "class PaymentCategoryResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    categoryType: " + toIndentedString(categoryType) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
