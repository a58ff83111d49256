/*
 * Carries the name, class level id and teacher id for a class stream, each a string that Gson maps
 * to the JSON key of the same name. Nothing is checked when a value is set, so null means the
 * value was never supplied. equals, hashCode and toString all cover the three fields together.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ClassStreamRequest
 */
public class ClassStreamRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("classLevelId")
  private String classLevelId = null;

  @SerializedName("teacherId")
  private String teacherId = null;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getClassLevelId() {
    return classLevelId;
  }

  public void setClassLevelId(String classLevelId) {
    this.classLevelId = classLevelId;
  }

  public String getTeacherId() {
    return teacherId;
  }

  public void setTeacherId(String teacherId) {
    this.teacherId = teacherId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClassStreamRequest classStreamRequest = (ClassStreamRequest) o;
    // Strings are matched exactly, so ids that differ only in letter case or surrounding spaces
    // make two requests unequal.
    return ObjectUtils.equals(this.name, classStreamRequest.name) &&
        ObjectUtils.equals(this.classLevelId, classStreamRequest.classLevelId) &&
        ObjectUtils.equals(this.teacherId, classStreamRequest.teacherId);
  }

  @Override
  public int hashCode() {
    // Argument order counts: swapping the classLevelId and teacherId values generally changes the
    // hash even though the set of values is the same.
    return ObjectUtils.hashCodeMulti(name, classLevelId, teacherId);
  }

  @Override
  public String toString() {
    return "class ClassStreamRequest {\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    classLevelId: " + toIndentedString(classLevelId) + "\n" +
        "    teacherId: " + toIndentedString(teacherId) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
