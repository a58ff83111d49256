/*
 * Serializable model with no fields, so Gson yields an empty instance.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * AccountBalanceResultBalances
 */
public class AccountBalanceResultBalances implements Serializable {
  private static final long serialVersionUID = 1L;
}
