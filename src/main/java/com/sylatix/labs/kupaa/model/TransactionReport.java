/*
 * Carries one transaction report row as strings mapped by Gson; the generated constructor takes
 * the fields in declaration order.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public class TransactionReport {

    /**
     * Gson reads and writes this field under the JSON key "date", not under its Java name.
     */
    @Getter
    @Setter
    @SerializedName("date")
    private String dateString;

    @Getter
    @Setter
    @SerializedName("inflowPayments")
    private String inflowPayments;

    @Getter
    @Setter
    @SerializedName("outflowPayments")
    private String outflowPayments;

    @Getter
    @Setter
    @SerializedName("paymentMode")
    private String paymentMode;
}
