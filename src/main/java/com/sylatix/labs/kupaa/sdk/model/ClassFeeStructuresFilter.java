/*
 * Declares no fields; every instance is empty and serializes with no state.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ClassFeeStructuresFilter
 */
public class ClassFeeStructuresFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
