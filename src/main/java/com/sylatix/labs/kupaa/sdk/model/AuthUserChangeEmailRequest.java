/*
 * Request body holding one Gson-mapped email value. It has a chaining setter, bean accessors, and
 * equals, hashCode and toString built on that single field.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * AuthUserChangeEmailRequest
 */
public class AuthUserChangeEmailRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("email")
  private String email = null;

  /**
   * Returns this, so new AuthUserChangeEmailRequest().email(x) builds and fills the body in one
   * expression.
   */
  public AuthUserChangeEmailRequest email(String email) {
    this.email = email;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthUserChangeEmailRequest authUserChangeEmailRequest = (AuthUserChangeEmailRequest) o;
    // ObjectUtils.equals handles nulls without throwing, so two requests with a null email are
    // equal.
    return ObjectUtils.equals(this.email, authUserChangeEmailRequest.email);
  }

  @Override
  public int hashCode() {
    // Hashes the one field equals compares; a null email still hashes.
    return ObjectUtils.hashCodeMulti(email);
  }

  @Override
  public String toString() {
    return "class AuthUserChangeEmailRequest {\n" +
        "    email: " + toIndentedString(email) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    // Null prints as null; newlines inside the value gain a four-space indent.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
