/*
 * Empty serializable filter type with no fields or overridden methods.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * TeacherAttendancesFilter
 */
public class TeacherAttendancesFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
