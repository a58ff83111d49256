/*
 * Holds one country record that Gson reads from or writes to JSON, with seven string fields each
 * bound to a key by @SerializedName. Values arrive through chained fluent methods, plain setters
 * or Gson writing the fields directly, and are read back through getters. equals, hashCode and
 * toString each walk the same seven fields, so a field added later must join all three to keep
 * equal objects hashing alike.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

public class CountryResponse implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization read back instances written before a
     * recompile, as long as the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each field starts null and stays null until a setter, a fluent method or Gson assigns it, so
     * getters can return null.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("countryCode")
    private String countryCode = null;

    @SerializedName("iso3166Alpha2")
    private String iso3166Alpha2 = null;

    @SerializedName("phoneCountryCode")
    private String phoneCountryCode = null;

    @SerializedName("currencyCode")
    private String currencyCode = null;

    @SerializedName("currencyName")
    private String currencyName = null;

    /**
     * Formats a field value for toString. A null value prints as the text "null", and each newline
     * in a nested value's own text gains four spaces, so "a\nb" becomes "a\n    b" and
     * continuation lines sit under the field key.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter that assigns the value and returns this same instance, so calls can chain as
     * in new CountryResponse().id(x).name(y). It has the same effect as setCountryCode.
     */
    public CountryResponse countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public CountryResponse currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public CountryResponse currencyName(String currencyName) {
        this.currencyName = currencyName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class match, rather than instanceof, means a subclass instance is never equal
        // to a plain CountryResponse, which keeps equals symmetric.
        if (o == null || CountryResponse.class != o.getClass())
            return false;
        CountryResponse countryResponse = (CountryResponse) o;
        // ObjectUtils.equals is null-safe: two nulls count as equal and a null against a value
        // counts as unequal, so two new instances with nothing set are equal.
        return ObjectUtils.equals(this.id, countryResponse.id) && ObjectUtils.equals(this.name, countryResponse.name)
                && ObjectUtils.equals(this.countryCode, countryResponse.countryCode)
                && ObjectUtils.equals(this.iso3166Alpha2, countryResponse.iso3166Alpha2)
                && ObjectUtils.equals(this.phoneCountryCode, countryResponse.phoneCountryCode)
                && ObjectUtils.equals(this.currencyCode, countryResponse.currencyCode)
                && ObjectUtils.equals(this.currencyName, countryResponse.currencyName);
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getCurrencyName() {
        return this.currencyName;
    }

    public String getId() {
        return this.id;
    }

    public String getIso3166Alpha2() {
        return this.iso3166Alpha2;
    }

    public String getName() {
        return this.name;
    }

    public String getPhoneCountryCode() {
        return this.phoneCountryCode;
    }

    @Override
    public int hashCode() {
        // hashCodeMulti starts at 1 and, for each element, multiplies by 31 and adds that
        // element's hash (0 for null), with int overflow wrapping. It covers exactly the fields
        // that equals compares, so equal objects hash alike.
        return ObjectUtils.hashCodeMulti(new Object[] { this.id, this.name, this.countryCode, this.iso3166Alpha2,
                this.phoneCountryCode, this.currencyCode, this.currencyName });
    }

    public CountryResponse id(String id) {
        this.id = id;
        return this;
    }

    public CountryResponse iso3166Alpha2(String iso3166Alpha2) {
        this.iso3166Alpha2 = iso3166Alpha2;
        return this;
    }

    public CountryResponse name(String name) {
        this.name = name;
        return this;
    }

    public CountryResponse phoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
        return this;
    }

    /**
     * Bean-style setter with the same effect as the fluent countryCode method, but it returns
     * nothing.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIso3166Alpha2(String iso3166Alpha2) {
        this.iso3166Alpha2 = iso3166Alpha2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    @Override
    public String toString() {
        // Builds a multi-line text, not JSON, with one indented line per field under its Java
        // name, such as "    id: null" when id is unset.
        return "class CountryResponse {\n" + "    id: " + toIndentedString(this.id) + "\n" + "    name: "
                + toIndentedString(this.name) + "\n" + "    countryCode: " + toIndentedString(this.countryCode) + "\n"
                + "    iso3166Alpha2: " + toIndentedString(this.iso3166Alpha2) + "\n" + "    phoneCountryCode: "
                + toIndentedString(this.phoneCountryCode) + "\n" + "    currencyCode: "
                + toIndentedString(this.currencyCode) + "\n" + "    currencyName: "
                + toIndentedString(this.currencyName) + "\n" + "}";
    }
}
