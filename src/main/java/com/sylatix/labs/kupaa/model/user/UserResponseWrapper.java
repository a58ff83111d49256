/*
 * Gson model that nests a UserDetailWrapper under the JSON key "data", so a body reads as
 * data.UserDetail, plus the inherited ApiResponse fields.
 */
package com.sylatix.labs.kupaa.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylatix.labs.kupaa.model.wallet.ApiResponse;

import lombok.Getter;
import lombok.Setter;

public class UserResponseWrapper extends ApiResponse {
    @Expose
    @SerializedName("data") @Getter @Setter
    public UserDetailWrapper data;
}
