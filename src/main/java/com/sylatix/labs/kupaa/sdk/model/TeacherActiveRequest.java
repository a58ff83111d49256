/*
 * Request body model pairing an id with an active flag, mapped by Gson to the JSON keys id and
 * active.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * TeacherActiveRequest
 */
public class TeacherActiveRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  /**
   * This is a Boolean rather than a boolean, so the flag may be left null and hold no value;
   * isActive returns that null as is.
   */
  @SerializedName("active")
  private Boolean active = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TeacherActiveRequest teacherActiveRequest = (TeacherActiveRequest) o;
    // Two nulls in the same field count as equal, but a null against a value does not.
    return ObjectUtils.equals(this.id, teacherActiveRequest.id) &&
        ObjectUtils.equals(this.active, teacherActiveRequest.active);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(id, active);
  }

  @Override
  public String toString() {
    return "class TeacherActiveRequest {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    active: " + toIndentedString(active) + "\n" +
        "}";
  }

  /**
   * Renders null as the text null and indents any newline in a value by four spaces.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
