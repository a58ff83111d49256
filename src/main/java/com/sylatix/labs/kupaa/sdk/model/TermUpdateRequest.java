/*
 * Serializable model with no fields; it sets only its serial version.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * TermUpdateRequest
 */
public class TermUpdateRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
