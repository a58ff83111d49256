/*
 * Serializable model that adds no fields to GenericYoResponse.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * YoMiniStatementResponse
 */
public class YoMiniStatementResponse extends GenericYoResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
