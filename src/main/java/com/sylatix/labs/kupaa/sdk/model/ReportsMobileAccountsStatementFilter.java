/*
 * A Gson-mapped filter for mobile accounts statement queries that adds a student id, a payment
 * type and a payment category id to whatever BaseFilter carries. It declares its own nested
 * PaymentTypeEnum with the same three constants and wire strings as the one in
 * PaymentsStatementsFilter, but the two are distinct Java types, so a constant from one cannot be
 * passed to the other's paymentType. Fields are set through void setters or chainable methods
 * returning this, and equals, hashCode and toString combine the local fields with the superclass
 * results.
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

public class ReportsMobileAccountsStatementFilter extends BaseFilter implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Kept as a string, so the filter passes along whatever id it is given without checking its
   * form.
   */
  @SerializedName("studentId")
  private String studentId = null;
  /**
   * Serialised as the enum's display string through Adapter; if incoming JSON holds a string
   * matching no constant, the field reads as null.
   */
  @SerializedName("paymentType")
  private PaymentTypeEnum paymentType = null;
  @SerializedName("paymentCategoryId")
  private String paymentCategoryId = null;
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
  public ReportsMobileAccountsStatementFilter paymentCategoryId(String paymentCategoryId) {
      this.paymentCategoryId = paymentCategoryId;
      return this;
  }
  public ReportsMobileAccountsStatementFilter paymentType(PaymentTypeEnum paymentType) {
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
  public ReportsMobileAccountsStatementFilter studentId(String studentId) {
      this.studentId = studentId;
      return this;
  }
  /**
   * JsonAdapter binds Adapter to this enum, so ADJUSTMENT travels as "Adjustment" instead of its
   * constant name.
   */
  @JsonAdapter(PaymentTypeEnum.Adapter.class)
  public static enum PaymentTypeEnum {
    
    INFLOW("Inflow"),
    
    OUTFLOW("Outflow"),
    
    ADJUSTMENT("Adjustment");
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
     * Walks the constants in declaration order and returns the first whose value equals text
     * exactly; matching is case-sensitive, so "inflow" and null both return null.
     */
    public static com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementFilter.PaymentTypeEnum fromValue(String text) {
        for (com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementFilter.PaymentTypeEnum type : com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementFilter.PaymentTypeEnum.values()) {
            if (String.valueOf(type.value).equals(text)) {
                return type;
              }
          }
        return null;
      }
    public static class Adapter extends TypeAdapter<com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementFilter.PaymentTypeEnum> {
        /**
         * Writes getValue as a JSON string, never the constant name.
         */
        public void write(final JsonWriter jsonWriter, final com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementFilter.PaymentTypeEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
          }
        /**
         * Takes the next JSON string and maps it back with fromValue, e.g. "Inflow" to INFLOW.
         */
        public com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementFilter.PaymentTypeEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementFilter.PaymentTypeEnum.fromValue(String.valueOf(value));
          }
      }
  }
  /**
   * Exact runtime class required; the local fields compare null-safely, the enum by identity
   * through its equals, and super.equals is consulted only after all three match.
   */
  public boolean equals(java.lang.Object o) {
      if (this == o) {
          return true;
        }
      if (o == null || getClass() != o.getClass()) {
          return false;
        }
      com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementFilter reportsMobileAccountsStatementFilter = (com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementFilter) o;
      return ObjectUtils.equals(studentId,reportsMobileAccountsStatementFilter.studentId)&&ObjectUtils.equals(paymentType,reportsMobileAccountsStatementFilter.paymentType)&&ObjectUtils.equals(paymentCategoryId,reportsMobileAccountsStatementFilter.paymentCategoryId)&&super.equals(o);
    }
  /**
   * Same fields as equals plus super.hashCode, so equal filters hash alike.
   */
  public int hashCode() {
      return ObjectUtils.hashCodeMulti(studentId,paymentType,paymentCategoryId,super.hashCode());
    }
  /**
   * Superclass text opens the block, indented by toIndentedString, followed by one labelled line
   * per local field; the payment type prints as its display string through the enum's toString.
   */
  public java.lang.String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class ReportsMobileAccountsStatementFilter {\n");
      sb.append("    ").append(toIndentedString(super.toString())).append("\n");
      sb.append("    studentId: ").append(toIndentedString(studentId)).append("\n");
      sb.append("    paymentType: ").append(toIndentedString(paymentType)).append("\n");
      sb.append("    paymentCategoryId: ").append(toIndentedString(paymentCategoryId)).append("\n");
      sb.append("}");
      return sb.toString();
    }

}
