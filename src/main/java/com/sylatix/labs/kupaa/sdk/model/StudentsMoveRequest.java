/*
 * Request body model holding a source class id, a target class id and a list of ids, which Gson
 * maps to and from JSON keys of the same names through @SerializedName. The fields start null and
 * are set one at a time through setters. equals, hashCode and toString all read the same three
 * fields, so two requests with matching values compare and hash alike.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * StudentsMoveRequest
 */
public class StudentsMoveRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("fromClassId")
  private String fromClassId = null;

  @SerializedName("toClassId")
  private String toClassId = null;

  /**
   * The list is stored by reference as passed to setIds, so later changes to the caller's list
   * show up here and in equals and hashCode.
   */
  @SerializedName("ids")
  private List<String> ids = null;

  public String getFromClassId() {
    return fromClassId;
  }

  public void setFromClassId(String fromClassId) {
    this.fromClassId = fromClassId;
  }

  public String getToClassId() {
    return toClassId;
  }

  public void setToClassId(String toClassId) {
    this.toClassId = toClassId;
  }

  public List<String> getIds() {
    return ids;
  }

  public void setIds(List<String> ids) {
    this.ids = ids;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StudentsMoveRequest studentsMoveRequest = (StudentsMoveRequest) o;
    return ObjectUtils.equals(this.fromClassId, studentsMoveRequest.fromClassId) &&
        ObjectUtils.equals(this.toClassId, studentsMoveRequest.toClassId) &&
        ObjectUtils.equals(this.ids, studentsMoveRequest.ids);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(fromClassId, toClassId, ids);
  }

  @Override
  public String toString() {
    return "class StudentsMoveRequest {\n" +
        "    fromClassId: " + toIndentedString(fromClassId) + "\n" +
        "    toClassId: " + toIndentedString(toClassId) + "\n" +
        "    ids: " + toIndentedString(ids) + "\n" +
        "}";
  }

  /**
   * Null prints as the text null, and each newline in a nested value's text gets four spaces after
   * it, so multi-line output stays indented under its field.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
