/*
 * Declares a serializable type with no fields or methods beyond its serial version.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ReportsTeacherAttendancesSummaryResponse
 */
public class ReportsTeacherAttendancesSummaryResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
