/*
 * Filter body carrying only a Gson-mapped schoolId, with a chaining setter, bean accessors, and
 * value equality on that field.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Base of the report and payment filters.
 */
public class BaseFilter implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("schoolId")
  private String schoolId = null;

  public BaseFilter schoolId(String schoolId) {
    this.schoolId = schoolId;
    return this;
  }

  public String getSchoolId() {
    return schoolId;
  }

  public void setSchoolId(String schoolId) {
    this.schoolId = schoolId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Classes must match exactly, so a subclass that keeps this equals is compared on schoolId
    // alone, and it never equals a plain BaseFilter.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseFilter baseFilter = (BaseFilter) o;
    return ObjectUtils.equals(this.schoolId, baseFilter.schoolId);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti over the one field mirrors equals, and a null schoolId hashes without error.
    return ObjectUtils.hashCodeMulti(schoolId);
  }

  @Override
  public String toString() {
    return "class BaseFilter {\n" +
        "    schoolId: " + toIndentedString(schoolId) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    // Indents inner lines of the printed value by four spaces.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
