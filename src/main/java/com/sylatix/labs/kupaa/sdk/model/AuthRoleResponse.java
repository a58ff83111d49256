/*
 * Fieldless Serializable type; Gson ignores every JSON property it receives.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * AuthRoleResponse
 */
public class AuthRoleResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
