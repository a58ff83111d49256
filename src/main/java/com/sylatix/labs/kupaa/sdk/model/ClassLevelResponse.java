/*
 * Holds one class level as three strings, id, name and category, which Gson maps to the JSON keys
 * of the same names. equals compares all three with null-safe checks, and hashCode hashes the same
 * three in the same order, so equal objects always share a hash code.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ClassLevelResponse
 */
public class ClassLevelResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("category")
  private String category = null;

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

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClassLevelResponse classLevelResponse = (ClassLevelResponse) o;
    // ObjectUtils.equals treats two nulls as equal, so two fresh instances with no fields set
    // compare equal.
    return ObjectUtils.equals(this.id, classLevelResponse.id) &&
        ObjectUtils.equals(this.name, classLevelResponse.name) &&
        ObjectUtils.equals(this.category, classLevelResponse.category);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti starts at 1, and for each value it multiplies by 31 and adds that value's
    // hash, using 0 for null. With all three fields null this gives 31, then 961, then 29791.
    return ObjectUtils.hashCodeMulti(id, name, category);
  }

  @Override
  public String toString() {
    return "class ClassLevelResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    category: " + toIndentedString(category) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
