/*
 * Carries a payment notification as nine fields: eight bound to capitalized JSON keys such as
 * TransID and BillRefNumber, and one bound to the lowercase key signature. The amount is a
 * BigDecimal, while the transaction time stays an unparsed String, so no date handling happens
 * here. Fields are filled through chained fluent methods, bean setters or Gson, and equals,
 * hashCode and toString all cover the same nine fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

public class ExtTransactionMpesaRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Gson matches key names exactly, so it binds only TransID; a payload spelling it transId
     * leaves this field null.
     */
    @SerializedName("TransID")
    private String transID = null;

    @SerializedName("MSISDN")
    private String MSISDN = null;

    /**
     * BigDecimal keeps the decimal digits as sent. In equals, amounts that differ only in scale,
     * such as 10.0 and 10.00, are unequal because BigDecimal.equals also compares scale.
     */
    @SerializedName("TransAmount")
    private BigDecimal transAmount = null;

    @SerializedName("LastName")
    private String lastName = null;

    @SerializedName("MiddleName")
    private String middleName = null;

    @SerializedName("FirstName")
    private String firstName = null;

    @SerializedName("BillRefNumber")
    private String billRefNumber = null;

    /**
     * Kept as raw text, and no format is checked, so any string from the payload is accepted.
     */
    @SerializedName("TransTime")
    private String transTime = null;

    /**
     * Unlike the other keys in this class this one is lowercase. The value is stored and compared
     * but not checked here.
     */
    @SerializedName("signature")
    private String signature = null;

    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent form for the field named MSISDN. Unlike the other fluent methods, it keeps the
     * field's uppercase name.
     */
    public ExtTransactionMpesaRequest MSISDN(String MSISDN) {
        this.MSISDN = MSISDN;
        return this;
    }

    public ExtTransactionMpesaRequest billRefNumber(String billRefNumber) {
        this.billRefNumber = billRefNumber;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class match means a subclass instance never equals this type, which keeps the
        // comparison symmetric.
        if (o == null || ExtTransactionMpesaRequest.class != o.getClass())
            return false;
        ExtTransactionMpesaRequest extTransactionMpesaRequest = (ExtTransactionMpesaRequest) o;
        // Compares field by field with null-safe checks. The signature takes part, so two
        // otherwise identical notifications with different signatures are unequal.
        return ObjectUtils.equals(this.transID, extTransactionMpesaRequest.transID)
                && ObjectUtils.equals(this.MSISDN, extTransactionMpesaRequest.MSISDN)
                && ObjectUtils.equals(this.transAmount, extTransactionMpesaRequest.transAmount)
                && ObjectUtils.equals(this.lastName, extTransactionMpesaRequest.lastName)
                && ObjectUtils.equals(this.middleName, extTransactionMpesaRequest.middleName)
                && ObjectUtils.equals(this.firstName, extTransactionMpesaRequest.firstName)
                && ObjectUtils.equals(this.billRefNumber, extTransactionMpesaRequest.billRefNumber)
                && ObjectUtils.equals(this.transTime, extTransactionMpesaRequest.transTime)
                && ObjectUtils.equals(this.signature, extTransactionMpesaRequest.signature);
    }

    public ExtTransactionMpesaRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getBillRefNumber() {
        return this.billRefNumber;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMSISDN() {
        return this.MSISDN;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public String getSignature() {
        return this.signature;
    }

    public BigDecimal getTransAmount() {
        return this.transAmount;
    }

    public String getTransID() {
        return this.transID;
    }

    public String getTransTime() {
        return this.transTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals through hashCodeMulti (start at 1, multiply by 31,
        // add each hash, with null counting as 0), so equal objects give equal hashes.
        return ObjectUtils.hashCodeMulti(new Object[] { this.transID, this.MSISDN, this.transAmount, this.lastName, this.middleName,
                this.firstName, this.billRefNumber, this.transTime, this.signature });
    }

    public ExtTransactionMpesaRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ExtTransactionMpesaRequest middleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    public void setBillRefNumber(String billRefNumber) {
        this.billRefNumber = billRefNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMSISDN(String MSISDN) {
        this.MSISDN = MSISDN;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTransAmount(BigDecimal transAmount) {
        this.transAmount = transAmount;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public ExtTransactionMpesaRequest signature(String signature) {
        this.signature = signature;
        return this;
    }

    @Override
    public String toString() {
        // Lists fields under their Java names, such as transID rather than the JSON key TransID,
        // one indented line each, with null shown as "null".
        return "class ExtTransactionMpesaRequest {\n" + "    transID: " + toIndentedString(this.transID) + "\n"
                + "    MSISDN: " + toIndentedString(this.MSISDN) + "\n" + "    transAmount: "
                + toIndentedString(this.transAmount) + "\n" + "    lastName: " + toIndentedString(this.lastName) + "\n"
                + "    middleName: " + toIndentedString(this.middleName) + "\n" + "    firstName: "
                + toIndentedString(this.firstName) + "\n" + "    billRefNumber: "
                + toIndentedString(this.billRefNumber) + "\n" + "    transTime: " + toIndentedString(this.transTime)
                + "\n" + "    signature: " + toIndentedString(this.signature) + "\n" + "}";
    }

    /**
     * Stores the given BigDecimal without rounding it or changing its scale.
     */
    public ExtTransactionMpesaRequest transAmount(BigDecimal transAmount) {
        this.transAmount = transAmount;
        return this;
    }

    public ExtTransactionMpesaRequest transID(String transID) {
        this.transID = transID;
        return this;
    }

    public ExtTransactionMpesaRequest transTime(String transTime) {
        this.transTime = transTime;
        return this;
    }
}
