/*
 * Carries the criteria for a school query: identifiers, name, type, paybill, a lastSyncTime
 * instant, and a startDate/endDate pair of calendar dates, each mapped to a JSON key through
 * @SerializedName. Every criterion starts null, and a caller fills only the ones it needs, through
 * chainable methods that return this or through void setters. Nothing here checks the values or
 * how they relate, so an endDate before startDate is stored as given. equals, hashCode and
 * toString all cover the same nine fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class SchoolsFilter implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    private String id = null;
    @SerializedName("type")
    private String type = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("paybill")
    private String paybill = null;
    @SerializedName("countryId")
    private String countryId = null;
    @SerializedName("districtId")
    private String districtId = null;
    /**
     * Full Joda DateTime, with time of day and zone, unlike the two range bounds below.
     */
    @SerializedName("lastSyncTime")
    private DateTime lastSyncTime = null;
    /**
     * LocalDate holds only year, month and day, with no time or zone.
     */
    @SerializedName("startDate")
    private LocalDate startDate = null;
    @SerializedName("endDate")
    private LocalDate endDate = null;

    /**
     * Chainable form, e.g. new SchoolsFilter().countryId(c).startDate(s).endDate(e) sets three
     * criteria and leaves the other six null.
     */
    public SchoolsFilter countryId(String countryId) {
        this.countryId = countryId;
        return this;
    }

    public SchoolsFilter districtId(String districtId) {
        this.districtId = districtId;
        return this;
    }

    public SchoolsFilter endDate(LocalDate endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public DateTime getLastSyncTime() {
        return lastSyncTime;
    }

    public String getName() {
        return name;
    }

    public String getPaybill() {
        return paybill;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public String getType() {
        return type;
    }

    public SchoolsFilter id(String id) {
        this.id = id;
        return this;
    }

    public SchoolsFilter lastSyncTime(DateTime lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public SchoolsFilter name(String name) {
        this.name = name;
        return this;
    }

    public SchoolsFilter paybill(String paybill) {
        this.paybill = paybill;
        return this;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastSyncTime(DateTime lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaybill(String paybill) {
        this.paybill = paybill;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SchoolsFilter startDate(LocalDate startDate) {
        this.startDate = startDate;
        return this;
    }

    public SchoolsFilter type(String type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || SchoolsFilter.class != o.getClass())
            return false;

        SchoolsFilter schoolsFilter = (SchoolsFilter) o;
        // Compares all nine fields null-safely, so two freshly built filters are equal because
        // every field is null on both sides; the date fields use Joda's own equals.
        return ObjectUtils.equals(this.id, schoolsFilter.id) && ObjectUtils.equals(this.type, schoolsFilter.type)
                && ObjectUtils.equals(this.name, schoolsFilter.name) && ObjectUtils.equals(this.paybill, schoolsFilter.paybill)
                && ObjectUtils.equals(this.countryId, schoolsFilter.countryId)
                && ObjectUtils.equals(this.districtId, schoolsFilter.districtId)
                && ObjectUtils.equals(this.lastSyncTime, schoolsFilter.lastSyncTime)
                && ObjectUtils.equals(this.startDate, schoolsFilter.startDate)
                && ObjectUtils.equals(this.endDate, schoolsFilter.endDate);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields, in the same order, as equals, so filters that compare equal
        // also hash equal.
        return ObjectUtils.hashCodeMulti(this.id, this.type, this.name, this.paybill, this.countryId,
                this.districtId, this.lastSyncTime, this.startDate, this.endDate);
    }

    @Override
    public String toString() {
        // One line per field; unset criteria print as null, which shows at a glance which filters
        // were left empty.
        return "class SchoolsFilter {\n" +
                "    id: " + toIndentedString(this.id) + "\n" + "    type: " + toIndentedString(this.type)
                + "\n" + "    name: " + toIndentedString(this.name) + "\n" + "    paybill: "
                + toIndentedString(this.paybill) + "\n" + "    countryId: "
                + toIndentedString(this.countryId) + "\n" + "    districtId: "
                + toIndentedString(this.districtId) + "\n" + "    lastSyncTime: "
                + toIndentedString(this.lastSyncTime) + "\n" + "    startDate: "
                + toIndentedString(this.startDate) + "\n" + "    endDate: "
                + toIndentedString(this.endDate)
                + "\n" +
                "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
