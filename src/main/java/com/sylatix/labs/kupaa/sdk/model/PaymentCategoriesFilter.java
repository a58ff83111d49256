/*
 * Declares a serializable type with no fields beyond its serial version.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * PaymentCategoriesFilter
 */
public class PaymentCategoriesFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
