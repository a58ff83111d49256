/*
 * Serializable model without fields; Gson drops every property it reads.
 */
package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;

/**
 * AuthUsersResponse
 */
public class AuthUsersResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
