/*
 * Response model extending ListResponse with a list of TeacherResponse entries from the JSON key
 * list. equals, hashCode and toString combine that list with the superclass's results.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * TeachersResponse
 */
public class TeachersResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("list")
  private List<TeacherResponse> list = null;

  public List<TeacherResponse> getList() {
    return list;
  }

  public void setList(List<TeacherResponse> list) {
    this.list = list;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TeachersResponse teachersResponse = (TeachersResponse) o;
    // An exact class match is required; the lists are compared element by element first, and then
    // super.equals decides.
    return ObjectUtils.equals(this.list, teachersResponse.list) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Folds the list's hash together with super.hashCode(), mirroring the two parts that equals
    // checks.
    return ObjectUtils.hashCodeMulti(list, super.hashCode());
  }

  @Override
  public String toString() {
    return "class TeachersResponse {\n" +
        "    " + toIndentedString(super.toString()) + "\n" +
        "    list: " + toIndentedString(list) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
