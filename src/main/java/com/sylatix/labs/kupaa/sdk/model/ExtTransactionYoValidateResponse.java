/*
 * Serializable model without fields, so nothing is stored per instance.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ExtTransactionYoValidateResponse
 */
public class ExtTransactionYoValidateResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
