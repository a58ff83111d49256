/*
 * A Gson-mapped filter for payment summary queries that narrows by district id, school id and
 * school type, all plain strings, on top of whatever BaseFilter carries. Each field has a void
 * setter and a chainable method returning this, e.g. new
 * PaymentsSummaryFilter().districtId("d1").schoolId("s1"). equals, hashCode and toString fold in
 * the superclass results.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import org.apache.commons.lang3.ObjectUtils;

public class PaymentsSummaryFilter extends BaseFilter implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * The JSON key for each field is fixed by SerializedName; with Gson's default settings a field
   * left null is omitted from the written JSON.
   */
  @SerializedName("districtId")
  private String districtId = null;
  @SerializedName("schoolId")
  private String schoolId = null;
  /**
   * A free string, not an enum, so any value passes through unchecked.
   */
  @SerializedName("schoolType")
  private String schoolType = null;
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
        }
      return o.toString().replace("\n", "\n    ");
    }
  public com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryFilter districtId(java.lang.String districtId) {
      this.districtId = districtId;
      return this;
    }
  /**
   * Exact class match required; the three strings compare null-safely and case-sensitively, then
   * super.equals decides the rest.
   */
  public boolean equals(java.lang.Object o) {
      if (this == o) {
          return true;
        }
      if (o == null || getClass() != o.getClass()) {
          return false;
        }
      com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryFilter paymentsSummaryFilter = (com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryFilter) o;
      return ObjectUtils.equals(districtId,paymentsSummaryFilter.districtId)&&ObjectUtils.equals(schoolId,paymentsSummaryFilter.schoolId)&&ObjectUtils.equals(schoolType,paymentsSummaryFilter.schoolType)&&super.equals(o);
    }
  public java.lang.String getDistrictId() {
      return districtId;
    }
  public java.lang.String getSchoolId() {
      return schoolId;
    }
  public java.lang.String getSchoolType() {
      return schoolType;
    }
  /**
   * Uses the same fields as equals plus super.hashCode, keeping equal filters in the same hash
   * bucket.
   */
  public int hashCode() {
      return ObjectUtils.hashCodeMulti(districtId,schoolId,schoolType,super.hashCode());
    }
  public com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryFilter schoolId(java.lang.String schoolId) {
      this.schoolId = schoolId;
      return this;
    }
  public com.sylatix.labs.kupaa.sdk.model.PaymentsSummaryFilter schoolType(java.lang.String schoolType) {
      this.schoolType = schoolType;
      return this;
    }
  public void setDistrictId(java.lang.String districtId) {
      this.districtId = districtId;
    }
  public void setSchoolId(java.lang.String schoolId) {
      this.schoolId = schoolId;
    }
  public void setSchoolType(java.lang.String schoolType) {
      this.schoolType = schoolType;
    }
  public java.lang.String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class PaymentsSummaryFilter {\n");
      sb.append("    ").append(toIndentedString(super.toString())).append("\n");
      sb.append("    districtId: ").append(toIndentedString(districtId)).append("\n");
      sb.append("    schoolId: ").append(toIndentedString(schoolId)).append("\n");
      sb.append("    schoolType: ").append(toIndentedString(schoolType)).append("\n");
      sb.append("}");
      return sb.toString();
    }

}
