/*
 * Gathers one summary of five Integer counts, four BigDecimal amounts and two String-to-BigDecimal
 * maps, each bound by Gson to the JSON key in its SerializedName. A map can be set whole through
 * outflowData, paymentTypes and their setters, or filled one entry at a time through
 * putOutflowDataItem and putPaymentTypesItem, which create a HashMap on first use. Each of these
 * paths and the getters work on the same stored map object. equals, hashCode and toString each
 * cover all eleven fields, so a new field must be added to all three.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ReportsSummaryResponse implements Serializable {
    private static final long serialVersionUID = 1L;

  /**
   * Integer wrappers let a missing count stay null instead of becoming zero. Nothing here checks
   * that presentTeachers plus absentTeachers equals totalTeachers.
   */
  @SerializedName("maleStudents")
  private Integer maleStudents = null;

  @SerializedName("femaleStudents")
  private Integer femaleStudents = null;

  @SerializedName("totalTeachers")
  private Integer totalTeachers = null;

  @SerializedName("presentTeachers")
  private Integer presentTeachers = null;

  @SerializedName("absentTeachers")
  private Integer absentTeachers = null;

  /**
   * Maps a label to an amount. It stays null until a map is set or the first entry is put.
   */
  @SerializedName("paymentTypes")
  private Map<String, BigDecimal> paymentTypes = null;

  @SerializedName("outflowData")
  private Map<String, BigDecimal> outflowData = null;

  /**
   * BigDecimal keeps amounts in exact decimal form, free of binary floating-point rounding.
   */
  @SerializedName("balanceSchoolFees")
  private BigDecimal balanceSchoolFees = null;

  @SerializedName("paidSchoolFees")
  private BigDecimal paidSchoolFees = null;

  @SerializedName("mobilePayments")
  private BigDecimal mobilePayments = null;

  @SerializedName("mobilePaymentsLiquidation")
  private BigDecimal mobilePaymentsLiquidation = null;

  public ReportsSummaryResponse absentTeachers(Integer absentTeachers) {
    this.absentTeachers = absentTeachers;
    return this;
  }

  public ReportsSummaryResponse balanceSchoolFees(BigDecimal balanceSchoolFees) {
    this.balanceSchoolFees = balanceSchoolFees;
    return this;
  }

  public ReportsSummaryResponse femaleStudents(Integer femaleStudents) {
    this.femaleStudents = femaleStudents;
    return this;
  }

  public ReportsSummaryResponse maleStudents(Integer maleStudents) {
    this.maleStudents = maleStudents;
    return this;
  }

  public ReportsSummaryResponse mobilePayments(BigDecimal mobilePayments) {
    this.mobilePayments = mobilePayments;
    return this;
  }

  public ReportsSummaryResponse mobilePaymentsLiquidation(BigDecimal mobilePaymentsLiquidation) {
    this.mobilePaymentsLiquidation = mobilePaymentsLiquidation;
    return this;
  }

  /**
   * Stores the caller's map object itself, so later changes through either reference show in both,
   * including entries added by putOutflowDataItem.
   */
  public ReportsSummaryResponse outflowData(Map<String, BigDecimal> outflowData) {
    this.outflowData = outflowData;
    return this;
  }

  public ReportsSummaryResponse paidSchoolFees(BigDecimal paidSchoolFees) {
    this.paidSchoolFees = paidSchoolFees;
    return this;
  }

  public ReportsSummaryResponse paymentTypes(Map<String, BigDecimal> paymentTypes) {
    this.paymentTypes = paymentTypes;
    return this;
  }

  public ReportsSummaryResponse presentTeachers(Integer presentTeachers) {
    this.presentTeachers = presentTeachers;
    return this;
  }

  /**
   * Adds or replaces one entry and returns this. Putting "fuel" with 10 and then with 15 leaves a
   * single "fuel" entry of 15.
   */
  public ReportsSummaryResponse putOutflowDataItem(String key, BigDecimal outflowDataItem) {
    // Creates the map lazily, so a caller never has to set one first; if a map was set earlier,
    // the entry is written into that map instead.
    if (this.outflowData == null) {
      this.outflowData = new HashMap<>();
    }
    // The put goes into whatever map is stored, so a read-only map passed to outflowData or
    // setOutflowData makes this call throw.
    this.outflowData.put(key, outflowDataItem);
    return this;
  }

  /**
   * Uses the same lazy create-then-put steps as putOutflowDataItem, but for paymentTypes; a
   * repeated key replaces its earlier amount.
   */
  public ReportsSummaryResponse putPaymentTypesItem(String key, BigDecimal paymentTypesItem) {
    if (this.paymentTypes == null) {
      this.paymentTypes = new HashMap<>();
    }
    this.paymentTypes.put(key, paymentTypesItem);
    return this;
  }

  public ReportsSummaryResponse totalTeachers(Integer totalTeachers) {
    this.totalTeachers = totalTeachers;
    return this;
  }

  /**
   * Moves every line after the first four spaces right, so a multi-line map or nested value stays
   * under its label. A null value prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact class, so a subclass instance never equals an instance of this class.
    if (o == null || ReportsSummaryResponse.class != o.getClass()) {
      return false;
    }
    ReportsSummaryResponse reportsSummaryResponse = (ReportsSummaryResponse) o;
    // BigDecimal.equals also compares scale, so a paidSchoolFees of 1.0 and one of 1.00 make two
    // summaries unequal. The maps compare by their entries, whatever Map class holds them.
    return Objects.equals(this.maleStudents, reportsSummaryResponse.maleStudents) &&
        Objects.equals(this.femaleStudents, reportsSummaryResponse.femaleStudents) &&
        Objects.equals(this.totalTeachers, reportsSummaryResponse.totalTeachers) &&
        Objects.equals(this.presentTeachers, reportsSummaryResponse.presentTeachers) &&
        Objects.equals(this.absentTeachers, reportsSummaryResponse.absentTeachers) &&
        Objects.equals(this.paymentTypes, reportsSummaryResponse.paymentTypes) &&
        Objects.equals(this.outflowData, reportsSummaryResponse.outflowData) &&
        Objects.equals(this.balanceSchoolFees, reportsSummaryResponse.balanceSchoolFees) &&
        Objects.equals(this.paidSchoolFees, reportsSummaryResponse.paidSchoolFees) &&
        Objects.equals(this.mobilePayments, reportsSummaryResponse.mobilePayments) &&
        Objects.equals(this.mobilePaymentsLiquidation, reportsSummaryResponse.mobilePaymentsLiquidation);
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals; BigDecimal.hashCode also depends on scale, which
    // keeps it in step with equals.
    return Objects.hash(maleStudents, femaleStudents, totalTeachers, presentTeachers,
        absentTeachers, paymentTypes, outflowData, balanceSchoolFees, paidSchoolFees, mobilePayments,
        mobilePaymentsLiquidation);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportsSummaryResponse {\n");
    sb.append("    maleStudents: ").append(toIndentedString(maleStudents)).append("\n");
    sb.append("    femaleStudents: ").append(toIndentedString(femaleStudents)).append("\n");
    sb.append("    totalTeachers: ").append(toIndentedString(totalTeachers)).append("\n");
    sb.append("    presentTeachers: ").append(toIndentedString(presentTeachers)).append("\n");
    sb.append("    absentTeachers: ").append(toIndentedString(absentTeachers)).append("\n");
    // A map prints through its own toString, for example {cash=120.50}, and stays on one line
    // unless a value's text holds line breaks.
    sb.append("    paymentTypes: ").append(toIndentedString(paymentTypes)).append("\n");
    sb.append("    outflowData: ").append(toIndentedString(outflowData)).append("\n");
    sb.append("    balanceSchoolFees: ").append(toIndentedString(balanceSchoolFees)).append("\n");
    sb.append("    paidSchoolFees: ").append(toIndentedString(paidSchoolFees)).append("\n");
    sb.append("    mobilePayments: ").append(toIndentedString(mobilePayments)).append("\n");
    sb.append("    mobilePaymentsLiquidation: ").append(toIndentedString(mobilePaymentsLiquidation))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Get absentTeachers
   * @return absentTeachers
   **/
  public Integer getAbsentTeachers() {
    return absentTeachers;
  }

  /**
   * Get balanceSchoolFees
   * @return balanceSchoolFees
   **/
  public BigDecimal getBalanceSchoolFees() {
    return balanceSchoolFees;
  }

  /**
   * Get femaleStudents
   * @return femaleStudents
   **/
  public Integer getFemaleStudents() {
    return femaleStudents;
  }

  /**
   * Get maleStudents
   * @return maleStudents
   **/
  public Integer getMaleStudents() {
    return maleStudents;
  }

  /**
   * Get mobilePayments
   * @return mobilePayments
   **/
  public BigDecimal getMobilePayments() {
    return mobilePayments;
  }

  /**
   * Get mobilePaymentsLiquidation
   * @return mobilePaymentsLiquidation
   **/
  public BigDecimal getMobilePaymentsLiquidation() {
    return mobilePaymentsLiquidation;
  }

  /**
   * Get outflowData
   * @return outflowData
   **/
  public Map<String, BigDecimal> getOutflowData() {
    // Returns the stored map itself, not a copy, so changes made through the result alter this
    // object and its equals and hashCode.
    return outflowData;
  }

  /**
   * Get paidSchoolFees
   * @return paidSchoolFees
   **/
  public BigDecimal getPaidSchoolFees() {
    return paidSchoolFees;
  }

  /**
   * Get paymentTypes
   * @return paymentTypes
   **/
  public Map<String, BigDecimal> getPaymentTypes() {
    // Works like getOutflowData: returns the live paymentTypes map, or null if none was set or
    // put.
    return paymentTypes;
  }

  /**
   * Get presentTeachers
   * @return presentTeachers
   **/
  public Integer getPresentTeachers() {
    return presentTeachers;
  }

  /**
   * Get totalTeachers
   * @return totalTeachers
   **/
  public Integer getTotalTeachers() {
    return totalTeachers;
  }

  public void setAbsentTeachers(Integer absentTeachers) {
    this.absentTeachers = absentTeachers;
  }

  public void setBalanceSchoolFees(BigDecimal balanceSchoolFees) {
    this.balanceSchoolFees = balanceSchoolFees;
  }

  public void setFemaleStudents(Integer femaleStudents) {
    this.femaleStudents = femaleStudents;
  }

  public void setMaleStudents(Integer maleStudents) {
    this.maleStudents = maleStudents;
  }

  public void setMobilePayments(BigDecimal mobilePayments) {
    this.mobilePayments = mobilePayments;
  }

  public void setMobilePaymentsLiquidation(BigDecimal mobilePaymentsLiquidation) {
    this.mobilePaymentsLiquidation = mobilePaymentsLiquidation;
  }

  public void setOutflowData(Map<String, BigDecimal> outflowData) {
    this.outflowData = outflowData;
  }

  public void setPaidSchoolFees(BigDecimal paidSchoolFees) {
    this.paidSchoolFees = paidSchoolFees;
  }

  public void setPaymentTypes(Map<String, BigDecimal> paymentTypes) {
    this.paymentTypes = paymentTypes;
  }

  public void setPresentTeachers(Integer presentTeachers) {
    this.presentTeachers = presentTeachers;
  }

  public void setTotalTeachers(Integer totalTeachers) {
    this.totalTeachers = totalTeachers;
  }

}
