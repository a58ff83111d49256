/*
 * Adds an exposed username to the inherited acceptance fields; because callSuper is false, equals
 * and hashCode compare the username alone.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class UserAcceptanceResponse extends UserAcceptance {

    @Expose
    @SerializedName("username")
    private String username;
}
