/*
 * A Gson-mapped filter for payment statements queries that adds a student id, a payment type and a
 * payment category id to whatever BaseFilter carries. Each field can be set through a void setter
 * or through a chainable method that assigns the same field and returns this, e.g. new
 * PaymentsStatementsFilter().studentId("s1").paymentType(PaymentTypeEnum.INFLOW). The nested enum
 * and its Adapter make the payment type cross JSON as its display string rather than its constant
 * name. equals, hashCode and toString each fold in the superclass result alongside the three local
 * fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import org.apache.commons.lang3.ObjectUtils;
import java.io.Serializable;

public class PaymentsStatementsFilter extends BaseFilter implements Serializable {
  /**
   * Fixed so the Java serialization stream version stays the same when fields are added or
   * removed.
   */
  private static final long serialVersionUID = 1L;
  /**
   * SerializedName fixes the JSON key, so renaming the Java field does not change the wire format.
   */
  @SerializedName("studentId")
  private String studentId = null;
  /**
   * Held as the enum, so JSON goes through PaymentTypeEnum.Adapter; an unrecognised string reads
   * in as null here.
   */
  @SerializedName("paymentType")
  private PaymentTypeEnum paymentType = null;
  @SerializedName("paymentCategoryId")
  private String paymentCategoryId = null;
  /**
   * Indents every line after the first by four spaces so a nested multi-line value lines up under
   * its label, e.g. "a\nb" becomes "a\n    b"; null prints as the text "null".
   */
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
        }
      return o.toString().replace("\n", "\n    ");
    }
  public String getPaymentCategoryId() {
      return paymentCategoryId;
  }
  public PaymentTypeEnum getPaymentType() {
      return paymentType;
  }
  public String getStudentId() {
      return studentId;
  }
  public PaymentsStatementsFilter paymentCategoryId(String paymentCategoryId) {
      this.paymentCategoryId = paymentCategoryId;
      return this;
  }
  public PaymentsStatementsFilter paymentType(PaymentTypeEnum paymentType) {
      this.paymentType = paymentType;
      return this;
  }
  public void setPaymentCategoryId(String paymentCategoryId) {
      this.paymentCategoryId = paymentCategoryId;
  }
  public void setPaymentType(PaymentTypeEnum paymentType) {
      this.paymentType = paymentType;
  }
  public void setStudentId(String studentId) {
      this.studentId = studentId;
  }
  public PaymentsStatementsFilter studentId(String studentId) {
      this.studentId = studentId;
      return this;
  }
  /**
   * JsonAdapter makes Gson use Adapter for this type wherever it appears, writing "Inflow" rather
   * than "INFLOW".
   */
  @JsonAdapter(PaymentTypeEnum.Adapter.class)
  public static enum PaymentTypeEnum {
    
    INFLOW("Inflow"),
    
    OUTFLOW("Outflow"),
    
    ADJUSTMENT("Adjustment");
    /**
     * The wire string for each constant; getValue, toString, fromValue and Adapter all read it.
     */
    private String value;
    PaymentTypeEnum(String value) {
        this.value = value;
      }
    public String getValue() {
        return value;
      }
    public String toString() {
        return String.valueOf(value);
      }
    /**
     * Linear scan over the three constants with an exact, case-sensitive match: "Outflow" gives
     * OUTFLOW, while "outflow", null or any unknown text gives null instead of throwing.
     */
    public static com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter.PaymentTypeEnum fromValue(String text) {
        for (com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter.PaymentTypeEnum type : com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter.PaymentTypeEnum.values()) {
            if (String.valueOf(type.value).equals(text)) {
                return type;
              }
          }
        return null;
      }
    public static class Adapter extends TypeAdapter<com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter.PaymentTypeEnum> {
        /**
         * Emits the display string as a JSON string value, so OUTFLOW serialises as "Outflow".
         */
        public void write(final JsonWriter jsonWriter, final com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter.PaymentTypeEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
          }
        /**
         * Reads a JSON string and resolves it with fromValue, so the result is null for text that
         * matches no constant.
         */
        public com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter.PaymentTypeEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter.PaymentTypeEnum.fromValue(String.valueOf(value));
          }
      }
  }
  /**
   * Requires the exact same runtime class, so a subclass instance never equals this one; fields
   * compare null-safely with ObjectUtils.equals, and super.equals runs last, only if all three
   * local fields match.
   */
  public boolean equals(java.lang.Object o) {
      if (this == o) {
          return true;
        }
      if (o == null || getClass() != o.getClass()) {
          return false;
        }
      com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter paymentsStatementsFilter = (com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsFilter) o;
      return ObjectUtils.equals(studentId,paymentsStatementsFilter.studentId)&&ObjectUtils.equals(paymentType,paymentsStatementsFilter.paymentType)&&ObjectUtils.equals(paymentCategoryId,paymentsStatementsFilter.paymentCategoryId)&&super.equals(o);
    }
  /**
   * Combines the three fields and the superclass hash, matching what equals compares so equal
   * filters hash alike.
   */
  public int hashCode() {
      return ObjectUtils.hashCodeMulti(studentId,paymentType,paymentCategoryId,super.hashCode());
    }
  /**
   * Superclass text comes first, indented, followed by one labelled line per field.
   */
  public java.lang.String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class PaymentsStatementsFilter {\n");
      sb.append("    ").append(toIndentedString(super.toString())).append("\n");
      sb.append("    studentId: ").append(toIndentedString(studentId)).append("\n");
      sb.append("    paymentType: ").append(toIndentedString(paymentType)).append("\n");
      sb.append("    paymentCategoryId: ").append(toIndentedString(paymentCategoryId)).append("\n");
      sb.append("}");
      return sb.toString();
    }

}
