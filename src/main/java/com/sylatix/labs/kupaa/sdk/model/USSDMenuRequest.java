/*
 * Serializable model holding no data; it declares only a fixed serial version.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * USSDMenuRequest
 */
public class USSDMenuRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
