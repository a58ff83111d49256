/*
 * Carries a fee amendment for a student: an amount, a payment date and mode, and a description,
 * each mapped to a JSON key. Fields start null and are set through chainable methods or void
 * setters; equals, hashCode and toString cover all four.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

public class StudentAmendFeeRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * BigDecimal keeps the exact decimal value and its scale; no sign or range check is made here.
     */
    @SerializedName("amount")
    private BigDecimal amount = null;
    /**
     * Joda DateTime, which equals compares by both instant and chronology.
     */
    @SerializedName("paymentDate")
    private DateTime paymentDate = null;
    @SerializedName("paymentMode")
    private String paymentMode = null;
    @SerializedName("description")
    private String description = null;

    public StudentAmendFeeRequest amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public StudentAmendFeeRequest description(String description) {
        this.description = description;
        return this;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public DateTime getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public StudentAmendFeeRequest paymentDate(DateTime paymentDate) {
        this.paymentDate = paymentDate;
        return this;
    }

    public StudentAmendFeeRequest paymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
        return this;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPaymentDate(DateTime paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || StudentAmendFeeRequest.class != o.getClass())
            return false;

        StudentAmendFeeRequest studentAmendFeeRequest = (StudentAmendFeeRequest) o;
        // BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 make two requests
        // unequal even though compareTo treats them as the same value.
        return ObjectUtils.equals(this.amount, studentAmendFeeRequest.amount)
                && ObjectUtils.equals(this.paymentDate, studentAmendFeeRequest.paymentDate)
                && ObjectUtils.equals(this.paymentMode, studentAmendFeeRequest.paymentMode)
                && ObjectUtils.equals(this.description, studentAmendFeeRequest.description);
    }

    @Override
    public int hashCode() {
        // BigDecimal.hashCode depends on scale as well, which keeps the hash consistent with
        // equals for amounts such as 10.0 and 10.00.
        return ObjectUtils.hashCodeMulti(this.amount, this.paymentDate, this.paymentMode, this.description);
    }

    @Override
    public String toString() {
        // The amount prints through BigDecimal.toString, so its scale shows, e.g. 10.00 stays
        // 10.00.
        return "class StudentAmendFeeRequest {\n" +
                "    amount: " + toIndentedString(this.amount) + "\n" + "    paymentDate: "
                + toIndentedString(this.paymentDate) + "\n" + "    paymentMode: "
                + toIndentedString(this.paymentMode) + "\n" + "    description: "
                + toIndentedString(this.description)
                + "\n" +
                "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
