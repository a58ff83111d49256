/*
 * Holds a user account record mapped from JSON by Gson, with each field bound to its key through
 * @SerializedName. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 * Every field starts as null, so a key missing from the payload stays null rather than taking a
 * primitive default. The class is Serializable, so the record can be passed through Java
 * serialization.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;
import com.sylatix.labs.kupaa.sdk.model.CountryResponse;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public class AuthUserResponse implements Serializable {
    /**
     * A fixed value keeps serialized instances readable for as long as this number stays
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("accountExpired")
    private Boolean accountExpired = null;

    @SerializedName("accountLocked")
    private Boolean accountLocked = null;

    @SerializedName("country")
    private CountryResponse country = null;

    @SerializedName("dateCreated")
    private DateTime dateCreated = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("lastLogin")
    private DateTime lastLogin = null;

    @SerializedName("lastUpdated")
    private DateTime lastUpdated = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("otherNames")
    private String otherNames = null;

    @SerializedName("passwordExpired")
    private Boolean passwordExpired = null;

    @SerializedName("username")
    private String username = null;

    @SerializedName("roleName")
    private String roleName = null;

    @SerializedName("schoolId")
    private String schoolId = null;

    @SerializedName("partnerId")
    private String partnerId = null;

    @SerializedName("districtId")
    private String districtId = null;

    @SerializedName("accountNumber")
    private String accountNumber = null;

    @SerializedName("mobileNumber")
    private String mobileNumber = null;

    @SerializedName("migrated")
    private Boolean migrated = null;

    /**
     * Leaving the acceptance list out of equals and hashCode makes two responses with the same
     * account fields equal even when their acceptance lists differ.
     */
    @EqualsAndHashCode.Exclude
    @SerializedName("userAcceptances")
    private List<UserAcceptance> acceptances = null;
}
