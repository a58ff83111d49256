/*
 * Serializable model with no fields; it declares only a fixed serial version.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * TermConditionRequest
 */
public class TermConditionRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
