/*
 * Serializable model with no fields beyond its fixed serial version number.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * UserAcceptanceFilter
 */
public class UserAcceptanceFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
