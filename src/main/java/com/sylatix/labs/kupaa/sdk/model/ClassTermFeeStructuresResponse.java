/*
 * Wraps a batch of term fee-structure records as a list, extending ListResponse. The list is null
 * until addListItem creates it or a list is handed in through list or setList. Those keep the
 * caller's reference without copying, and getList returns that same reference, so outside changes
 * affect this object, including its equals and hashCode.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ClassTermFeeStructuresResponse
 */
public class ClassTermFeeStructuresResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("list")
  private List<ClassTermFeeStructureResponse> list = null;

  /**
   * The ArrayList is created lazily because the field starts null; every call appends, duplicates
   * included, and returns this.
   */
  public ClassTermFeeStructuresResponse addListItem(ClassTermFeeStructureResponse classTermFeeStructuresResponseListItem) {
    if (this.list == null) {
      this.list = new ArrayList<>();
    }
    this.list.add(classTermFeeStructuresResponseListItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ClassTermFeeStructuresResponse.class != o.getClass()) {
      return false;
    }
    ClassTermFeeStructuresResponse classTermFeeStructuresResponse = (ClassTermFeeStructuresResponse )o;
    // Compares the lists by element order and content via List.equals, then defers to the parent
    // for its own fields.
    return ObjectUtils.equals(this.list, classTermFeeStructuresResponse.list) &&
        super.equals(o);
  }

  public List<ClassTermFeeStructureResponse> getList() {
    return list;
  }

  @Override
  public int hashCode() {
    // The hash depends on the list's current contents, so changing the list after storing this
    // object in a hash-based set makes it unreachable there.
    return ObjectUtils.hashCodeMulti(list, super.hashCode());
  }

  public ClassTermFeeStructuresResponse list(List<ClassTermFeeStructureResponse> list) {
    this.list = list;
    return this;
  }

  public void setList(List<ClassTermFeeStructureResponse> list) {
    this.list = list;
  }

  @Override
  public String toString() {
    
    // The parent's toString is nested first, then the list's own toString, each indented by
    // toIndentedString.
    return "class ClassTermFeeStructuresResponse {\n" +
        "    " + toIndentedString(super.toString()) + "\n" +
        "    list: " + toIndentedString(list) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
