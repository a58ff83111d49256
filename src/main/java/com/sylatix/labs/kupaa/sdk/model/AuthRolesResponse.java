package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * AuthRolesResponse
 */
public class AuthRolesResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Starts null. getList returns null until a list is set or an item is added.
   */
  @SerializedName("list")
  private List<AuthRoleResponse> list = null;

  public AuthRolesResponse addListItem(AuthRoleResponse listItem) {
    // The list is created on the first add, so adding works from the null start.
    if (this.list == null) {
      this.list = new ArrayList<>();
    }
    this.list.add(listItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The class must match exactly, so subclass instances never compare equal.
    if (o == null || AuthRolesResponse.class != o.getClass()) {
      return false;
    }
    AuthRolesResponse authRolesResponse = (AuthRolesResponse) o;
    // Both list and the superclass part must match.
    return ObjectUtils.equals(this.list, authRolesResponse.list) &&
        super.equals(o);
  }

  /**
   * Get list
   *
   * @return list
  **/
  public List<AuthRoleResponse> getList() {
    return list;
  }

  @Override
  public int hashCode() {
    // Built from the same values that equals compares. Keep the two in step.
    return ObjectUtils.hashCodeMulti(new Object[]{list, super.hashCode()});
  }

  public AuthRolesResponse list(List<AuthRoleResponse> list) {
    // Stores the caller's list itself, not a copy of it.
    this.list = list;
    return this;
  }

  /**
   * Set list
   * @param list 
  **/
  public void setList(List<AuthRoleResponse> list) {
    this.list = list;
  }

   /**
    * toString
    *
    * @return String a string representation of this class
  **/
  @Override
  public java.lang.String toString() {
    return "class AuthRolesResponse {\n" +
        "    " + toIndentedString(super.toString()) + "\n" +
        "    list: " + toIndentedString(list) + "\n" +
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
}
