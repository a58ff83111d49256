/*
 * Holds one record of four nullable String fields (id, name, type, contact) and three nullable
 * Long counts (absent, present, total), each bound by Gson to its SerializedName key;
 * ReportsTeacherAttendancesResponse gathers these records in its list. Values come in through the
 * chaining methods or the void setters, which write the same fields. equals, hashCode and toString
 * all read all seven fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ReportsTeacherAttendance implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("contact")
    private String contact = null;

    /**
     * Long wrappers leave a missing count null instead of zero. Nothing here checks that absent
     * plus present equals total.
     */
    @SerializedName("absent")
    private Long absent = null;

    @SerializedName("present")
    private Long present = null;

    @SerializedName("total")
    private Long total = null;

    /**
     * Returns this for chaining; new ReportsTeacherAttendance().present(18L).absent(2L).total(20L)
     * sets three counts and leaves the four strings null.
     */
    public ReportsTeacherAttendance absent(Long absent) {
        this.absent = absent;
        return this;
    }

    public ReportsTeacherAttendance contact(String contact) {
        this.contact = contact;
        return this;
    }

    public ReportsTeacherAttendance id(String id) {
        this.id = id;
        return this;
    }

    public ReportsTeacherAttendance name(String name) {
        this.name = name;
        return this;
    }

    public ReportsTeacherAttendance present(Long present) {
        this.present = present;
        return this;
    }

    public ReportsTeacherAttendance total(Long total) {
        this.total = total;
        return this;
    }

    public ReportsTeacherAttendance type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Moves each line after the first four spaces right, so multi-line text nests under its label.
     * A null value prints as the word null.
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
        // The exact class check means a subclass instance never equals an instance of this class.
        if (o == null || ReportsTeacherAttendance.class != o.getClass()) {
            return false;
        }
        ReportsTeacherAttendance reportsTeacherAttendance = (ReportsTeacherAttendance) o;
        // Two records are equal only when all seven fields match, with two nulls counting as a
        // match. id alone does not decide it, so the same id with a different total compares
        // unequal.
        return Objects.equals(this.id, reportsTeacherAttendance.id)
                && Objects.equals(this.name, reportsTeacherAttendance.name)
                && Objects.equals(this.type, reportsTeacherAttendance.type)
                && Objects.equals(this.contact, reportsTeacherAttendance.contact)
                && Objects.equals(this.absent, reportsTeacherAttendance.absent)
                && Objects.equals(this.present, reportsTeacherAttendance.present)
                && Objects.equals(this.total, reportsTeacherAttendance.total);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal records share a hash code
        // and work as HashSet members and HashMap keys.
        return Objects.hash(id, name, type, contact, absent, present, total);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReportsTeacherAttendance {\n");

        // Each field goes on its own indented line, for example "    total: 20".
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
        sb.append("    absent: ").append(toIndentedString(absent)).append("\n");
        sb.append("    present: ").append(toIndentedString(present)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Get absent
     * @return absent
     **/
    public Long getAbsent() {
        return absent;
    }

    /**
     * Get contact
     * @return contact
     **/
    public String getContact() {
        return contact;
    }

    /**
     * Get id
     * @return id
     **/
    public String getId() {
        return id;
    }

    /**
     * Get name
     * @return name
     **/
    public String getName() {
        return name;
    }

    /**
     * Get present
     * @return present
     **/
    public Long getPresent() {
        return present;
    }

    /**
     * Get total
     * @return total
     **/
    public Long getTotal() {
        return total;
    }

    /**
     * Get type
     * @return type
     **/
    public String getType() {
        return type;
    }

    public void setAbsent(Long absent) {
        this.absent = absent;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresent(Long present) {
        this.present = present;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

}
