/*
 * Serializable model with no fields; only its serial version is declared.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * TermsResponse
 */
public class TermsResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
