/*
 * Serializable model carrying no fields, only a fixed serial version number.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * TermsFilter
 */
public class TermsFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
