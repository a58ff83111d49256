/*
 * Empty Serializable type carrying no data; Gson fills no properties.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * AuthUserRequest
 */
public class AuthUserRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
