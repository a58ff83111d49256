/*
 * A serializable type with no fields, holding no values of any kind.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ExtTransactionWithdrawalsResponse
 */
public class ExtTransactionWithdrawalsResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
