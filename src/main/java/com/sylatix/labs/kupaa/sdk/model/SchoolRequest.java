/*
 * Gathers a school's details under Gson JSON key names: the name and school type; numeric country,
 * partner and district ids; paybill and mobileAccount strings; and ten Boolean flags. Every field
 * starts null. Each one can be filled through a chained fluent method that returns this, or
 * through a void setter, and the flags are read back through isX methods that return the boxed
 * value. equals, hashCode and toString all walk the same seventeen fields in declaration order, so
 * adding a field means adding it to all three.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;

public class SchoolRequest implements Serializable {
    /**
     * Fixed at 1; altering it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("name")
    private String name = null;

    @SerializedName("schoolType")
    private String schoolType = null;

    /**
     * The ids are boxed Longs, so an unset id stays null instead of defaulting to 0, which keeps
     * "unset" distinct from a real id of 0.
     */
    @SerializedName("countryId")
    private Long countryId = null;

    @SerializedName("partnerId")
    private Long partnerId = null;

    @SerializedName("districtId")
    private Long districtId = null;

    /**
     * Kept as a String, so leading zeros and any non-digit characters survive unchanged.
     */
    @SerializedName("paybill")
    private String paybill = null;

    @SerializedName("mobileAccount")
    private String mobileAccount = null;

    /**
     * Each flag is a Boolean with three states: true, false, or null for not given. Under Gson's
     * default settings, a null field is left out of the JSON entirely.
     */
    @SerializedName("hasNursery")
    private Boolean hasNursery = null;

    @SerializedName("hasPrimary")
    private Boolean hasPrimary = null;

    @SerializedName("hasSecondary")
    private Boolean hasSecondary = null;

    @SerializedName("hasTertiary")
    private Boolean hasTertiary = null;

    /**
     * hasUPE, hasUSE, hasUPOLET and hasUPPET are independent flags; nothing here checks them
     * against each other or against schoolType.
     */
    @SerializedName("hasUPE")
    private Boolean hasUPE = null;

    @SerializedName("hasUSE")
    private Boolean hasUSE = null;

    @SerializedName("hasUPOLET")
    private Boolean hasUPOLET = null;

    @SerializedName("hasUPPET")
    private Boolean hasUPPET = null;

    @SerializedName("hasPrivate")
    private Boolean hasPrivate = null;

    @SerializedName("reportable")
    private Boolean reportable = null;

    /**
     * Fluent style: each such method sets one field and returns this, for example new
     * SchoolRequest().name(n).countryId(1L).hasPrimary(true).
     */
    public SchoolRequest name(String name) {
        this.name = name;
        return this;
    }

    public SchoolRequest schoolType(String schoolType) {
        this.schoolType = schoolType;
        return this;
    }

    public SchoolRequest countryId(Long countryId) {
        this.countryId = countryId;
        return this;
    }

    public SchoolRequest partnerId(Long partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public SchoolRequest districtId(Long districtId) {
        this.districtId = districtId;
        return this;
    }

    public SchoolRequest paybill(String paybill) {
        this.paybill = paybill;
        return this;
    }

    public SchoolRequest mobileAccount(String mobileAccount) {
        this.mobileAccount = mobileAccount;
        return this;
    }

    public SchoolRequest hasNursery(Boolean hasNursery) {
        this.hasNursery = hasNursery;
        return this;
    }

    /**
     * Returns the boxed flag; writing if (req.isHasNursery()) auto-unboxes it and throws
     * NullPointerException while the flag is still null.
     */
    public Boolean isHasNursery() {
        return hasNursery;
    }

    public SchoolRequest hasPrimary(Boolean hasPrimary) {
        this.hasPrimary = hasPrimary;
        return this;
    }

    public Boolean isHasPrimary() {
        return hasPrimary;
    }

    public SchoolRequest hasSecondary(Boolean hasSecondary) {
        this.hasSecondary = hasSecondary;
        return this;
    }

    public Boolean isHasSecondary() {
        return hasSecondary;
    }

    public SchoolRequest hasTertiary(Boolean hasTertiary) {
        this.hasTertiary = hasTertiary;
        return this;
    }

    public Boolean isHasTertiary() {
        return hasTertiary;
    }

    public SchoolRequest hasUPE(Boolean hasUPE) {
        this.hasUPE = hasUPE;
        return this;
    }

    public Boolean isHasUPE() {
        return hasUPE;
    }

    public SchoolRequest hasUSE(Boolean hasUSE) {
        this.hasUSE = hasUSE;
        return this;
    }

    public Boolean isHasUSE() {
        return hasUSE;
    }

    public SchoolRequest hasUPOLET(Boolean hasUPOLET) {
        this.hasUPOLET = hasUPOLET;
        return this;
    }

    public Boolean isHasUPOLET() {
        return hasUPOLET;
    }

    public SchoolRequest hasUPPET(Boolean hasUPPET) {
        this.hasUPPET = hasUPPET;
        return this;
    }

    public Boolean isHasUPPET() {
        return hasUPPET;
    }

    public SchoolRequest hasPrivate(Boolean hasPrivate) {
        this.hasPrivate = hasPrivate;
        return this;
    }

    public Boolean isHasPrivate() {
        return hasPrivate;
    }

    public SchoolRequest reportable(Boolean reportable) {
        this.reportable = reportable;
        return this;
    }

    public Boolean isReportable() {
        return reportable;
    }

    /**
     * Adds four spaces after every newline so that multi-line values stay indented under their
     * label in toString; a null value prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public Long getCountryId() {
        return countryId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public String getPaybill() {
        return paybill;
    }

    public void setPaybill(String paybill) {
        this.paybill = paybill;
    }

    public String getMobileAccount() {
        return mobileAccount;
    }

    public void setMobileAccount(String mobileAccount) {
        this.mobileAccount = mobileAccount;
    }

    /**
     * These bean setters assign the same fields as the fluent methods but return nothing, so they
     * cannot be chained.
     */
    public void setHasNursery(Boolean hasNursery) {
        this.hasNursery = hasNursery;
    }

    public void setHasPrimary(Boolean hasPrimary) {
        this.hasPrimary = hasPrimary;
    }

    public void setHasSecondary(Boolean hasSecondary) {
        this.hasSecondary = hasSecondary;
    }

    public void setHasTertiary(Boolean hasTertiary) {
        this.hasTertiary = hasTertiary;
    }

    public void setHasUPE(Boolean hasUPE) {
        this.hasUPE = hasUPE;
    }

    public void setHasUSE(Boolean hasUSE) {
        this.hasUSE = hasUSE;
    }

    public void setHasUPOLET(Boolean hasUPOLET) {
        this.hasUPOLET = hasUPOLET;
    }

    public void setHasUPPET(Boolean hasUPPET) {
        this.hasUPPET = hasUPPET;
    }

    public void setHasPrivate(Boolean hasPrivate) {
        this.hasPrivate = hasPrivate;
    }

    public void setReportable(Boolean reportable) {
        this.reportable = reportable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // SchoolRequest.
        if (o == null || SchoolRequest.class != o.getClass()) {
            return false;
        }
        SchoolRequest request = (SchoolRequest) o;
        // Stops at the first differing field. Nulls compare equal only to nulls, so a request with
        // hasUPE null differs from one with hasUPE false.
        return Objects.equals(name, request.name) && Objects.equals(schoolType, request.schoolType)
                && Objects.equals(countryId, request.countryId) && Objects.equals(partnerId, request.partnerId)
                && Objects.equals(districtId, request.districtId) && Objects.equals(paybill, request.paybill)
                && Objects.equals(mobileAccount, request.mobileAccount) && Objects.equals(hasNursery, request.hasNursery)
                && Objects.equals(hasPrimary, request.hasPrimary) && Objects.equals(hasSecondary, request.hasSecondary)
                && Objects.equals(hasTertiary, request.hasTertiary) && Objects.equals(hasUPE, request.hasUPE)
                && Objects.equals(hasUSE, request.hasUSE) && Objects.equals(hasUPOLET, request.hasUPOLET)
                && Objects.equals(hasUPPET, request.hasUPPET) && Objects.equals(hasPrivate, request.hasPrivate)
                && Objects.equals(reportable, request.reportable);
    }

    @Override
    public int hashCode() {
        // Objects.hash places the fields in an array and hashes them in order, matching what
        // equals checks, so equal requests hash alike; changing a field after insertion into a
        // hash-based set or map strands the entry.
        return Objects.hash(name, schoolType, countryId, partnerId, districtId, paybill, mobileAccount, hasNursery,
                hasPrimary, hasSecondary, hasTertiary, hasUPE, hasUSE, hasUPOLET, hasUPPET, hasPrivate, reportable);
    }

    @Override
    public String toString() {
        // Prints one labelled line per field in declaration order, each value passed through
        // toIndentedString.
        return "class SchoolRequest {\n    name: " + toIndentedString(name) + "\n    schoolType: "
                + toIndentedString(schoolType) + "\n    countryId: " + toIndentedString(countryId) + "\n    partnerId: "
                + toIndentedString(partnerId) + "\n    districtId: " + toIndentedString(districtId) + "\n    paybill: "
                + toIndentedString(paybill) + "\n    mobileAccount: " + toIndentedString(mobileAccount)
                + "\n    hasNursery: " + toIndentedString(hasNursery) + "\n    hasPrimary: "
                + toIndentedString(hasPrimary) + "\n    hasSecondary: " + toIndentedString(hasSecondary)
                + "\n    hasTertiary: " + toIndentedString(hasTertiary) + "\n    hasUPE: " + toIndentedString(hasUPE)
                + "\n    hasUSE: " + toIndentedString(hasUSE) + "\n    hasUPOLET: " + toIndentedString(hasUPOLET)
                + "\n    hasUPPET: " + toIndentedString(hasUPPET) + "\n    hasPrivate: " + toIndentedString(hasPrivate)
                + "\n    reportable: " + toIndentedString(reportable) + "\n}";
    }
}
