/*
 * A serializable type with no fields, so it carries no data.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * SavingAccountTransactionsResponse
 */
public class SavingAccountTransactionsResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
