/*
 * Gson maps a JSON "token" value into this object; Lombok equality compares that token only.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class UpdateTempPasswordResponse {

    @SerializedName("token")
    private String token;
}
