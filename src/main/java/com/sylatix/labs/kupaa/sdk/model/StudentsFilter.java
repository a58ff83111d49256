/*
 * Empty serializable filter type with no fields or overridden methods.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * StudentsFilter
 */
public class StudentsFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
