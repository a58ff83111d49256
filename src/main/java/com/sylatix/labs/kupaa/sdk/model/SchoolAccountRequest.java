/*
 * A serializable type with no fields, so it holds no request data.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * SchoolAccountRequest
 */
public class SchoolAccountRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
