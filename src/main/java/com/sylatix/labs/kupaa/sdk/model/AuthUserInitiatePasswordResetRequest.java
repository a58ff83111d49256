package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * AuthUserInitiatePasswordResetRequest
 */
public class AuthUserInitiatePasswordResetRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boolean, so an unset value stays null, which is distinct from false.
   */
  @SerializedName("useSms")
  private Boolean useSms = null;

  @SerializedName("username")
  private String username = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The class must match exactly, so subclass instances never compare equal.
    if (o == null || AuthUserInitiatePasswordResetRequest.class != o.getClass()) {
      return false;
    }
    AuthUserInitiatePasswordResetRequest authUserInitiatePasswordResetRequest = (AuthUserInitiatePasswordResetRequest) o;
    return ObjectUtils.equals(this.useSms, authUserInitiatePasswordResetRequest.useSms) &&
        ObjectUtils.equals(this.username, authUserInitiatePasswordResetRequest.username);
  }

  /**
   * Get username
   *
   * @return username
  **/
  public String getUsername() {
    return username;
  }

  @Override
  public int hashCode() {
    // Same two fields as equals. Keep the two in step.
    return ObjectUtils.hashCodeMulti(new Object[]{useSms, username});
  }

  /**
   * Get useSms
   *
   * @return useSms
  **/
  public Boolean isUseSms() {
    // May be null. Unboxing null into a boolean throws NullPointerException.
    return useSms;
  }

  /**
   * Set useSms
   * @param useSms 
  **/
  public void setUseSms(Boolean useSms) {
    this.useSms = useSms;
  }

  /**
   * Set username
   * @param username 
  **/
  public void setUsername(String username) {
    this.username = username;
  }

   /**
    * toString
    *
    * @return String a string representation of this class
  **/
  @Override
  public java.lang.String toString() {
    // A null field prints as "null".
    return "class AuthUserInitiatePasswordResetRequest {\n" +
        "    useSms: " + toIndentedString(useSms) + "\n" +
        "    username: " + toIndentedString(username) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   * @param o the object to convert
   * @return a string representation of the object
  **/
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent setter that returns this for chaining, as username does.
   */
  public AuthUserInitiatePasswordResetRequest useSms(Boolean useSms) {
    this.useSms = useSms;
    return this;
  }

  public AuthUserInitiatePasswordResetRequest username(String username) {
    this.username = username;
    return this;
  }
}
