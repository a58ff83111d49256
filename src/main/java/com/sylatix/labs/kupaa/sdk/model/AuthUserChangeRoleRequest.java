package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * AuthUserChangeRoleRequest
 */
public class AuthUserChangeRoleRequest implements Serializable {
  /**
   * Changing this stops instances serialized with the old value from being read back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts null. Unset fields print as "null" in toString.
   */
  @SerializedName("roleName")
  private String roleName = null;

  @SerializedName("schoolId")
  private String schoolId = null;

  @SerializedName("partnerId")
  private String partnerId = null;

  @SerializedName("countryId")
  private String countryId = null;

  @SerializedName("districtId")
  private String districtId = null;

  /**
   * Fluent setter that returns this for chaining. roleName, schoolId, partnerId and districtId
   * work the same way.
   */
  public AuthUserChangeRoleRequest countryId(String countryId) {
    this.countryId = countryId;
    return this;
  }

  public AuthUserChangeRoleRequest districtId(String districtId) {
    this.districtId = districtId;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The class must match exactly, so subclass instances never compare equal.
    if (o == null || AuthUserChangeRoleRequest.class != o.getClass()) {
      return false;
    }
    AuthUserChangeRoleRequest authUserChangeRoleRequest = (AuthUserChangeRoleRequest) o;
    // All five fields must match, the same set that hashCode uses.
    return ObjectUtils.equals(this.roleName, authUserChangeRoleRequest.roleName) &&
        ObjectUtils.equals(this.schoolId, authUserChangeRoleRequest.schoolId) &&
        ObjectUtils.equals(this.partnerId, authUserChangeRoleRequest.partnerId) &&
        ObjectUtils.equals(this.countryId, authUserChangeRoleRequest.countryId) &&
        ObjectUtils.equals(this.districtId, authUserChangeRoleRequest.districtId);
  }

  /**
   * Get countryId
   *
   * @return countryId
  **/
  public String getCountryId() {
    return countryId;
  }

  /**
   * Get districtId
   *
   * @return districtId
  **/
  public String getDistrictId() {
    return districtId;
  }

  /**
   * Get partnerId
   *
   * @return partnerId
  **/
  public String getPartnerId() {
    return partnerId;
  }

  /**
   * Get roleName
   *
   * @return roleName
  **/
  public String getRoleName() {
    return roleName;
  }

  /**
   * Get schoolId
   *
   * @return schoolId
  **/
  public String getSchoolId() {
    return schoolId;
  }

  @Override
  public int hashCode() {
    // Same five fields as equals. Add any new field to both.
    return ObjectUtils.hashCodeMulti(roleName, schoolId, partnerId, countryId, districtId);
  }

  public AuthUserChangeRoleRequest partnerId(String partnerId) {
    this.partnerId = partnerId;
    return this;
  }

  public AuthUserChangeRoleRequest roleName(String roleName) {
    this.roleName = roleName;
    return this;
  }

  public AuthUserChangeRoleRequest schoolId(String schoolId) {
    this.schoolId = schoolId;
    return this;
  }

  /**
   * Set countryId
   * @param countryId 
  **/
  public void setCountryId(String countryId) {
    this.countryId = countryId;
  }

  /**
   * Set districtId
   * @param districtId 
  **/
  public void setDistrictId(String districtId) {
    this.districtId = districtId;
  }

  /**
   * Set partnerId
   * @param partnerId 
  **/
  public void setPartnerId(String partnerId) {
    this.partnerId = partnerId;
  }

  /**
   * Set roleName
   * @param roleName 
  **/
  public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  /**
   * Set schoolId
   * @param schoolId 
  **/
  public void setSchoolId(String schoolId) {
    this.schoolId = schoolId;
  }

   /**
    * toString
    *
    * @return String a string representation of this class
  **/
  @Override
  public java.lang.String toString() {
    // Fields are listed in declaration order, one per line, each indented four spaces.
    return "class AuthUserChangeRoleRequest {\n" +
        "    roleName: " + toIndentedString(roleName) + "\n" +
        "    schoolId: " + toIndentedString(schoolId) + "\n" +
        "    partnerId: " + toIndentedString(partnerId) + "\n" +
        "    countryId: " + toIndentedString(countryId) + "\n" +
        "    districtId: " + toIndentedString(districtId) + "\n" +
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
