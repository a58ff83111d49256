/*
 * Request body holding only the term-condition id, which Gson serializes under "termConditionId"
 * and which is marked @Expose.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserAcceptanceRequest {

    @Expose
    @SerializedName("termConditionId")
    private Integer termConditionId;
}
