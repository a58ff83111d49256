/*
 * Fieldless Serializable class; as a body it carries no filter values.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * AuthUsersFilter
 */
public class AuthUsersFilter implements Serializable {
  private static final long serialVersionUID = 1L;
}
