package com.sylatix.labs.kupaa.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The statement comes back as a bare JSON array of items, so this is the list itself.
 */
public class SavingAccountStatementResponse extends ArrayList<SavingAccountStatementItemResponse> implements Serializable {
  private static final long serialVersionUID = 1L;
}
