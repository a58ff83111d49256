/*
 * Extends the school record with three teacher counts, using the same getter, void setter and
 * chainable setter pattern as the parent. equals, hashCode and toString each handle the three
 * counts and then defer to the parent's versions for the inherited fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

public class SchoolTeacherResponse extends SchoolResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The counts are boxed Longs that start null; nothing checks that the male and female counts
     * add up to teachersCount.
     */
    @SerializedName("teachersCount")
    private Long teachersCount = null;
    @SerializedName("teachersMaleCount")
    private Long teachersMaleCount = null;
    @SerializedName("teachersFemaleCount")
    private Long teachersFemaleCount = null;

    public Long getTeachersCount() {
        return teachersCount;
    }

    public Long getTeachersFemaleCount() {
        return teachersFemaleCount;
    }

    public Long getTeachersMaleCount() {
        return teachersMaleCount;
    }

    public void setTeachersCount(Long teachersCount) {
        this.teachersCount = teachersCount;
    }

    public void setTeachersFemaleCount(Long teachersFemaleCount) {
        this.teachersFemaleCount = teachersFemaleCount;
    }

    public void setTeachersMaleCount(Long teachersMaleCount) {
        this.teachersMaleCount = teachersMaleCount;
    }

    /**
     * Returns SchoolTeacherResponse so chains stay on this type. Inherited fluent methods such as
     * name return SchoolResponse, so call them after these, or the chain loses access to the
     * teacher methods.
     */
    public SchoolTeacherResponse teachersCount(Long teachersCount) {
        this.teachersCount = teachersCount;
        return this;
    }

    public SchoolTeacherResponse teachersFemaleCount(Long teachersFemaleCount) {
        this.teachersFemaleCount = teachersFemaleCount;
        return this;
    }

    public SchoolTeacherResponse teachersMaleCount(Long teachersMaleCount) {
        this.teachersMaleCount = teachersMaleCount;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Checks the exact class, then the three counts, then calls super.equals, which repeats
        // the class check and compares the inherited fields.
        if (o == null || SchoolTeacherResponse.class != o.getClass())
            return false;

        SchoolTeacherResponse schoolTeacherResponse = (SchoolTeacherResponse) o;
        return ObjectUtils.equals(this.teachersCount, schoolTeacherResponse.teachersCount)
                && ObjectUtils.equals(this.teachersMaleCount, schoolTeacherResponse.teachersMaleCount)
                && ObjectUtils.equals(this.teachersFemaleCount, schoolTeacherResponse.teachersFemaleCount)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Feeds the parent's hash in as a fourth value, so a change to any inherited field also
        // changes this hash.
        return ObjectUtils.hashCodeMulti(this.teachersCount, this.teachersMaleCount, this.teachersFemaleCount, super.hashCode());
    }

    @Override
    public String toString() {
        // super.toString() returns a multi-line block; passing it through toIndentedString nests
        // it one level inside this class's block.
        return "class SchoolTeacherResponse {\n" +
                "    " + toIndentedString(super.toString()) + "\n" + "    teachersCount: "
                + toIndentedString(this.teachersCount) + "\n" + "    teachersMaleCount: "
                + toIndentedString(this.teachersMaleCount) + "\n" + "    teachersFemaleCount: "
                + toIndentedString(this.teachersFemaleCount)
                + "\n" +
                "}";
    }

    /**
     * A private copy of the helper is needed here, since the parent's version is private and not
     * visible to this class.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
