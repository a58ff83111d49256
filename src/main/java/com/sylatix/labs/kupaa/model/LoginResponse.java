/*
 * Gson-mapped login reply carrying one token string. Equality compares that token.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
public class LoginResponse
{

    @SerializedName("token")
    private String token;

}
