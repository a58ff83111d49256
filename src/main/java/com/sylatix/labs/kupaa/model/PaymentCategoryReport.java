/*
 * Gson-mapped report row that pairs a category name with its nested PaymentCategoryData under the
 * JSON key "data".
 */
package com.sylatix.labs.kupaa.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PaymentCategoryReport {
    @SerializedName("data")
    private PaymentCategoryData data;
    @SerializedName("name")
   private String name;
}
