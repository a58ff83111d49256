/*
 * Adds a list of ReportsSchoolFee entries, which Gson reads from the JSON key "list", to whatever
 * ListResponse declares.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;
import com.sylatix.labs.kupaa.sdk.model.ListResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ReportsSchoolFeesResponse extends ListResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("list")
    private List<ReportsSchoolFee> list = null;
}
