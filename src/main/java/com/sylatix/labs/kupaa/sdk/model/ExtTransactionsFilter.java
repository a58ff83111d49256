/*
 * Serializable model with no fields, hence no data to carry.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ExtTransactionsFilter
 */
public class ExtTransactionsFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
