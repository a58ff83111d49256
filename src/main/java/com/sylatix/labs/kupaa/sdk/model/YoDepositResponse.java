/*
 * Serializable model extending GenericYoResponse without adding any fields of its own.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * YoDepositResponse
 */
public class YoDepositResponse extends GenericYoResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
