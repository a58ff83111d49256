/*
 * Carries the criteria for a school-accounts query: a school id, a type, and whether to include a
 * balance. These are three Gson-named fields that stay null until set.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;

/**
 * Filter
 */
public class SchoolAccountsFilter  implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("schoolId")
    private String schoolId = null;

    @SerializedName("type")
    private String type = null;

    /**
     * May be null, meaning the flag was not given; isIncludeBalance returns it boxed, so unboxing
     * a null result throws NullPointerException.
     */
    @SerializedName("includeBalance")
    private Boolean includeBalance = null;

    public SchoolAccountsFilter schoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public SchoolAccountsFilter type(String type) {
        this.type = type;
        return this;
    }

    public SchoolAccountsFilter includeBalance(Boolean includeBalance) {
        this.includeBalance = includeBalance;
        return this;
    }

    public Boolean isIncludeBalance() {
        return includeBalance;
    }

    /**
     * Indents every newline by four spaces so that multi-line values nest under their label in
     * toString; null becomes the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIncludeBalance(Boolean includeBalance) {
        this.includeBalance = includeBalance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a filter of any subclass never compares equal to an instance of
        // this class.
        if (o == null || SchoolAccountsFilter.class != o.getClass()) {
            return false;
        }
        SchoolAccountsFilter filter = (SchoolAccountsFilter) o;
        // Nulls match only nulls, so a filter with includeBalance null differs from one with
        // includeBalance false.
        return Objects.equals(schoolId, filter.schoolId) && Objects.equals(type, filter.type)
                && Objects.equals(includeBalance, filter.includeBalance);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals; two filters with all fields null are equal
        // and share a hash.
        return Objects.hash(schoolId, type, includeBalance);
    }

    @Override
    public String toString() {
        return "class SchoolAccountsFilter {\n    schoolId: " + toIndentedString(schoolId) + "\n    type: "
                + toIndentedString(type) + "\n    includeBalance: " + toIndentedString(includeBalance) + "\n}";
    }
}
