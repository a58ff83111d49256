/*
 * Serializable model with no fields, so instances carry no data.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * GenericYoResponse
 */
public class GenericYoResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
