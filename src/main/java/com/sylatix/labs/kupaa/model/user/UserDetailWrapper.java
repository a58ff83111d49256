/*
 * Gson model that maps the "UserDetail" JSON field to a SessionManager.UserDetail, beside the
 * fields inherited from ApiResponse; Lombok supplies the accessors.
 */
package com.sylatix.labs.kupaa.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylatix.labs.kupaa.model.wallet.ApiResponse;
import com.sylatix.labs.kupaa.utils.SessionManager;

import lombok.Getter;
import lombok.Setter;

public class UserDetailWrapper extends ApiResponse {
    @Expose
    @SerializedName("UserDetail") @Getter @Setter
    public SessionManager.UserDetail detail;
}
