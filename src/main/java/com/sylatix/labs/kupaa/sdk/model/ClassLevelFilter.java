/*
 * Serializable model with no fields, hence no data to carry.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ClassLevelFilter
 */
public class ClassLevelFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
