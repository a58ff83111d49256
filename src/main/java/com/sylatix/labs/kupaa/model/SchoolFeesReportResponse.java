/*
 * Extends ApiResponse with a list of Report entries that Gson reads from the JSON key
 * schoolFeesReport.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;
import com.sylatix.labs.kupaa.model.wallet.ApiResponse;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SchoolFeesReportResponse extends ApiResponse {

    @SerializedName("schoolFeesReport")
    private List<Report> schoolFeesReportList;
}
