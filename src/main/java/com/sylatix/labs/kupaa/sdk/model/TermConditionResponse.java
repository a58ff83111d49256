/*
 * Serializable model that holds no data; only its serial version is set.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * TermConditionResponse
 */
public class TermConditionResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
