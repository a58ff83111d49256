/*
 * Fieldless Serializable class; Gson skips all incoming properties on reading.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * AuthUserMeResponse
 */
public class AuthUserMeResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
