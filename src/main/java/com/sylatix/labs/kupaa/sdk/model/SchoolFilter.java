/*
 * A serializable type with no fields, so it holds no filter values.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * SchoolFilter
 */
public class SchoolFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
