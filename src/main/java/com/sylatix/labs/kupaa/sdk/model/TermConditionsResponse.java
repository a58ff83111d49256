/*
 * Serializable model carrying no fields; it declares only a serial version.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * TermConditionsResponse
 */
public class TermConditionsResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
