/*
 * Response extending GenericYoResponse with a message and an ExtTransactionResponse, which Gson
 * reads under the keys "message" and "transaction". equals, hashCode and toString look only at
 * these two fields and never call the superclass. Two instances with the same message and
 * transaction are therefore equal, whatever inherited state they hold.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * YoTransactionResponse
 */
public class YoTransactionResponse extends GenericYoResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("message")
  private String message = null;

  @SerializedName("transaction")
  private ExtTransactionResponse transaction = null;

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public ExtTransactionResponse getTransaction() {
    return transaction;
  }

  public void setTransaction(ExtTransactionResponse transaction) {
    this.transaction = transaction;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    YoTransactionResponse yoTransactionResponse = (YoTransactionResponse) o;
    return ObjectUtils.equals(this.message, yoTransactionResponse.message) &&
        ObjectUtils.equals(this.transaction, yoTransactionResponse.transaction);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(message, transaction);
  }

  @Override
  public String toString() {
    return "class YoTransactionResponse {\n" +
        "    message: " + toIndentedString(message) + "\n" +
        "    transaction: " + toIndentedString(transaction) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    // Indents continuation lines by four spaces, so a nested transaction prints as an indented
    // block; null prints as "null".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}
