/*
 * Leaf value of the payment-categories response: a payment type string with its amount, read from
 * the JSON keys paymentType and amount. Instances are mutable: the fluent methods and the setters
 * both write the field directly, and the fluent ones return this for chaining. It is nested inside
 * ReportsPaymentCategoriesResponseInner, whose equality and printing delegate here.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ReportsPaymentCategoriesResponseInnerData
 */

public class ReportsPaymentCategoriesResponseInnerData implements Serializable {
        /**
         * Constant version used by Java serialization of this type.
         */
        private static final long serialVersionUID = 1L;
        @SerializedName("paymentType")
        private String paymentType = null;

        @SerializedName("amount")
        private BigDecimal amount = null;

        /**
         * Returns this rather than a copy, so a chained call changes the object it started from.
         */
        public ReportsPaymentCategoriesResponseInnerData amount(BigDecimal amount) {
                this.amount = amount;
                return this;
        }

        @Override
        public boolean equals(Object o) {
                if (this == o) {
                        return true;
                }
                if (o == null || ReportsPaymentCategoriesResponseInnerData.class != o.getClass()) {
                        return false;
                }
                ReportsPaymentCategoriesResponseInnerData reportsPaymentCategoriesResponseInnerData = (ReportsPaymentCategoriesResponseInnerData) o;
                // Null-safe comparison of both fields. Amounts are compared with
                // BigDecimal.equals, which includes scale, so 5.0 and 5.00 are not equal, although
                // compareTo would treat them as the same.
                return ObjectUtils.equals(this.paymentType, reportsPaymentCategoriesResponseInnerData.paymentType) &&
                                ObjectUtils.equals(this.amount, reportsPaymentCategoriesResponseInnerData.amount);
        }

        /**
         * Amount recorded for the payment type
         *
         * @return amount
         */
        public BigDecimal getAmount() {
                return amount;
        }

        /**
         * Payment type of the category
         *
         * @return paymentType
         */
        public String getPaymentType() {
                return paymentType;
        }

        @Override
        public int hashCode() {
                // Reads the same two fields as equals, so equal objects get equal hashes.
                return ObjectUtils.hashCodeMulti(new Object[]{paymentType, amount});
        }

        public ReportsPaymentCategoriesResponseInnerData paymentType(String paymentType) {
                this.paymentType = paymentType;
                return this;
        }

        public void setAmount(BigDecimal amount) {
                this.amount = amount;
        }

        public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
        }

        @Override
        public String toString() {
                return "class ReportsPaymentCategoriesResponseInnerData {\n" +
                                "    paymentType: " + this.toIndentedString(this.paymentType) + "\n" +
                                "    amount: " + this.toIndentedString(this.amount) + "\n" +
                                "}";
        }

        /**
         * A null becomes the text null; otherwise every line break is followed by four spaces so
         * nested output stays indented.
         */
        private String toIndentedString(Object o) {
                if (o == null) {
                        return "null";
                }
                return o.toString().replace("\n", "\n    ");
        }
}
