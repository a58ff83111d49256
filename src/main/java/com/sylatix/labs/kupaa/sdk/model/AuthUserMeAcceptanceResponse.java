/*
 * Empty Serializable model with no fields, so Gson sets no properties.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * AuthUserMeAcceptanceResponse
 */
public class AuthUserMeAcceptanceResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
