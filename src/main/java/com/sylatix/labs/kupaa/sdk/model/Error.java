/*
 * Models an error reply as a code, a message and a list of FieldError entries, each bound by Gson
 * to its JSON key. Within this package the simple name Error refers to this class, not
 * java.lang.Error. code(...) and message(...) set a field and return this so calls can be chained,
 * for example new Error().code(c).message(m).
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Error
 */
public class Error implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("code")
  private String code = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("fieldErrors")
  private List<FieldError> fieldErrors = null;

  /**
   * Returns the same instance rather than a copy, so every call in a chain changes one object.
   */
  public Error code(String code) {
    this.code = code;
    return this;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public Error message(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public List<FieldError> getFieldErrors() {
    return fieldErrors;
  }

  public void setFieldErrors(List<FieldError> fieldErrors) {
    this.fieldErrors = fieldErrors;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Error error = (Error) o;
    // fieldErrors compares through List.equals, so the entries must be equal FieldError objects in
    // the same order. A null list and an empty list are not equal.
    return ObjectUtils.equals(this.code, error.code) &&
        ObjectUtils.equals(this.message, error.message) &&
        ObjectUtils.equals(this.fieldErrors, error.fieldErrors);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(code, message, fieldErrors);
  }

  @Override
  public String toString() {
    return "class Error {\n" +
        "    code: " + toIndentedString(code) + "\n" +
        "    message: " + toIndentedString(message) + "\n" +
        "    fieldErrors: " + toIndentedString(fieldErrors) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
