/*
 * Has no fields, so every instance of exactly this class equals every other and all of them share
 * one hash code.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * GenericCallbackResult
 */
public class GenericCallbackResult implements Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With no arguments hashCodeMulti returns its starting value 1, which fits equals treating all
    // instances alike.
    return ObjectUtils.hashCodeMulti();
  }

  @Override
  public String toString() {
    return "class GenericCallbackResult {\n" +
        "}";
  }

}
