/*
 * Declares no fields; every instance is empty and serializes no state.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ExtTransactionWithdrawalResponse
 */
public class ExtTransactionWithdrawalResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
