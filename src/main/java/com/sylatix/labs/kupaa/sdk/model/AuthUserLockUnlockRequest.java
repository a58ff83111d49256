/*
 * Serializable type without fields; any JSON maps to an empty instance.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * AuthUserLockUnlockRequest
 */
public class AuthUserLockUnlockRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
