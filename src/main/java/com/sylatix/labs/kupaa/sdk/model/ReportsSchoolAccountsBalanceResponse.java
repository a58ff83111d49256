/*
 * Wraps the single available balance amount of a school accounts balance report, read from the
 * JSON key availableBalance. The value can be set through the setter or through the fluent method,
 * which returns this. Equality, hashing and printing all depend on this one field.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ReportsSchoolAccountsBalanceResponse
 */

public class ReportsSchoolAccountsBalanceResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("availableBalance")
    private BigDecimal availableBalance = null;

    public ReportsSchoolAccountsBalanceResponse availableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check before the cast.
        if (o == null || ReportsSchoolAccountsBalanceResponse.class != o.getClass()) {
            return false;
        }
        ReportsSchoolAccountsBalanceResponse reportsSchoolAccountsBalanceResponse = (ReportsSchoolAccountsBalanceResponse) o;
        // Null-safe, so two responses with null balances are equal. Because BigDecimal.equals
        // includes scale, 250.5 and 250.50 are not equal.
        return ObjectUtils.equals(this.availableBalance, reportsSchoolAccountsBalanceResponse.availableBalance);
    }

    /**
     * Get availableBalance
     *
     * @return availableBalance
     **/
    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    @Override
    public int hashCode() {
        // Wraps the single field in an array for hashCodeMulti, which gives a hash consistent with
        // equals.
        return ObjectUtils.hashCodeMulti(new Object[]{availableBalance});
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    @Override
    public String toString() {
        return "class ReportsSchoolAccountsBalanceResponse {\n" +
                "    availableBalance: " + this.toIndentedString(this.availableBalance) + "\n" +
                "}";
    }

    /**
     * Returns the text null for null, and otherwise indents line breaks by four spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
