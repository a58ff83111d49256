package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import l.a.a.b.a;
import l.c.a.b;

/**
 * Transaction as returned in JSON: fourteen fields, including three timestamps typed b. Every
 * field stays null when its key is absent.
 */
public class ExtTransactionResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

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
     * The key is "nextworkRef" exactly as spelled here, and the field, getter and setters use the
     * same spelling. Editing the annotation changes which JSON key is read and written.
     */
    @SerializedName("nextworkRef")
    private String nextworkRef = null;

    @SerializedName("paymentDate")
    private b paymentDate = null;

    @SerializedName("signature")
    private String signature = null;

    /**
     * The key is "externalRef" here, unlike "external_ref" in ExtTransactionReconcileRequest. Code
     * that moves values between the two cannot rely on matching keys.
     */
    @SerializedName("externalRef")
    private String externalRef = null;

    /**
     * payload is held as a single string. This class does not parse whatever structure it carries.
     */
    @SerializedName("payload")
    private String payload = null;

    @SerializedName("ipAddress")
    private String ipAddress = null;

    @SerializedName("dateCreated")
    private b dateCreated = null;

    @SerializedName("lastUpdated")
    private b lastUpdated = null;

    /**
     * Null prints as "null", and each newline in a value gains four spaces of indent, so "x\ny"
     * becomes "x\n    y".
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter that returns this for chaining. It assigns the same field as setAmount.
     */
    public ExtTransactionResponse amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public ExtTransactionResponse dateCreated(b dateCreated) {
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
        // Comparing getClass keeps equals symmetric: a subclass instance never equals an
        // ExtTransactionResponse.
        if (o == null || ExtTransactionResponse.class != o.getClass())
            return false;
        ExtTransactionResponse extTransactionResponse = (ExtTransactionResponse) o;
        // All fourteen fields take part, including dateCreated and lastUpdated. The same fourteen
        // must be hashed in hashCode.
        return a.a(this.id, extTransactionResponse.id)
                && a.a(this.amount, extTransactionResponse.amount)
                && a.a(this.email, extTransactionResponse.email)
                && a.a(this.payerName, extTransactionResponse.payerName)
                && a.a(this.narrative, extTransactionResponse.narrative)
                && a.a(this.msisdn, extTransactionResponse.msisdn)
                && a.a(this.nextworkRef, extTransactionResponse.nextworkRef)
                && a.a(this.paymentDate, extTransactionResponse.paymentDate)
                && a.a(this.signature, extTransactionResponse.signature)
                && a.a(this.externalRef, extTransactionResponse.externalRef)
                && a.a(this.payload, extTransactionResponse.payload)
                && a.a(this.ipAddress, extTransactionResponse.ipAddress)
                && a.a(this.dateCreated, extTransactionResponse.dateCreated)
                && a.a(this.lastUpdated, extTransactionResponse.lastUpdated);
    }

    public ExtTransactionResponse externalRef(String externalRef) {
        this.externalRef = externalRef;
        return this;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public b getDateCreated() {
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

    public b getLastUpdated() {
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

    public b getPaymentDate() {
        return this.paymentDate;
    }

    public String getSignature() {
        return this.signature;
    }

    @Override
    public int hashCode() {
        // The field set must stay identical to the one in equals. A field added to only one of the
        // two breaks hashing of equal objects.
        return a.a(new Object[] { this.id, this.amount, this.email, this.payerName, this.narrative,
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

    public ExtTransactionResponse lastUpdated(b lastUpdated) {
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

    public ExtTransactionResponse paymentDate(b paymentDate) {
        this.paymentDate = paymentDate;
        return this;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDateCreated(b dateCreated) {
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

    public void setLastUpdated(b lastUpdated) {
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

    public void setPaymentDate(b paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public ExtTransactionResponse signature(String signature) {
        this.signature = signature;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field, including ipAddress, signature and payload. Each value goes through
        // toIndentedString, so a multi-line payload stays indented under its label.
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
