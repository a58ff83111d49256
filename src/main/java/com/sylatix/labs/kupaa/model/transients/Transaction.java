/*
 * Plain holder for one payment transaction whose Gson SerializedName keys match the field names,
 * so JSON maps directly onto it.
 */
package com.sylatix.labs.kupaa.model.transients;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Transaction {

    @SerializedName("amount")
    public double amount;

    @SerializedName("category")
    public String category;

    @SerializedName("description")
    public String description;

    /**
     * Absent JSON keys leave amount and id at 0, since primitives cannot be null.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("paymentDate")
    public Date paymentDate;

    @SerializedName("sType")
    public String sType;
}
