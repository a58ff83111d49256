/*
 * Wraps an error reply as a reference string plus an Error value, both mapped from JSON keys by
 * Gson. It offers fluent and plain setters, getters, and value-based equals, hashCode and toString
 * over those two fields.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

public class ErrorResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("reference")
    private String reference = null;

    @SerializedName("error")
    private Error error = null;

    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || ErrorResponse.class != o.getClass())
            return false;
        ErrorResponse errorResponse = (ErrorResponse) o;
        // The error field is compared through its own equals, so whether two responses with
        // matching-looking errors are equal depends on how Error defines equality.
        return ObjectUtils.equals(this.reference, errorResponse.reference)
                && ObjectUtils.equals(this.error, errorResponse.error);
    }

    public ErrorResponse error(Error error) {
        this.error = error;
        return this;
    }

    public Error getError() {
        return this.error;
    }

    public String getReference() {
        return this.reference;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1 * 31 + 0) * 31 + 0 = 961.
        return ObjectUtils.hashCodeMulti(new Object[] { this.reference, this.error });
    }

    public ErrorResponse reference(String reference) {
        this.reference = reference;
        return this;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public String toString() {
        // toIndentedString re-indents a multi-line error text so that it nests under the error
        // key.
        return "class ErrorResponse {\n" + "    reference: " + toIndentedString(this.reference) + "\n" + "    error: "
                + toIndentedString(this.error) + "\n" + "}";
    }
}
