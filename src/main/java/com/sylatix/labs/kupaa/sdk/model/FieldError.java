/*
 * Holds a single string code, read from the JSON key code, and uses that one field for comparing,
 * hashing and printing.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * FieldError
 */
public class FieldError implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("code")
  private String code = null;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FieldError fieldError = (FieldError) o;
    // The comparison is null-safe, so two FieldError objects with null codes are equal.
    return ObjectUtils.equals(this.code, fieldError.code);
  }

  @Override
  public int hashCode() {
    // With one value the hash is 31 plus the code's hash, so a null code hashes to 31.
    return ObjectUtils.hashCodeMulti(code);
  }

  @Override
  public String toString() {
    return "class FieldError {\n" +
        "    code: " + toIndentedString(code) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
