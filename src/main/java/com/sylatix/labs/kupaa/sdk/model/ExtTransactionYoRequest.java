/*
 * Empty serializable model whose instances hold no data at all.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * ExtTransactionYoRequest
 */
public class ExtTransactionYoRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
