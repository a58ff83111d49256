/*
 * Extends SchoolResponse with counts of boy and girl students, stored as boxed Longs that stay
 * null until set. Comparison, hashing and printing add these two fields to the parent's result.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;

/**
 * Number of boy and girl students
 */
public class SchoolGenderResponse extends SchoolResponse implements Serializable {
  private static final long serialVersionUID = 1L;
  @SerializedName("boys")
  private Long boys = null;

  @SerializedName("girls")
  private Long girls = null;

  public SchoolGenderResponse boys(Long boys) {
    this.boys = boys;
    return this;
  }

  public SchoolGenderResponse girls(Long girls) {
    this.girls = girls;
    return this;
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public Long getBoys() {
    return boys;
  }

  public void setBoys(Long boys) {
    this.boys = boys;
  }

  public Long getGirls() {
    return girls;
  }

  public void setGirls(Long girls) {
    this.girls = girls;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check: a SchoolGenderResponse never equals a plain SchoolResponse or another
    // subclass that carries the same parent fields.
    if (o == null || SchoolGenderResponse.class != o.getClass()) {
      return false;
    }
    SchoolGenderResponse response = (SchoolGenderResponse) o;
    // Both counts must match, with nulls matching only nulls, and then the parent's equals must
    // also agree.
    return Objects.equals(boys, response.boys) && Objects.equals(girls, response.girls) && super.equals(o);
  }

  @Override
  public int hashCode() {
    // The parent's hash is one input here, keeping the hash in step with the parent-aware equals.
    return Objects.hash(boys, girls, super.hashCode());
  }

  @Override
  public String toString() {
    return "class SchoolGenderResponse {\n    " + toIndentedString(super.toString()) + "\n    boys: "
        + toIndentedString(boys) + "\n    girls: " + toIndentedString(girls) + "\n}";
  }
}
