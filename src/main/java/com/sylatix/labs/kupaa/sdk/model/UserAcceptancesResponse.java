/*
 * Serializable model carrying no fields; only a serial version is set.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * UserAcceptancesResponse
 */
public class UserAcceptancesResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
