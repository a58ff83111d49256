/*
 * Extends the school record with when the school was last active: a Joda DateTime, plus a lapse
 * kept as a string. equals, hashCode and toString cover these two fields and then defer to the
 * parent's versions, as the teacher-count subclass does.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

public class SchoolUsageResponse extends SchoolResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Joda DateTime.equals compares both the instant and the chronology, so the same moment in two
     * time zones makes two objects unequal.
     */
    @SerializedName("lastActiveDate")
    private DateTime lastActiveDate = null;
    /**
     * Stored as given; nothing here derives it from lastActiveDate, so the two values can
     * disagree.
     */
    @SerializedName("lastActiveLapse")
    private String lastActiveLapse = null;

    public DateTime getLastActiveDate() {
        return lastActiveDate;
    }

    public String getLastActiveLapse() {
        return lastActiveLapse;
    }

    public SchoolUsageResponse lastActiveDate(DateTime lastActiveDate) {
        this.lastActiveDate = lastActiveDate;
        return this;
    }

    public SchoolUsageResponse lastActiveLapse(String lastActiveLapse) {
        this.lastActiveLapse = lastActiveLapse;
        return this;
    }

    public void setLastActiveDate(DateTime lastActiveDate) {
        this.lastActiveDate = lastActiveDate;
    }

    public void setLastActiveLapse(String lastActiveLapse) {
        this.lastActiveLapse = lastActiveLapse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || SchoolUsageResponse.class != o.getClass())
            return false;

        SchoolUsageResponse schoolUsageResponse = (SchoolUsageResponse) o;
        // The && short-circuits, so super.equals runs only when both own fields match.
        return ObjectUtils.equals(this.lastActiveDate, schoolUsageResponse.lastActiveDate)
                && ObjectUtils.equals(this.lastActiveLapse, schoolUsageResponse.lastActiveLapse)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // The parent's hash is mixed in, so inherited fields also affect the result.
        return ObjectUtils.hashCodeMulti(this.lastActiveDate, this.lastActiveLapse, super.hashCode());
    }

    @Override
    public String toString() {
        return "class SchoolUsageResponse {\n" +
                "    " + toIndentedString(super.toString()) + "\n" + "    lastActiveDate: "
                + toIndentedString(this.lastActiveDate) + "\n" + "    lastActiveLapse: "
                + toIndentedString(this.lastActiveLapse)
                + "\n" +
                "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
