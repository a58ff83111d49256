/*
 * Response model for one stored attendance record. It holds its own id, the teacher id, a present
 * flag, an absence reason, the attendance day as a Joda LocalDate and a creation timestamp as a
 * Joda DateTime. Gson fills the fields from JSON keys of the same names, and the getters expose
 * them. equals, hashCode and toString each cover all six fields in the same order.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * TeacherAttendanceResponse
 */
public class TeacherAttendanceResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("teacherId")
  private String teacherId = null;

  @SerializedName("present")
  private Boolean present = null;

  @SerializedName("absentReason")
  private String absentReason = null;

  /**
   * This is a date with no time of day, unlike dateCreated below, which is a full instant carrying
   * a zone.
   */
  @SerializedName("attendanceDate")
  private LocalDate attendanceDate = null;

  @SerializedName("dateCreated")
  private DateTime dateCreated = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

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

  public LocalDate getAttendanceDate() {
    return attendanceDate;
  }

  public void setAttendanceDate(LocalDate attendanceDate) {
    this.attendanceDate = attendanceDate;
  }

  public DateTime getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TeacherAttendanceResponse teacherAttendanceResponse = (TeacherAttendanceResponse) o;
    // Joda DateTime equality also compares chronology and zone, so the same moment expressed in
    // two zones makes two records unequal here.
    return ObjectUtils.equals(this.id, teacherAttendanceResponse.id) &&
        ObjectUtils.equals(this.teacherId, teacherAttendanceResponse.teacherId) &&
        ObjectUtils.equals(this.present, teacherAttendanceResponse.present) &&
        ObjectUtils.equals(this.absentReason, teacherAttendanceResponse.absentReason) &&
        ObjectUtils.equals(this.attendanceDate, teacherAttendanceResponse.attendanceDate) &&
        ObjectUtils.equals(this.dateCreated, teacherAttendanceResponse.dateCreated);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal records give equal hashes; a null field
    // contributes zero to the combined value.
    return ObjectUtils.hashCodeMulti(id, teacherId, present, absentReason, attendanceDate, dateCreated);
  }

  @Override
  public String toString() {
    return "class TeacherAttendanceResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    teacherId: " + toIndentedString(teacherId) + "\n" +
        "    present: " + toIndentedString(present) + "\n" +
        "    absentReason: " + toIndentedString(absentReason) + "\n" +
        "    attendanceDate: " + toIndentedString(attendanceDate) + "\n" +
        "    dateCreated: " + toIndentedString(dateCreated) + "\n" +
        "}";
  }

  /**
   * Null prints as null, and newlines in any field value are followed by four spaces so they line
   * up under the field name.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
