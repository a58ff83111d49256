/*
 * Declares no fields; every instance is empty and holds no state.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * GrantPaymentsResponse
 */
public class GrantPaymentsResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
