/*
 * Declares only a serialVersionUID, so instances carry no field values.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ClassFeeStructuresTermFilter
 */
public class ClassFeeStructuresTermFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
