/*
 * Wraps a list of school accounts plus an optional balance and extends ListResponse. equals,
 * hashCode and toString each fold in the parent's result, so inherited state takes part in
 * comparison, hashing and printing.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import java.util.Objects;

public class SchoolAccountsResponse extends ListResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("list")
    private List<SchoolAccountResponse> list = null;

    @SerializedName("balance")
    private BigDecimal balance = null;

    public SchoolAccountsResponse list(List<SchoolAccountResponse> list) {
        this.list = list;
        return this;
    }

    /**
     * Creates the list lazily on the first add. A list passed earlier through list() or setList()
     * is stored as is, not copied, so this appends to the caller's own list and throws if that
     * list is unmodifiable.
     */
    public SchoolAccountsResponse addListItem(SchoolAccountResponse listItem) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.add(listItem);
        return this;
    }

    public SchoolAccountsResponse balance(BigDecimal balance) {
        this.balance = balance;
        return this;
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public List<SchoolAccountResponse> getList() {
        return list;
    }

    public void setList(List<SchoolAccountResponse> list) {
        this.list = list;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SchoolAccountsResponse.class != o.getClass()) {
            return false;
        }
        SchoolAccountsResponse response = (SchoolAccountsResponse) o;
        // BigDecimal.equals also compares scale, so balances of 1.0 and 1.00 make two responses
        // unequal even though the amounts match; the parent's equals must agree as well.
        return Objects.equals(list, response.list) && Objects.equals(balance, response.balance)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // super.hashCode() is passed as one more element, so the parent's state affects the hash
        // just as super.equals makes it affect equality.
        return Objects.hash(list, balance, super.hashCode());
    }

    @Override
    public String toString() {
        // The parent's toString output is indented as a block, so its lines sit one level under
        // this class's header.
        return "class SchoolAccountsResponse {\n    " + toIndentedString(super.toString()) + "\n    list: "
                + toIndentedString(list) + "\n    balance: " + toIndentedString(balance) + "\n}";
    }
}
