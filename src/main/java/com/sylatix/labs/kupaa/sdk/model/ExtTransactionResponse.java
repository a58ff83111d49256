/*
 * Describes a stored transaction record sent back to the client: payer details, references, the
 * raw payload and the request address, with creation and update times. Gson fills the fields from
 * JSON keys, and callers can also build instances through chained fluent methods or setters before
 * reading them through getters. equals, hashCode and toString walk all fields in one fixed order,
 * so any new field must be added to all three.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

/**
 * Transaction as returned in JSON: fourteen fields, including three timestamps typed DateTime. Every
 * field stays null when its key is absent.
 */
public class ExtTransactionResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    /**
     * BigDecimal keeps the scale it was given, and equals compares that scale, so 1.5 and 1.50
     * make two responses unequal.
     */
    @SerializedName("amount")
    private BigDecimal amount = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("payerName")
    private String payerName = null;

    @SerializedName("narrative")
    private String narrative = null;

    @SerializedName("msisdn")
    private String msisdn = null;

    /**
     * Bound to the JSON key nextworkRef exactly as spelled. A key spelled any other way leaves
     * this field null.
     */
    @SerializedName("nextworkRef")
    private String nextworkRef = null;

    /**
     * paymentDate, dateCreated and lastUpdated compare by instant, chronology and zone under
     * Joda's DateTime.equals.
     */
    @SerializedName("paymentDate")
    private DateTime paymentDate = null;

    @SerializedName("signature")
    private String signature = null;

    @SerializedName("externalRef")
    private String externalRef = null;

    /**
     * Held as a single String, and this class does not parse any structure inside it.
     */
    @SerializedName("payload")
    private String payload = null;

    /**
     * Stored as text with no format check.
     */
    @SerializedName("ipAddress")
    private String ipAddress = null;

    @SerializedName("dateCreated")
    private DateTime dateCreated = null;

    @SerializedName("lastUpdated")
    private DateTime lastUpdated = null;

    /**
     * Prints null as "null" and indents continuation lines of a nested value by four spaces, so
     * "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter that assigns the value and returns this instance, so calls can chain.
     */
    public ExtTransactionResponse amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public ExtTransactionResponse dateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    public ExtTransactionResponse email(String email) {
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class match means a subclass instance never equals this type, which keeps
        // equals symmetric.
        if (o == null || ExtTransactionResponse.class != o.getClass())
            return false;
        ExtTransactionResponse extTransactionResponse = (ExtTransactionResponse) o;
        // All fourteen fields must match. Because the three DateTime fields also compare zone and
        // chronology, the same moment recorded in different zones makes two responses unequal.
        return ObjectUtils.equals(this.id, extTransactionResponse.id)
                && ObjectUtils.equals(this.amount, extTransactionResponse.amount)
                && ObjectUtils.equals(this.email, extTransactionResponse.email)
                && ObjectUtils.equals(this.payerName, extTransactionResponse.payerName)
                && ObjectUtils.equals(this.narrative, extTransactionResponse.narrative)
                && ObjectUtils.equals(this.msisdn, extTransactionResponse.msisdn)
                && ObjectUtils.equals(this.nextworkRef, extTransactionResponse.nextworkRef)
                && ObjectUtils.equals(this.paymentDate, extTransactionResponse.paymentDate)
                && ObjectUtils.equals(this.signature, extTransactionResponse.signature)
                && ObjectUtils.equals(this.externalRef, extTransactionResponse.externalRef)
                && ObjectUtils.equals(this.payload, extTransactionResponse.payload)
                && ObjectUtils.equals(this.ipAddress, extTransactionResponse.ipAddress)
                && ObjectUtils.equals(this.dateCreated, extTransactionResponse.dateCreated)
                && ObjectUtils.equals(this.lastUpdated, extTransactionResponse.lastUpdated);
    }

    public ExtTransactionResponse externalRef(String externalRef) {
        this.externalRef = externalRef;
        return this;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public DateTime getDateCreated() {
        return this.dateCreated;
    }

    public String getEmail() {
        return this.email;
    }

    public String getExternalRef() {
        return this.externalRef;
    }

    public String getId() {
        return this.id;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public DateTime getLastUpdated() {
        return this.lastUpdated;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getNarrative() {
        return this.narrative;
    }

    public String getNextworkRef() {
        return this.nextworkRef;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public String getPayload() {
        return this.payload;
    }

    public DateTime getPaymentDate() {
        return this.paymentDate;
    }

    public String getSignature() {
        return this.signature;
    }

    @Override
    public int hashCode() {
        // hashCodeMulti folds the fourteen fields as hash * 31 plus each element's hash, starting
        // at 1 and counting null as 0. It matches the fields used by equals.
        return ObjectUtils.hashCodeMulti(new Object[] { this.id, this.amount, this.email, this.payerName, this.narrative,
                this.msisdn, this.nextworkRef, this.paymentDate, this.signature, this.externalRef, this.payload,
                this.ipAddress, this.dateCreated, this.lastUpdated });
    }

    public ExtTransactionResponse id(String id) {
        this.id = id;
        return this;
    }

    public ExtTransactionResponse ipAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public ExtTransactionResponse lastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
        return this;
    }

    public ExtTransactionResponse msisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    public ExtTransactionResponse narrative(String narrative) {
        this.narrative = narrative;
        return this;
    }

    public ExtTransactionResponse nextworkRef(String nextworkRef) {
        this.nextworkRef = nextworkRef;
        return this;
    }

    public ExtTransactionResponse payerName(String payerName) {
        this.payerName = payerName;
        return this;
    }

    public ExtTransactionResponse payload(String payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Stores the given DateTime reference. Joda DateTime is immutable, so sharing it is harmless.
     */
    public ExtTransactionResponse paymentDate(DateTime paymentDate) {
        this.paymentDate = paymentDate;
        return this;
    }

    /**
     * Bean-style setter with the same effect as the fluent amount method, but it returns nothing.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExternalRef(String externalRef) {
        this.externalRef = externalRef;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNarrative(String narrative) {
        this.narrative = narrative;
    }

    public void setNextworkRef(String nextworkRef) {
        this.nextworkRef = nextworkRef;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPaymentDate(DateTime paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Fluent setter for signature, with the same effect as setSignature.
     */
    public ExtTransactionResponse signature(String signature) {
        this.signature = signature;
        return this;
    }

    @Override
    public String toString() {
        // Builds a multi-line text with one indented line per field under its Java name, in
        // declaration order. The text is not JSON and uses "null" for unset fields.
        return "class ExtTransactionResponse {\n" + "    id: " + toIndentedString(this.id) + "\n" + "    amount: "
                + toIndentedString(this.amount) + "\n" + "    email: " + toIndentedString(this.email) + "\n"
                + "    payerName: " + toIndentedString(this.payerName) + "\n" + "    narrative: "
                + toIndentedString(this.narrative) + "\n" + "    msisdn: " + toIndentedString(this.msisdn) + "\n"
                + "    nextworkRef: " + toIndentedString(this.nextworkRef) + "\n" + "    paymentDate: "
                + toIndentedString(this.paymentDate) + "\n" + "    signature: " + toIndentedString(this.signature)
                + "\n" + "    externalRef: " + toIndentedString(this.externalRef) + "\n" + "    payload: "
                + toIndentedString(this.payload) + "\n" + "    ipAddress: " + toIndentedString(this.ipAddress) + "\n"
                + "    dateCreated: " + toIndentedString(this.dateCreated) + "\n" + "    lastUpdated: "
                + toIndentedString(this.lastUpdated) + "\n" + "}";
    }
}
