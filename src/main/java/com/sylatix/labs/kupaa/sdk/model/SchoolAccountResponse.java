/*
 * Holds one school account read from or written to JSON, with each field's JSON key given by its
 * Gson @SerializedName and the two dates held as Joda DateTime values. Fields can be set in two
 * ways: chained fluent methods that assign and return the same object, or void bean setters. Both
 * write the same fields, so the two styles can be mixed freely. equals, hashCode and toString all
 * read the same eight fields, so objects that are equal also hash alike.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;
import org.joda.time.DateTime;

/**
 * A school's account
 */
public class SchoolAccountResponse  implements Serializable {
    /**
     * Fixed at 1; changing it makes Java serialization reject bytes written under the old value
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("number")
    private String number = null;

    /**
     * Boxed rather than primitive, so it has a third state, null, meaning not set; unboxing
     * isActive() into a boolean throws NullPointerException while it is null.
     */
    @SerializedName("active")
    private Boolean active = null;

    @SerializedName("dateCreated")
    private DateTime dateCreated = null;

    @SerializedName("lastUpdated")
    private DateTime lastUpdated = null;

    @SerializedName("school")
    private SchoolResponse school = null;

    @SerializedName("type")
    private String type = null;

    /**
     * Fluent form: returns this so calls chain, for example new
     * SchoolAccountResponse().id(x).name(y).active(true).
     */
    public SchoolAccountResponse id(String id) {
        this.id = id;
        return this;
    }

    public SchoolAccountResponse name(String name) {
        this.name = name;
        return this;
    }

    public SchoolAccountResponse number(String number) {
        this.number = number;
        return this;
    }

    public SchoolAccountResponse active(Boolean active) {
        this.active = active;
        return this;
    }

    public Boolean isActive() {
        return active;
    }

    public SchoolAccountResponse dateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    public SchoolAccountResponse lastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
        return this;
    }

    public SchoolAccountResponse school(SchoolResponse school) {
        this.school = school;
        return this;
    }

    public SchoolAccountResponse type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Makes nested values line up in toString: every newline gains four spaces, so a child whose
     * text is "a\nb" prints as "a\n    b", and a null value prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public DateTime getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public SchoolResponse getSchool() {
        return school;
    }

    public void setSchool(SchoolResponse school) {
        this.school = school;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of any subclass never equals a plain
        // SchoolAccountResponse, even with identical fields.
        if (o == null || SchoolAccountResponse.class != o.getClass()) {
            return false;
        }
        SchoolAccountResponse response = (SchoolAccountResponse) o;
        // Objects.equals is null-safe: two null fields count as equal, while a null and a non-null
        // count as unequal.
        return Objects.equals(id, response.id) && Objects.equals(name, response.name)
                && Objects.equals(number, response.number) && Objects.equals(active, response.active)
                && Objects.equals(dateCreated, response.dateCreated)
                && Objects.equals(lastUpdated, response.lastUpdated) && Objects.equals(school, response.school)
                && Objects.equals(type, response.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares; since all of them are mutable, changing one
        // after the object is placed in a HashSet or used as a HashMap key leaves it filed under
        // the old hash.
        return Objects.hash(id, name, number, active, dateCreated, lastUpdated, school, type);
    }

    @Override
    public String toString() {
        return "class SchoolAccountResponse {\n    id: " + toIndentedString(id) + "\n    name: "
                + toIndentedString(name) + "\n    number: " + toIndentedString(number) + "\n    active: "
                + toIndentedString(active) + "\n    dateCreated: " + toIndentedString(dateCreated)
                + "\n    lastUpdated: " + toIndentedString(lastUpdated) + "\n    school: " + toIndentedString(school)
                + "\n    type: " + toIndentedString(type) + "\n}";
    }
}
