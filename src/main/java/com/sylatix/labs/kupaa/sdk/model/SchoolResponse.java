/*
 * Holds one school record as a Gson-mapped bean, where each field's @SerializedName gives its JSON
 * key. Every field can be written through a chainable method that returns this or through a plain
 * void setter, and read back through a getter. All fields start null except funding, which starts
 * as an empty list that addFundingItem appends to. equals, hashCode and toString all read the same
 * twenty fields, so a field added later must go into all three to keep equal objects hashing
 * alike. The subclasses build on these three methods by calling the super versions and adding
 * their own fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class SchoolResponse implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("schoolType")
    private String schoolType = null;
    @SerializedName("country")
    private String country = null;
    @SerializedName("countryId")
    private String countryId = null;
    @SerializedName("district")
    private String district = null;
    @SerializedName("districtId")
    private String districtId = null;
    @SerializedName("paybill")
    private String paybill = null;
    /**
     * The four has* flags and reportable are Boolean wrappers, so null means not set, which is
     * distinct from false; unboxing any of them into a boolean throws NullPointerException when it
     * is null.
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
     * Only field with a non-null default, so addFundingItem can append without first creating the
     * list; setFunding may still replace it with any list, including null.
     */
    @SerializedName("funding")
    private List<FundingResponse> funding = new ArrayList<FundingResponse>();
    /**
     * Boxed Long that stays null until set; no range check is made, so a negative count is stored
     * as given.
     */
    @SerializedName("noOfStudents")
    private Long noOfStudents = null;
    @SerializedName("mobileAccount")
    private String mobileAccount = null;
    /**
     * Coordinates are kept as strings exactly as supplied; nothing here parses or validates them.
     */
    @SerializedName("longitude")
    private String longitude = null;
    @SerializedName("latitude")
    private String latitude = null;
    @SerializedName("partner")
    private String partner = null;
    @SerializedName("partnerId")
    private String partnerId = null;
    @SerializedName("reportable")
    private Boolean reportable = null;

    /**
     * Appends to the current funding list and returns this for chaining; adding the same item
     * twice keeps both entries. It requires funding to be non-null: after setFunding(null) this
     * call throws NullPointerException, whereas SchoolsResponse.addListItem creates its list on
     * demand.
     */
    public SchoolResponse addFundingItem(FundingResponse fundingItem) {
        this.funding.add(fundingItem);
        return this;
    }

    /**
     * Fluent setter that writes the same field as setCountry and returns this, so calls chain,
     * e.g. new SchoolResponse().id(a).country(b).district(c).
     */
    public SchoolResponse country(String country) {
        this.country = country;
        return this;
    }

    public SchoolResponse countryId(String countryId) {
        this.countryId = countryId;
        return this;
    }

    public SchoolResponse district(String district) {
        this.district = district;
        return this;
    }

    public SchoolResponse districtId(String districtId) {
        this.districtId = districtId;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictId() {
        return districtId;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object and its equals
     * and hashCode results.
     */
    public List<FundingResponse> getFunding() {
        return funding;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobileAccount() {
        return mobileAccount;
    }

    public String getName() {
        return name;
    }

    public Long getNoOfStudents() {
        return noOfStudents;
    }

    public String getPartner() {
        return partner;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPaybill() {
        return paybill;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public SchoolResponse hasNursery(Boolean hasNursery) {
        this.hasNursery = hasNursery;
        return this;
    }

    public SchoolResponse hasPrimary(Boolean hasPrimary) {
        this.hasPrimary = hasPrimary;
        return this;
    }

    public SchoolResponse hasSecondary(Boolean hasSecondary) {
        this.hasSecondary = hasSecondary;
        return this;
    }

    public SchoolResponse hasTertiary(Boolean hasTertiary) {
        this.hasTertiary = hasTertiary;
        return this;
    }

    public SchoolResponse id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Returns the stored Boolean unchanged, which may be null; the same holds for the other is*
     * getters.
     */
    public Boolean isHasNursery() {
        return hasNursery;
    }

    public Boolean isHasPrimary() {
        return hasPrimary;
    }

    public Boolean isHasSecondary() {
        return hasSecondary;
    }

    public Boolean isHasTertiary() {
        return hasTertiary;
    }

    public Boolean isReportable() {
        return reportable;
    }

    public SchoolResponse latitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public SchoolResponse longitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public SchoolResponse mobileAccount(String mobileAccount) {
        this.mobileAccount = mobileAccount;
        return this;
    }

    public SchoolResponse name(String name) {
        this.name = name;
        return this;
    }

    public SchoolResponse noOfStudents(Long noOfStudents) {
        this.noOfStudents = noOfStudents;
        return this;
    }

    public SchoolResponse partner(String partner) {
        this.partner = partner;
        return this;
    }

    public SchoolResponse partnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public SchoolResponse paybill(String paybill) {
        this.paybill = paybill;
        return this;
    }

    public SchoolResponse reportable(Boolean reportable) {
        this.reportable = reportable;
        return this;
    }

    public SchoolResponse schoolType(String schoolType) {
        this.schoolType = schoolType;
        return this;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getFunding and affect equality.
     */
    public void setFunding(List<FundingResponse> funding) {
        this.funding = funding;
    }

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

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobileAccount(String mobileAccount) {
        this.mobileAccount = mobileAccount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfStudents(Long noOfStudents) {
        this.noOfStudents = noOfStudents;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPaybill(String paybill) {
        this.paybill = paybill;
    }

    public void setReportable(Boolean reportable) {
        this.reportable = reportable;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    /**
     * Compares all twenty fields with ObjectUtils.equals, which treats two nulls as equal and a
     * null against a value as unequal. funding compares element by element, in order, through
     * List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class comparison rather than instanceof, so a SchoolResponse never equals a
        // subclass instance even when every shared field matches; this keeps equals symmetric once
        // the subclasses add fields.
        if (o == null || getClass() != o.getClass())
            return false;

        SchoolResponse schoolResponse = (SchoolResponse) o;
        return ObjectUtils.equals(this.id, schoolResponse.id) && ObjectUtils.equals(this.name, schoolResponse.name)
                && ObjectUtils.equals(this.schoolType, schoolResponse.schoolType)
                && ObjectUtils.equals(this.country, schoolResponse.country) && ObjectUtils.equals(this.countryId, schoolResponse.countryId)
                && ObjectUtils.equals(this.district, schoolResponse.district) && ObjectUtils.equals(this.districtId, schoolResponse.districtId)
                && ObjectUtils.equals(this.paybill, schoolResponse.paybill) && ObjectUtils.equals(this.hasNursery, schoolResponse.hasNursery)
                && ObjectUtils.equals(this.hasPrimary, schoolResponse.hasPrimary)
                && ObjectUtils.equals(this.hasSecondary, schoolResponse.hasSecondary)
                && ObjectUtils.equals(this.hasTertiary, schoolResponse.hasTertiary)
                && ObjectUtils.equals(this.funding, schoolResponse.funding)
                && ObjectUtils.equals(this.noOfStudents, schoolResponse.noOfStudents)
                && ObjectUtils.equals(this.mobileAccount, schoolResponse.mobileAccount)
                && ObjectUtils.equals(this.longitude, schoolResponse.longitude)
                && ObjectUtils.equals(this.latitude, schoolResponse.latitude) && ObjectUtils.equals(this.partner, schoolResponse.partner)
                && ObjectUtils.equals(this.partnerId, schoolResponse.partnerId)
                && ObjectUtils.equals(this.reportable, schoolResponse.reportable);
    }

    /**
     * Hashes the same fields that equals compares, in the same order, through hashCodeMulti. That
     * starts at 1 and, for each value, multiplies by 31 and adds the value's hash, with null
     * adding 0. Objects that are equal therefore get equal hashes, while reordering the arguments
     * changes the result.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(this.id, this.name, this.schoolType, this.country, this.countryId, this.district,
                this.districtId, this.paybill, this.hasNursery, this.hasPrimary, this.hasSecondary,
                this.hasTertiary, this.funding, this.noOfStudents, this.mobileAccount,
                this.longitude, this.latitude, this.partner, this.partnerId, this.reportable);
    }

    /**
     * Builds a multi-line dump with one name: value line per field in declaration order, printing
     * unset fields as the word null; the subclasses embed this whole block inside their own.
     */
    @Override
    public String toString() {
        return "class SchoolResponse {\n" +
                "    id: " + toIndentedString(this.id) + "\n" + "    name: " + toIndentedString(this.name)
                + "\n" + "    schoolType: " + toIndentedString(this.schoolType) + "\n" + "    country: "
                + toIndentedString(this.country) + "\n" + "    countryId: " + toIndentedString(this.countryId)
                + "\n" + "    district: " + toIndentedString(this.district) + "\n" + "    districtId: "
                + toIndentedString(this.districtId) + "\n" + "    paybill: " + toIndentedString(this.paybill)
                + "\n" + "    hasNursery: " + toIndentedString(this.hasNursery) + "\n" + "    hasPrimary: "
                + toIndentedString(this.hasPrimary) + "\n" + "    hasSecondary: "
                + toIndentedString(this.hasSecondary) + "\n" + "    hasTertiary: "
                + toIndentedString(this.hasTertiary) + "\n" + "    funding: "
                + toIndentedString(this.funding) + "\n" + "    noOfStudents: "
                + toIndentedString(this.noOfStudents) + "\n" + "    mobileAccount: "
                + toIndentedString(this.mobileAccount) + "\n" + "    longitude: "
                + toIndentedString(this.longitude) + "\n" + "    latitude: "
                + toIndentedString(this.latitude) + "\n" + "    partner: "
                + toIndentedString(this.partner) + "\n" + "    partnerId: "
                + toIndentedString(this.partnerId) + "\n" + "    reportable: "
                + toIndentedString(this.reportable)
                + "\n" +
                "}";
    }

    /**
     * Indents every line after the first by four spaces so nested multi-line values line up, e.g.
     * a\nb becomes a\n    b. A null value yields the text null instead of throwing.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
