/*
 * Carries four nullable Long totals that Gson binds to the JSON keys totalStudents, totalFemale,
 * totalMale and totalUnknown. The chaining methods and the void setters write the same fields.
 * equals, hashCode and toString each read all four, so a new field must be added to all three.
 * Nothing checks that the three split totals add up to totalStudents.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ReportsSchoolsSummaryResponse implements Serializable {
    /**
     * Java serialization refuses a stream whose stored value differs from this one, so change it
     * only when old serialized objects should stop loading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Uses Long rather than long, so an unset or missing total stays null instead of reading as
     * zero.
     */
    @SerializedName("totalStudents")
    private Long totalStudents = null;

    @SerializedName("totalFemale")
    private Long totalFemale = null;

    @SerializedName("totalMale")
    private Long totalMale = null;

    @SerializedName("totalUnknown")
    private Long totalUnknown = null;

    /**
     * Returns this for chaining; new
     * ReportsSchoolsSummaryResponse().totalFemale(12L).totalMale(10L) leaves totalStudents and
     * totalUnknown null.
     */
    public ReportsSchoolsSummaryResponse totalFemale(Long totalFemale) {
        this.totalFemale = totalFemale;
        return this;
    }

    public ReportsSchoolsSummaryResponse totalMale(Long totalMale) {
        this.totalMale = totalMale;
        return this;
    }

    public ReportsSchoolsSummaryResponse totalStudents(Long totalStudents) {
        this.totalStudents = totalStudents;
        return this;
    }

    public ReportsSchoolsSummaryResponse totalUnknown(Long totalUnknown) {
        this.totalUnknown = totalUnknown;
        return this;
    }

    /**
     * Moves every line after the first four spaces right, so a multi-line value nests under its
     * label: "a\nb" becomes "a\n    b". A null value prints as the word null.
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
        // The exact class comparison means a subclass instance never equals an instance of this
        // class, even with the same totals.
        if (o == null || ReportsSchoolsSummaryResponse.class != o.getClass()) {
            return false;
        }
        ReportsSchoolsSummaryResponse reportsSchoolsSummaryResponse = (ReportsSchoolsSummaryResponse) o;
        // Objects.equals counts two nulls as a match, so two fresh instances are equal.
        return Objects.equals(this.totalStudents, reportsSchoolsSummaryResponse.totalStudents)
                && Objects.equals(this.totalFemale, reportsSchoolsSummaryResponse.totalFemale)
                && Objects.equals(this.totalMale, reportsSchoolsSummaryResponse.totalMale)
                && Objects.equals(this.totalUnknown, reportsSchoolsSummaryResponse.totalUnknown);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects share a hash code.
        return Objects.hash(totalStudents, totalFemale, totalMale, totalUnknown);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReportsSchoolsSummaryResponse {\n");

        sb.append("    totalStudents: ").append(toIndentedString(totalStudents)).append("\n");
        sb.append("    totalFemale: ").append(toIndentedString(totalFemale)).append("\n");
        sb.append("    totalMale: ").append(toIndentedString(totalMale)).append("\n");
        sb.append("    totalUnknown: ").append(toIndentedString(totalUnknown)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Get totalFemale
     * @return totalFemale
     **/
    public Long getTotalFemale() {
        return totalFemale;
    }

    /**
     * Get totalMale
     * @return totalMale
     **/
    public Long getTotalMale() {
        return totalMale;
    }

    /**
     * Get totalStudents
     * @return totalStudents
     **/
    public Long getTotalStudents() {
        return totalStudents;
    }

    /**
     * Get totalUnknown
     * @return totalUnknown
     **/
    public Long getTotalUnknown() {
        return totalUnknown;
    }

    public void setTotalFemale(Long totalFemale) {
        this.totalFemale = totalFemale;
    }

    public void setTotalMale(Long totalMale) {
        this.totalMale = totalMale;
    }

    public void setTotalStudents(Long totalStudents) {
        this.totalStudents = totalStudents;
    }

    public void setTotalUnknown(Long totalUnknown) {
        this.totalUnknown = totalUnknown;
    }

}
