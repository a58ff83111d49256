/*
 * Holds one class stream record as exchanged in JSON. Gson's SerializedName maps each field to its
 * JSON key, and each field starts null, so a key missing from the payload stays null rather than
 * taking a default. Values go in through paired mutators: a fluent form that returns the same
 * instance for chaining, and a void setter. They come out through plain getters. equals, hashCode
 * and toString all walk the same nine fields, so a new field has to be added to each of them to
 * keep them consistent.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ClassStreamResponse
 */
public class ClassStreamResponse implements Serializable {
  /**
   * Declared explicitly so Java serialization uses this value instead of computing one from the
   * class structure.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("classLevelId")
  private String classLevelId = null;

  @SerializedName("classLevel")
  private String classLevel = null;

  @SerializedName("classLevelCategory")
  private String classLevelCategory = null;

  @SerializedName("schoolId")
  private String schoolId = null;

  @SerializedName("schoolName")
  private String schoolName = null;

  @SerializedName("teacherId")
  private String teacherId = null;

  /**
   * Held as BigDecimal, so equality depends on scale as well as value: a count of 2 and a count of
   * 2.0 make two responses unequal.
   */
  @SerializedName("studentCount")
  private BigDecimal studentCount = null;

  /**
   * Fluent setter: it stores the value and returns this, so calls chain as in new
   * ClassStreamResponse().id(a).name(b).
   */
  public ClassStreamResponse classLevel(String classLevel) {
    this.classLevel = classLevel;
    return this;
  }

  public ClassStreamResponse classLevelCategory(String classLevelCategory) {
    this.classLevelCategory = classLevelCategory;
    return this;
  }

  public ClassStreamResponse classLevelId(String classLevelId) {
    this.classLevelId = classLevelId;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so an instance of a subclass is
    // never equal to a plain ClassStreamResponse, which keeps equals symmetric.
    if (o == null || ClassStreamResponse.class != o.getClass()) {
      return false;
    }
    ClassStreamResponse that = (ClassStreamResponse )o;
    // ObjectUtils.equals treats two nulls as equal and null against a value as unequal, so partly
    // filled responses compare without throwing; all nine fields must match for a true result.
    return ObjectUtils.equals(this.id, that.id) &&
        ObjectUtils.equals(this.name, that.name) &&
        ObjectUtils.equals(this.classLevelId, that.classLevelId) &&
        ObjectUtils.equals(this.classLevel, that.classLevel) &&
        ObjectUtils.equals(this.classLevelCategory, that.classLevelCategory) &&
        ObjectUtils.equals(this.schoolId, that.schoolId) &&
        ObjectUtils.equals(this.schoolName, that.schoolName) &&
        ObjectUtils.equals(this.teacherId, that.teacherId) &&
        ObjectUtils.equals(this.studentCount, that.studentCount); }

  public String getClassLevel() {
    return classLevel;
  }

  public String getClassLevelCategory() {
    return classLevelCategory;
  }

  public String getClassLevelId() {
    return classLevelId;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getSchoolId() {
    return schoolId;
  }

  public String getSchoolName() {
    return schoolName;
  }

  public BigDecimal getStudentCount() {
    return studentCount;
  }

  public String getTeacherId() {
    return teacherId;
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, null ones included, so equal instances get
    // equal hash codes; keep this list in step with equals when fields change.
    return ObjectUtils.hashCodeMulti(id, name, classLevelId, classLevel, classLevelCategory, schoolId, schoolName, teacherId, studentCount);
  }

  public ClassStreamResponse id(String id) {
    this.id = id;
    return this;
  }

  public ClassStreamResponse name(String name) {
    this.name = name;
    return this;
  }

  public ClassStreamResponse schoolId(String schoolId) {
    this.schoolId = schoolId;
    return this;
  }

  public ClassStreamResponse schoolName(String schoolName) {
    this.schoolName = schoolName;
    return this;
  }

  public void setClassLevel(String classLevel) {
    this.classLevel = classLevel;
  }

  public void setClassLevelCategory(String classLevelCategory) {
    this.classLevelCategory = classLevelCategory;
  }

  public void setClassLevelId(String classLevelId) {
    this.classLevelId = classLevelId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSchoolId(String schoolId) {
    this.schoolId = schoolId;
  }

  public void setSchoolName(String schoolName) {
    this.schoolName = schoolName;
  }

  public void setStudentCount(BigDecimal studentCount) {
    this.studentCount = studentCount;
  }

  public void setTeacherId(String teacherId) {
    this.teacherId = teacherId;
  }

  public ClassStreamResponse studentCount(BigDecimal studentCount) {
    this.studentCount = studentCount;
    return this;
  }

  public ClassStreamResponse teacherId(String teacherId) {
    this.teacherId = teacherId;
    return this;
  }

  @Override
  public String toString() {
    
    // Builds a multi-line dump with one field per line, each indented four spaces; null fields
    // print as the word null.
    return "class ClassStreamResponse {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    classLevelId: " + toIndentedString(classLevelId) + "\n" +
        "    classLevel: " + toIndentedString(classLevel) + "\n" +
        "    classLevelCategory: " + toIndentedString(classLevelCategory) + "\n" +
        "    schoolId: " + toIndentedString(schoolId) + "\n" +
        "    schoolName: " + toIndentedString(schoolName) + "\n" +
        "    teacherId: " + toIndentedString(teacherId) + "\n" +
        "    studentCount: " + toIndentedString(studentCount) + "\n" +
        "}";
  }

  /**
   * Indents every line after the first of a value's text by four spaces, so a nested multi-line
   * toString lines up under its field. For example, the text a\nb becomes a, a newline, four
   * spaces, then b. A null value yields the string null instead of throwing.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
