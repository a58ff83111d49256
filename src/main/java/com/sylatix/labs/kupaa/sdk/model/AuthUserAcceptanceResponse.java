package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * AuthUserAcceptanceResponse
 */
public class AuthUserAcceptanceResponse implements Serializable {
  /**
   * Changing this stops instances serialized with the old value from being read back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * These are the JSON key names. Renaming a Java field keeps the key set here.
   */
  @SerializedName("acceptedTerms")
  private Boolean acceptedTerms = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("version")
  private String version = null;

  @SerializedName("termConditionId")
  private String termConditionId = null;

  @SerializedName("type")
  private String type = null;

  /**
   * Fluent setter that returns this for chaining. The other methods named after a field do the
   * same.
   */
  public AuthUserAcceptanceResponse acceptedTerms(Boolean acceptedTerms) {
    this.acceptedTerms = acceptedTerms;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than a fixed class, so two instances of the same subclass can compare
    // equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthUserAcceptanceResponse authUserAcceptanceResponse = (AuthUserAcceptanceResponse) o;
    // All five fields take part, the same set that hashCode uses.
    return ObjectUtils.equals(this.acceptedTerms, authUserAcceptanceResponse.acceptedTerms) &&
        ObjectUtils.equals(this.url, authUserAcceptanceResponse.url) &&
        ObjectUtils.equals(this.version, authUserAcceptanceResponse.version) &&
        ObjectUtils.equals(this.termConditionId, authUserAcceptanceResponse.termConditionId) &&
        ObjectUtils.equals(this.type, authUserAcceptanceResponse.type);
  }

  /**
   * Get acceptedTerms
   *
   * @return acceptedTerms
  **/
  public Boolean isAcceptedTerms() {
    // May be null when acceptedTerms was absent. Unboxing null into a boolean throws
    // NullPointerException.
    return acceptedTerms;
  }

  /**
   * Get termConditionId
   *
   * @return termConditionId
  **/
  public String getTermConditionId() {
    return termConditionId;
  }

  /**
   * Get type
   *
   * @return type
  **/
  public String getType() {
    return type;
  }

  /**
   * Get url
   *
   * @return url
  **/
  public String getUrl() {
    return url;
  }

  /**
   * Get version
   *
   * @return version
  **/
  public String getVersion() {
    return version;
  }

  @Override
  public int hashCode() {
    // Same five fields as equals. Add any new field to both.
    return ObjectUtils.hashCodeMulti(acceptedTerms, url, version, termConditionId, type);
  }

  /**
   * Set acceptedTerms
   * @param acceptedTerms 
  **/
  public void setAcceptedTerms(Boolean acceptedTerms) {
    this.acceptedTerms = acceptedTerms;
  }

  /**
   * Set termConditionId
   * @param termConditionId 
  **/
  public void setTermConditionId(String termConditionId) {
    this.termConditionId = termConditionId;
  }

  /**
   * Set type
   * @param type 
  **/
  public void setType(String type) {
    this.type = type;
  }

  /**
   * Set url
   * @param url 
  **/
  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Set version
   * @param version 
  **/
  public void setVersion(String version) {
    this.version = version;
  }

  public AuthUserAcceptanceResponse termConditionId(String termConditionId) {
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
    return "class AuthUserAcceptanceResponse {\n" +
        "    acceptedTerms: " + toIndentedString(acceptedTerms) + "\n" +
        "    url: " + toIndentedString(url) + "\n" +
        "    version: " + toIndentedString(version) + "\n" +
        "    termConditionId: " + toIndentedString(termConditionId) + "\n" +
        "    type: " + toIndentedString(type) + "\n" +
        "}";
  }

  public AuthUserAcceptanceResponse type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   * @param o the object to convert
   * @return a string representation of the object
  **/
  private java.lang.String toIndentedString(java.lang.Object o) {
    // A null value prints as the text "null" instead of failing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public AuthUserAcceptanceResponse url(String url) {
    this.url = url;
    return this;
  }

  public AuthUserAcceptanceResponse version(String version) {
    this.version = version;
    return this;
  }
}
