/*
 * An empty serializable type whose instances hold no values.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * GuardianFilter
 */
public class GuardianFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
