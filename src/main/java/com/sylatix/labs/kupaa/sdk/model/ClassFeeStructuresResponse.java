/*
 * Empty serializable model whose instances hold no data whatsoever.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ClassFeeStructuresResponse
 */
public class ClassFeeStructuresResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
