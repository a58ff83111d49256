/*
 * Serializable model that holds no data beyond its fixed serial version.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * TermResponse
 */
public class TermResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
