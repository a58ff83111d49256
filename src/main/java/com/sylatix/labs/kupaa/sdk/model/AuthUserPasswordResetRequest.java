/*
 * Serializable model with no fields, so it serializes as an empty object.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * AuthUserPasswordResetRequest
 */
public class AuthUserPasswordResetRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
