/*
 * Serializable model that adds no fields of its own to GenericYoResponse.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * YoBalanceResponse
 */
public class YoBalanceResponse extends GenericYoResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
