/*
 * Serializable model with no fields; only a fixed serial version is declared.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * YoMiniStatementRequest
 */
public class YoMiniStatementRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
