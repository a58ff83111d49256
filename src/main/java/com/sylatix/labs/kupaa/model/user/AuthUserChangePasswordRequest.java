/*
 * Gson-mapped request body with a username, the current password and the new password. Fluent
 * setters return this so calls chain, and bean getters and setters sit beside them. equals,
 * hashCode and toString all cover the same three fields, so two bodies with the same values
 * compare equal.
 */
package com.sylatix.labs.kupaa.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Password change body: the temporary-password form sends username, currentPassword and
 * newPassword; the profile form only the two passwords.
 */
public class AuthUserChangePasswordRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("username")
  private String username = null;

  @SerializedName("currentPassword")
  private String currentPassword = null;

  @SerializedName("newPassword")
  private String newPassword = null;

  /**
   * Returns this, so a body can be built as new
   * AuthUserChangePasswordRequest().username(u).currentPassword(c).newPassword(n).
   */
  public AuthUserChangePasswordRequest username(String username) {
    this.username = username;
    return this;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public AuthUserChangePasswordRequest currentPassword(String currentPassword) {
    this.currentPassword = currentPassword;
    return this;
  }

  public String getCurrentPassword() {
    return currentPassword;
  }

  public void setCurrentPassword(String currentPassword) {
    this.currentPassword = currentPassword;
  }

  public AuthUserChangePasswordRequest newPassword(String newPassword) {
    this.newPassword = newPassword;
    return this;
  }

  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses a getClass comparison, not instanceof, so a subclass instance never equals a plain one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthUserChangePasswordRequest authUserChangePasswordRequest = (AuthUserChangePasswordRequest) o;
    // ObjectUtils.equals treats two nulls as equal, so two requests with every field unset compare
    // equal without a NullPointerException.
    return ObjectUtils.equals(this.username, authUserChangePasswordRequest.username) &&
        ObjectUtils.equals(this.currentPassword, authUserChangePasswordRequest.currentPassword) &&
        ObjectUtils.equals(this.newPassword, authUserChangePasswordRequest.newPassword);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal objects always share a hash.
    return ObjectUtils.hashCodeMulti(username, currentPassword, newPassword);
  }

  @Override
  public String toString() {
    // Each field goes on its own indented line, and unset fields print as the word null.
    return "class AuthUserChangePasswordRequest {\n" +
        "    username: " + toIndentedString(username) + "\n" +
        "    currentPassword: " + toIndentedString(currentPassword) + "\n" +
        "    newPassword: " + toIndentedString(newPassword) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    // Indents inner lines of multi-line values by four spaces. For example, "a\nb" becomes "a\n
    // b", so the text stays under its label.
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
