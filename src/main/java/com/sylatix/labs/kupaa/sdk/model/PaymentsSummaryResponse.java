/*
 * A Gson-mapped holder of five BigDecimal figures for a payments summary: school fees, total
 * grants, total received, upe and use. It extends no other model class, so equals, hashCode and
 * toString cover these five fields alone. Every field can be set through a void setter or a
 * chainable method that returns this.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import org.apache.commons.lang3.ObjectUtils;
import java.math.BigDecimal;

public class PaymentsSummaryResponse implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Each figure starts null and stays null when the JSON lacks its key, so callers must handle
   * null rather than assume zero.
   */
  @SerializedName("schoolFees")
  private BigDecimal schoolFees = null;
  @SerializedName("totalGrants")
  private BigDecimal totalGrants = null;
  @SerializedName("totalReceived")
  private BigDecimal totalReceived = null;
  @SerializedName("upe")
  private BigDecimal upe = null;
  @SerializedName("use")
  private BigDecimal use = null;
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
        }
      return o.toString().replace("\n", "\n    ");
    }
  /**
   * Compares the five amounts null-safely with BigDecimal.equals, which counts scale: a summary
   * holding fees of 5.0 and one holding 5.00 are unequal even though compareTo would rank the
   * amounts the same.
   */
  public boolean equals(java.lang.Object o) {
      if (this == o) {
          return true;
        }
      if (o == null || getClass() != o.getClass()) {
          return false;
        }
      com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryResponse paymentsSummaryResponse = (com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryResponse) o;
      return ObjectUtils.equals(schoolFees,paymentsSummaryResponse.schoolFees)&&ObjectUtils.equals(totalGrants,paymentsSummaryResponse.totalGrants)&&ObjectUtils.equals(totalReceived,paymentsSummaryResponse.totalReceived)&&ObjectUtils.equals(upe,paymentsSummaryResponse.upe)&&ObjectUtils.equals(use,paymentsSummaryResponse.use);
    }
  public java.math.BigDecimal getSchoolFees() {
      return schoolFees;
    }
  public java.math.BigDecimal getTotalGrants() {
      return totalGrants;
    }
  public java.math.BigDecimal getTotalReceived() {
      return totalReceived;
    }
  public java.math.BigDecimal getUpe() {
      return upe;
    }
  public java.math.BigDecimal getUse() {
      return use;
    }
  /**
   * Built from the same five fields as equals; BigDecimal hashing also depends on scale, so the
   * two stay consistent.
   */
  public int hashCode() {
      return ObjectUtils.hashCodeMulti(schoolFees,totalGrants,totalReceived,upe,use);
    }
  public com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryResponse schoolFees(java.math.BigDecimal schoolFees) {
      this.schoolFees = schoolFees;
      return this;
    }
  public void setSchoolFees(java.math.BigDecimal schoolFees) {
      this.schoolFees = schoolFees;
    }
  public void setTotalGrants(java.math.BigDecimal totalGrants) {
      this.totalGrants = totalGrants;
    }
  public void setTotalReceived(java.math.BigDecimal totalReceived) {
      this.totalReceived = totalReceived;
    }
  public void setUpe(java.math.BigDecimal upe) {
      this.upe = upe;
    }
  public void setUse(java.math.BigDecimal use) {
      this.use = use;
    }
  /**
   * One labelled line per field in declaration order; amounts print through BigDecimal.toString,
   * so a value with negative scale such as 1E+3 appears in that exponent form.
   */
  public java.lang.String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class PaymentsSummaryResponse {\n");
      sb.append("    schoolFees: ").append(toIndentedString(schoolFees)).append("\n");
      sb.append("    totalGrants: ").append(toIndentedString(totalGrants)).append("\n");
      sb.append("    totalReceived: ").append(toIndentedString(totalReceived)).append("\n");
      sb.append("    upe: ").append(toIndentedString(upe)).append("\n");
      sb.append("    use: ").append(toIndentedString(use)).append("\n");
      sb.append("}");
      return sb.toString();
    }
  public com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryResponse totalGrants(java.math.BigDecimal totalGrants) {
      this.totalGrants = totalGrants;
      return this;
    }
  public com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryResponse totalReceived(java.math.BigDecimal totalReceived) {
      this.totalReceived = totalReceived;
      return this;
    }
  public com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryResponse upe(java.math.BigDecimal upe) {
      this.upe = upe;
      return this;
    }
  public com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryResponse use(java.math.BigDecimal use) {
      this.use = use;
      return this;
    }

}
