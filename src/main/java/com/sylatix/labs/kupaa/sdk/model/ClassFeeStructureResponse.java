/*
 * Serializable model with no fields, so instances carry no data.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ClassFeeStructureResponse
 */
public class ClassFeeStructureResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
