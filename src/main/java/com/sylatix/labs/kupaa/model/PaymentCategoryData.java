/*
 * Gson-mapped amount and payment type for one category. amount is a boxed Double, so a value
 * absent from the JSON leaves it null.
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PaymentCategoryData {
    @SerializedName("amount")
   private Double amount;
    @SerializedName("paymentType")
   private String paymentType;
}
