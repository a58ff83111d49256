/*
 * Carries the query criteria for a class streams request: a school id and a flag asking for
 * student counts, on top of whatever SyncFilter holds. Both fields start null, so an unset
 * criterion stays distinct from an explicit value. equals, hashCode and toString each fold in the
 * parent's result alongside the two local fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ClassStreamsFilter
 */

public class ClassStreamsFilter extends SyncFilter implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("schoolId")
  private String schoolId = null;

  /**
   * A Boolean rather than boolean, so isIncludeStudentCount returns null when the flag was never
   * set, and a caller unboxing that null gets a NullPointerException.
   */
  @SerializedName("includeStudentCount")
  private Boolean includeStudentCount = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ClassStreamsFilter.class != o.getClass()) {
      return false;
    }
    ClassStreamsFilter classStreamsFilter = (ClassStreamsFilter )o;
    // The parent's equals runs last with the same argument, after both local fields match; the
    // exact-class check above has already made the cast safe.
    return ObjectUtils.equals(this.schoolId, classStreamsFilter.schoolId) &&
        ObjectUtils.equals(this.includeStudentCount, classStreamsFilter.includeStudentCount) &&
        super.equals(o);
  }

  public String getSchoolId() {
    return schoolId;
  }

  @Override
  public int hashCode() {
    // Mixes the parent's hash code in as a third value, matching the parent comparison made in
    // equals.
    return ObjectUtils.hashCodeMulti(schoolId, includeStudentCount, super.hashCode());
  }

  public Boolean isIncludeStudentCount() {
    return includeStudentCount;
  }

  public ClassStreamsFilter includeStudentCount(Boolean includeStudentCount) {
    this.includeStudentCount = includeStudentCount;
    return this;
  }

  public ClassStreamsFilter schoolId(String schoolId) {
    this.schoolId = schoolId;
    return this;
  }

  public void setIncludeStudentCount(Boolean includeStudentCount) {
    this.includeStudentCount = includeStudentCount;
  }

  public void setSchoolId(String schoolId) {
    this.schoolId = schoolId;
  }

  @Override
  public String toString() {
    
    // The parent's toString is nested first, and toIndentedString indents its lines so they sit
    // inside this block.
    return "class ClassStreamsFilter {\n" +
        "    " + toIndentedString(super.toString()) + "\n" +
        "    schoolId: " + toIndentedString(schoolId) + "\n" +
        "    includeStudentCount: " + toIndentedString(includeStudentCount) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
