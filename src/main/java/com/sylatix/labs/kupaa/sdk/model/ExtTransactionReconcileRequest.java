/*
 * Carries a reconciliation entry sent as JSON: payer details, an amount, a timestamp, an external
 * reference and a country taken from a two-value enum. Gson maps most fields to same-named keys,
 * but externalRef is bound to external_ref, and the country goes through the nested enum's adapter
 * as display text rather than constant names. Instances are built through chained fluent methods
 * or setters, and equals, hashCode and toString cover all nine fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

public class ExtTransactionReconcileRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("networkRef")
    private String networkRef = null;

    @SerializedName("msisdn")
    private String msisdn = null;

    /**
     * Because BigDecimal equality includes scale, 5.0 and 5.00 make two otherwise identical
     * requests unequal.
     */
    @SerializedName("amount")
    private BigDecimal amount = null;

    @SerializedName("payerEmail")
    private String payerEmail = null;

    @SerializedName("payerNames")
    private String payerNames = null;

    @SerializedName("narrative")
    private String narrative = null;

    /**
     * Joda DateTime equality checks the millisecond instant, chronology and time zone. The same
     * moment held in two different zones therefore makes two requests unequal.
     */
    @SerializedName("dateTime")
    private DateTime dateTime = null;

    /**
     * The JSON key uses an underscore while the field is camel case. Changing the annotation
     * changes the key read and written.
     */
    @SerializedName("external_ref")
    private String externalRef = null;

    /**
     * Converted through CountryNameEnum.Adapter, so the JSON carries "Uganda" or "Kenya" rather
     * than the constant names.
     */
    @SerializedName("countryName")
    private CountryNameEnum countryName = null;

    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    public ExtTransactionReconcileRequest amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /**
     * Fluent setter that returns this instance for chaining. Passing null clears the country.
     */
    public ExtTransactionReconcileRequest countryName(CountryNameEnum countryName) {
        this.countryName = countryName;
        return this;
    }

    public ExtTransactionReconcileRequest dateTime(DateTime dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class match means a subclass instance never equals this type.
        if (o == null || ExtTransactionReconcileRequest.class != o.getClass())
            return false;
        ExtTransactionReconcileRequest extTransactionReconcileRequest = (ExtTransactionReconcileRequest) o;
        return ObjectUtils.equals(this.networkRef, extTransactionReconcileRequest.networkRef)
                && ObjectUtils.equals(this.msisdn, extTransactionReconcileRequest.msisdn)
                && ObjectUtils.equals(this.amount, extTransactionReconcileRequest.amount)
                && ObjectUtils.equals(this.payerEmail, extTransactionReconcileRequest.payerEmail)
                && ObjectUtils.equals(this.payerNames, extTransactionReconcileRequest.payerNames)
                && ObjectUtils.equals(this.narrative, extTransactionReconcileRequest.narrative)
                && ObjectUtils.equals(this.dateTime, extTransactionReconcileRequest.dateTime)
                && ObjectUtils.equals(this.externalRef, extTransactionReconcileRequest.externalRef)
                && ObjectUtils.equals(this.countryName, extTransactionReconcileRequest.countryName);
    }

    public ExtTransactionReconcileRequest externalRef(String externalRef) {
        this.externalRef = externalRef;
        return this;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public CountryNameEnum getCountryName() {
        return this.countryName;
    }

    public DateTime getDateTime() {
        return this.dateTime;
    }

    public String getExternalRef() {
        return this.externalRef;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getNarrative() {
        return this.narrative;
    }

    public String getNetworkRef() {
        return this.networkRef;
    }

    public String getPayerEmail() {
        return this.payerEmail;
    }

    public String getPayerNames() {
        return this.payerNames;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal requests produce equal hashes. The enum
        // contributes its identity hash.
        return ObjectUtils.hashCodeMulti(new Object[] { this.networkRef, this.msisdn, this.amount, this.payerEmail, this.payerNames,
                this.narrative, this.dateTime, this.externalRef, this.countryName });
    }

    public ExtTransactionReconcileRequest msisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    public ExtTransactionReconcileRequest narrative(String narrative) {
        this.narrative = narrative;
        return this;
    }

    public ExtTransactionReconcileRequest networkRef(String networkRef) {
        this.networkRef = networkRef;
        return this;
    }

    public ExtTransactionReconcileRequest payerEmail(String payerEmail) {
        this.payerEmail = payerEmail;
        return this;
    }

    public ExtTransactionReconcileRequest payerNames(String payerNames) {
        this.payerNames = payerNames;
        return this;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCountryName(CountryNameEnum countryName) {
        this.countryName = countryName;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public void setExternalRef(String externalRef) {
        this.externalRef = externalRef;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNarrative(String narrative) {
        this.narrative = narrative;
    }

    public void setNetworkRef(String networkRef) {
        this.networkRef = networkRef;
    }

    public void setPayerEmail(String payerEmail) {
        this.payerEmail = payerEmail;
    }

    public void setPayerNames(String payerNames) {
        this.payerNames = payerNames;
    }

    @Override
    public String toString() {
        // The countryName line prints the enum's toString, which is its display value, such as
        // Kenya rather than KENYA.
        return "class ExtTransactionReconcileRequest {\n" + "    networkRef: " + toIndentedString(this.networkRef)
                + "\n" + "    msisdn: " + toIndentedString(this.msisdn) + "\n" + "    amount: "
                + toIndentedString(this.amount) + "\n" + "    payerEmail: " + toIndentedString(this.payerEmail) + "\n"
                + "    payerNames: " + toIndentedString(this.payerNames) + "\n" + "    narrative: "
                + toIndentedString(this.narrative) + "\n" + "    dateTime: " + toIndentedString(this.dateTime) + "\n"
                + "    externalRef: " + toIndentedString(this.externalRef) + "\n" + "    countryName: "
                + toIndentedString(this.countryName) + "\n" + "}";
    }

    @JsonAdapter(CountryNameEnum.Adapter.class)
    public enum CountryNameEnum {
        UGANDA("Uganda"),
        KENYA("Kenya");

        /**
         * The display text used both in JSON and by toString, set once by the constructor.
         */
        private String value;

        /**
         * Converts between the JSON string and the enum, using fromValue when reading and getValue
         * when writing.
         */
        public static class Adapter extends TypeAdapter<CountryNameEnum> {
            @Override
            public ExtTransactionReconcileRequest.CountryNameEnum read(JsonReader reader) throws IOException {
                // Reads the next token as a string and looks it up by exact, case-sensitive text.
                // "Kenya" gives KENYA, while "KENYA" or "kenya" give null instead of an error,
                // which leaves countryName null.
                return ExtTransactionReconcileRequest.CountryNameEnum
                        .fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, ExtTransactionReconcileRequest.CountryNameEnum enumeration)
                    throws IOException {
                // Writes the display text, so KENYA is sent as "Kenya".
                jsonWriter.value(enumeration.getValue());
            }
        }

        CountryNameEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in order and returns the first whose value equals text. It returns
         * null when none match, which includes a null text, since equals(null) is false.
         */
        public static CountryNameEnum fromValue(String text) {
            for (CountryNameEnum countryNameEnum : values()) {
                if (String.valueOf(countryNameEnum.value).equals(text))
                    return countryNameEnum;
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // For either constant this yields its display text, for example Uganda.
            return String.valueOf(this.value);
        }
    }
}
