/*
 * Holds school, district, gender and school-name criteria on top of whatever BaseFilter carries,
 * with Gson binding each field to its SerializedName key. Gender is a closed enum whose own
 * TypeAdapter turns it into and out of the lower-case JSON strings male, female and unknown.
 * schoolId and its getter and setter override BaseFilter members, so code holding a BaseFilter
 * reference reads and writes this class's field. equals, hashCode and toString combine the
 * parent's result with this class's own five fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class ReportsTeacherAttendancesFilter extends BaseFilter implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A private field of this class; the overriding schoolId methods below are what let BaseFilter
     * callers reach it.
     */
    @SerializedName("schoolId")
    private String schoolId = null;

    @SerializedName("schoolType")
    private String schoolType = null;

    @SerializedName("districtId")
    private String districtId = null;

    /**
     * Gets or Sets gender
     * 
     */
    @JsonAdapter(GenderEnum.Adapter.class)
    public enum GenderEnum {
        /**
         * The string in each constant is the exact JSON text that is written, and the text matched
         * on read.
         */
        MALE("male"),

        FEMALE("female"),

        UNKNOWN("unknown");

        private String value;

        GenderEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the JSON text, so FEMALE prints as female, including inside the filter's
            // toString.
            return String.valueOf(value);
        }

        /**
         * Scans the constants in order and matches case-sensitively. "female" gives FEMALE, while
         * "Female", any other unmatched string or null gives null rather than an error.
         */
        public static GenderEnum fromValue(String text) {
            for (GenderEnum b : GenderEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * The JsonAdapter annotation on the enum makes Gson use this adapter wherever GenderEnum
         * is read or written.
         */
        public static class Adapter extends TypeAdapter<GenderEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final GenderEnum enumeration) throws IOException {
                // Writes the lower-case value, for example "male" for MALE, not the constant name.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public GenderEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the JSON string and maps it through fromValue, so an unknown string gives
                // a null gender instead of failing the parse.
                String value = jsonReader.nextString();
                return GenderEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Null when never set, or when the JSON held a string that no constant matches.
     */
    @SerializedName("gender")
    private GenderEnum gender = null;

    @SerializedName("schoolName")
    private String schoolName = null;

    public ReportsTeacherAttendancesFilter districtId(String districtId) {
        this.districtId = districtId;
        return this;
    }

    public ReportsTeacherAttendancesFilter gender(GenderEnum gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Overrides BaseFilter's method but writes this class's own field and returns this subtype, so
     * a chain can go on with this class's methods.
     */
    @Override
    public ReportsTeacherAttendancesFilter schoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public ReportsTeacherAttendancesFilter schoolName(String schoolName) {
        this.schoolName = schoolName;
        return this;
    }

    public ReportsTeacherAttendancesFilter schoolType(String schoolType) {
        this.schoolType = schoolType;
        return this;
    }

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
        if (o == null || ReportsTeacherAttendancesFilter.class != o.getClass()) {
            return false;
        }
        ReportsTeacherAttendancesFilter reportsTeacherAttendancesFilter = (ReportsTeacherAttendancesFilter) o;
        // super.equals must also agree, so two filters with the same five fields still differ when
        // BaseFilter's equals says they do.
        return Objects.equals(this.schoolId, reportsTeacherAttendancesFilter.schoolId)
                && Objects.equals(this.schoolType, reportsTeacherAttendancesFilter.schoolType)
                && Objects.equals(this.districtId, reportsTeacherAttendancesFilter.districtId)
                && Objects.equals(this.gender, reportsTeacherAttendancesFilter.gender)
                && Objects.equals(this.schoolName, reportsTeacherAttendancesFilter.schoolName)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Folds super.hashCode in as one more element, keeping the hash in step with the
        // super.equals check.
        return Objects.hash(schoolId, schoolType, districtId, gender, schoolName, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReportsTeacherAttendancesFilter {\n");
        // The parent's text comes first, indented one level, so its lines nest inside this class's
        // braces.
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    schoolId: ").append(toIndentedString(schoolId)).append("\n");
        sb.append("    schoolType: ").append(toIndentedString(schoolType)).append("\n");
        sb.append("    districtId: ").append(toIndentedString(districtId)).append("\n");
        sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
        sb.append("    schoolName: ").append(toIndentedString(schoolName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Get districtId
     * @return districtId
     **/
    public String getDistrictId() {
        return districtId;
    }

    /**
     * Get gender
     * @return gender
     **/
    public GenderEnum getGender() {
        return gender;
    }

    /**
     * Get schoolId
     * @return schoolId
     **/
    @Override
    public String getSchoolId() {
        // Reads this class's field, which is also what callers holding a BaseFilter reference get.
        return schoolId;
    }

    /**
     * Get schoolName
     * @return schoolName
     **/
    public String getSchoolName() {
        return schoolName;
    }

    /**
     * Get schoolType
     * @return schoolType
     **/
    public String getSchoolType() {
        return schoolType;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setGender(GenderEnum gender) {
        this.gender = gender;
    }

    @Override
    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

}
