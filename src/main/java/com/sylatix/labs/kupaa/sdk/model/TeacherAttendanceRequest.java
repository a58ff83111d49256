/*
 * Request body model recording one attendance entry for a teacher: the teacher id, a present flag
 * and an absence reason, each mapped to a JSON key of the same name. Nothing ties the fields
 * together, so a reason can be set while present is true.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * TeacherAttendanceRequest
 */
public class TeacherAttendanceRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("teacherId")
  private String teacherId = null;

  /**
   * This is a boxed Boolean, so present can be null as well as true or false, and isPresent hands
   * back that null unchanged.
   */
  @SerializedName("present")
  private Boolean present = null;

  @SerializedName("absentReason")
  private String absentReason = null;

  public String getTeacherId() {
    return teacherId;
  }

  public void setTeacherId(String teacherId) {
    this.teacherId = teacherId;
  }

  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public String getAbsentReason() {
    return absentReason;
  }

  public void setAbsentReason(String absentReason) {
    this.absentReason = absentReason;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TeacherAttendanceRequest teacherAttendanceRequest = (TeacherAttendanceRequest) o;
    // Fields are compared in declared order and the chain stops at the first mismatch; null equals
    // null here.
    return ObjectUtils.equals(this.teacherId, teacherAttendanceRequest.teacherId) &&
        ObjectUtils.equals(this.present, teacherAttendanceRequest.present) &&
        ObjectUtils.equals(this.absentReason, teacherAttendanceRequest.absentReason);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(teacherId, present, absentReason);
  }

  @Override
  public String toString() {
    return "class TeacherAttendanceRequest {\n" +
        "    teacherId: " + toIndentedString(teacherId) + "\n" +
        "    present: " + toIndentedString(present) + "\n" +
        "    absentReason: " + toIndentedString(absentReason) + "\n" +
        "}";
  }

  /**
   * Null becomes the text null, and a reason containing a newline continues with four extra spaces
   * of indent.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
