package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * AuthUserMeAcceptanceRequest
 */
public class AuthUserMeAcceptanceRequest implements Serializable {
  /**
   * Changing this stops instances serialized with the old value from being read back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * JSON key name. Renaming the Java field keeps this key.
   */
  @SerializedName("termConditionId")
  private String termConditionId = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The class must match exactly, so subclass instances never compare equal.
    if (o == null || AuthUserMeAcceptanceRequest.class != o.getClass()) {
      return false;
    }
    AuthUserMeAcceptanceRequest authUserMeAcceptanceRequest = (AuthUserMeAcceptanceRequest) o;
    return ObjectUtils.equals(this.termConditionId, authUserMeAcceptanceRequest.termConditionId);
  }

  /**
   * Get termConditionId
   *
   * @return termConditionId
  **/
  public String getTermConditionId() {
    return termConditionId;
  }

  @Override
  public int hashCode() {
    // Uses the same single field that equals compares.
    return ObjectUtils.hashCodeMulti(new Object[]{termConditionId});
  }

  /**
   * Set termConditionId
   * @param termConditionId 
  **/
  public void setTermConditionId(String termConditionId) {
    this.termConditionId = termConditionId;
  }

  /**
   * Fluent setter that returns this for chaining.
   */
  public AuthUserMeAcceptanceRequest termConditionId(String termConditionId) {
    this.termConditionId = termConditionId;
    return this;
  }

   /**
    * toString
    *
    * @return String a string representation of this class
  **/
  @Override
  public java.lang.String toString() {
    return "class AuthUserMeAcceptanceRequest {\n" +
        "    termConditionId: " + toIndentedString(termConditionId) + "\n" +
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
    // Example: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
