/*
 * Holds a funding entry's id, name, description and system flag, which Gson maps from the keys in
 * the annotations. The flag is a Boolean object rather than a primitive, so it has three states:
 * true, false, or null when the key was absent or null. equals and hashCode cover all four fields
 * in the same order.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * FundingResponse
 */
public class FundingResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("isSystem")
  private Boolean isSystem = null;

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

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Returns the boxed value as is. Unboxing it into a primitive boolean while it is null throws
   * NullPointerException, so test for null before such a use.
   */
  public Boolean isIsSystem() {
    return isSystem;
  }

  public void setIsSystem(Boolean isSystem) {
    this.isSystem = isSystem;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FundingResponse fundingResponse = (FundingResponse) o;
    return ObjectUtils.equals(this.id, fundingResponse.id) &&
        ObjectUtils.equals(this.name, fundingResponse.name) &&
        ObjectUtils.equals(this.description, fundingResponse.description) &&
        ObjectUtils.equals(this.isSystem, fundingResponse.isSystem);
  }

  @Override
  public int hashCode() {
    // Boolean.TRUE contributes 1231 and Boolean.FALSE 1237, while null contributes 0, so each of
    // the three flag states feeds a different value into the hash.
    return ObjectUtils.hashCodeMulti(id, name, description, isSystem);
  }

  @Override
  public String toString() {
    return "class FundingResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    description: " + toIndentedString(description) + "\n" +
        "    isSystem: " + toIndentedString(isSystem) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
