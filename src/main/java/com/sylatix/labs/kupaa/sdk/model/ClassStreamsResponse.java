/*
 * Wraps a batch of class stream records as a list, extending ListResponse. The list stays null
 * until addListItem is first called or a list is supplied through list or setList. Those two store
 * the caller's reference as is, and getList hands the same reference back, so changes made on
 * either side show up in this object.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ClassStreamsResponse
 */
public class ClassStreamsResponse extends ListResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("list")
  private List<ClassStreamResponse> list = null;

  /**
   * Creates an ArrayList on first use because the field starts null; a null item is added like any
   * other element, and this is returned for chaining.
   */
  public ClassStreamsResponse addListItem(ClassStreamResponse classStreamsResponseListItem) {
    if (this.list == null) {
      this.list = new ArrayList<>();
    }
    this.list.add(classStreamsResponseListItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ClassStreamsResponse.class != o.getClass()) {
      return false;
    }
    ClassStreamsResponse classStreamsResponse = (ClassStreamsResponse )o;
    // Lists are equal only with the same elements in the same order, per List.equals; a null list
    // equals only another null list, and the parent's fields must match too.
    return ObjectUtils.equals(this.list, classStreamsResponse.list) &&
        super.equals(o);
  }

  public List<ClassStreamResponse> getList() {
    return list;
  }

  @Override
  public int hashCode() {
    // Combines the list's hash with the parent's hash, matching the two parts that equals checks.
    return ObjectUtils.hashCodeMulti(list, super.hashCode());
  }

  public ClassStreamsResponse list(List<ClassStreamResponse> list) {
    this.list = list;
    return this;
  }

  public void setList(List<ClassStreamResponse> list) {
    this.list = list;
  }

  @Override
  public String toString() {
    
    return "class ClassStreamsResponse {\n" +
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
