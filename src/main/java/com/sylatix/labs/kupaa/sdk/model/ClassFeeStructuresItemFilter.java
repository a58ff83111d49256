/*
 * A serializable type with no fields, holding no values at all.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ClassFeeStructuresItemFilter
 */
public class ClassFeeStructuresItemFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
