/*
 * Carries a list of fee structure item responses, along with a classFeeStuctureId string and a
 * status string, on top of whatever it inherits from ListResponse. Gson fills each field from the
 * JSON key in its annotation, so a field stays null when its key is absent. equals, hashCode and
 * toString each combine these three fields with the inherited result, so a field added here
 * belongs in all three.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ClassFeeStructureItemsResponse
 */
public class ClassFeeStructureItemsResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("classFeeStuctureId")
  private String classFeeStuctureId = null;

  @SerializedName("status")
  private String status = null;

  /**
   * Compared through List.equals, so two responses match only when they hold equal items in the
   * same order, and a null list equals only another null list.
   */
  @SerializedName("list")
  private List<ClassFeeStructureItemResponse> list = null;

  public String getClassFeeStuctureId() {
    return classFeeStuctureId;
  }

  public void setClassFeeStuctureId(String classFeeStuctureId) {
    this.classFeeStuctureId = classFeeStuctureId;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public List<ClassFeeStructureItemResponse> getList() {
    return list;
  }

  public void setList(List<ClassFeeStructureItemResponse> list) {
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
    ClassFeeStructureItemsResponse classFeeStructureItemsResponse = (ClassFeeStructureItemsResponse) o;
    // The three fields are checked before super.equals(o), so the inherited comparison runs only
    // after they all match.
    return ObjectUtils.equals(this.classFeeStuctureId, classFeeStructureItemsResponse.classFeeStuctureId) &&
        ObjectUtils.equals(this.status, classFeeStructureItemsResponse.status) &&
        ObjectUtils.equals(this.list, classFeeStructureItemsResponse.list) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // The inherited hash goes in as a fourth value, so objects that differ only in their
    // ListResponse part usually hash apart too.
    return ObjectUtils.hashCodeMulti(classFeeStuctureId, status, list, super.hashCode());
  }

  @Override
  public String toString() {
    return "class ClassFeeStructureItemsResponse {\n" +
        "    " + toIndentedString(super.toString()) + "\n" +
        "    classFeeStuctureId: " + toIndentedString(classFeeStuctureId) + "\n" +
        "    status: " + toIndentedString(status) + "\n" +
        "    list: " + toIndentedString(list) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
