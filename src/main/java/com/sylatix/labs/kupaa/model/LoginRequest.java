/*
 * Gson-mapped credentials sent as username and password. The only constructor takes both, in that
 * order.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class LoginRequest
{

    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;

}
