/*
 * Extends SchoolResponse with five Double amounts read from the JSON keys upe, use, schoolFees,
 * totalGrants and totalReceived. Fluent methods and bean setters both assign these fields. No code
 * here checks or derives one amount from another, so the totals are stored exactly as given.
 * Equality, hashing and printing cover all five fields and then defer to the parent.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;

public class SchoolGrantResponse extends SchoolResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("upe")
    private Double upe = null;

    @SerializedName("use")
    private Double use = null;

    @SerializedName("schoolFees")
    private Double schoolFees = null;

    @SerializedName("totalGrants")
    private Double totalGrants = null;

    @SerializedName("totalReceived")
    private Double totalReceived = null;

    public SchoolGrantResponse totalGrants(Double totalGrants) {
        this.totalGrants = totalGrants;
        return this;
    }

    public SchoolGrantResponse totalReceived(Double totalReceived) {
        this.totalReceived = totalReceived;
        return this;
    }

    public SchoolGrantResponse upe(Double upe) {
        this.upe = upe;
        return this;
    }

    public SchoolGrantResponse use(Double use) {
        this.use = use;
        return this;
    }

    public SchoolGrantResponse schoolFees(Double schoolFees) {
        this.schoolFees = schoolFees;
        return this;
    }

    /**
     * Shifts every newline right by four spaces so that the parent's multi-line toString nests
     * inside this class's block; null prints as null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public Double getUpe() {
        return upe;
    }

    public void setUpe(Double upe) {
        this.upe = upe;
    }

    public Double getUse() {
        return use;
    }

    public void setUse(Double use) {
        this.use = use;
    }

    public Double getSchoolFees() {
        return schoolFees;
    }

    public void setSchoolFees(Double schoolFees) {
        this.schoolFees = schoolFees;
    }

    public Double getTotalGrants() {
        return totalGrants;
    }

    public void setTotalGrants(Double totalGrants) {
        this.totalGrants = totalGrants;
    }

    public Double getTotalReceived() {
        return totalReceived;
    }

    public void setTotalReceived(Double totalReceived) {
        this.totalReceived = totalReceived;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SchoolGrantResponse.class != o.getClass()) {
            return false;
        }
        SchoolGrantResponse response = (SchoolGrantResponse) o;
        // Goes through Double.equals via Objects.equals, so NaN matches NaN while 0.0 and -0.0 do
        // not match, and amounts that differ by a rounding step, such as 0.1+0.2 against 0.3, are
        // unequal.
        return Objects.equals(upe, response.upe) && Objects.equals(use, response.use)
                && Objects.equals(schoolFees, response.schoolFees) && Objects.equals(totalGrants, response.totalGrants)
                && Objects.equals(totalReceived, response.totalReceived) && super.equals(o);
    }

    @Override
    public int hashCode() {
        // super.hashCode() is included as one more element, so parent fields affect the hash just
        // as super.equals makes them affect equality.
        return Objects.hash(upe, use, schoolFees, totalGrants, totalReceived, super.hashCode());
    }

    @Override
    public String toString() {
        // The parent's fields are printed first as an indented block, followed by the five amounts
        // in declaration order.
        return "class SchoolGrantResponse {\n    " + toIndentedString(super.toString()) + "\n    upe: "
                + toIndentedString(upe) + "\n    use: " + toIndentedString(use) + "\n    schoolFees: "
                + toIndentedString(schoolFees) + "\n    totalGrants: " + toIndentedString(totalGrants)
                + "\n    totalReceived: " + toIndentedString(totalReceived) + "\n}";
    }
}
