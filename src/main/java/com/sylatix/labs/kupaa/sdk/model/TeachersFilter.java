/*
 * Empty serializable filter type with no fields or overridden methods.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * TeachersFilter
 */
public class TeachersFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
