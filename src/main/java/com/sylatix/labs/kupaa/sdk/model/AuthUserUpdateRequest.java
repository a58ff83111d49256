/*
 * No fields here, so Gson reads any object into an empty instance.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * AuthUserUpdateRequest
 */
public class AuthUserUpdateRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
