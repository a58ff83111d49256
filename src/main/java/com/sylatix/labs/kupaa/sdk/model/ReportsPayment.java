/*
 * Holds one row of a payment report: a date, a payment mode and the inflow and outflow totals,
 * each mapped to the JSON key of the same name through Gson's SerializedName. Fields start as null
 * and are filled either by the void setters or by the fluent methods, which return this so calls
 * can be chained, e.g. new ReportsPayment().paymentMode(m).inflowPayments(x). equals, hashCode and
 * toString all read the same four fields, so a new field has to be added to all three.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

/**
 * ReportsPayment
 */

public class ReportsPayment implements Serializable {
        /**
         * Fixed serialization version, so Java serialization treats instances as compatible across
         * recompiles while this value stays 1L.
         */
        private static final long serialVersionUID = 1L;
        @SerializedName("date")
        private DateTime date = null;

        @SerializedName("paymentMode")
        private String paymentMode = null;

        @SerializedName("inflowPayments")
        private BigDecimal inflowPayments = null;

        @SerializedName("outflowPayments")
        private BigDecimal outflowPayments = null;

        /**
         * Fluent counterpart of setDate: it stores the value and returns this same instance, not a
         * copy.
         */
        public ReportsPayment date(DateTime date) {
                this.date = date;
                return this;
        }

        @Override
        public boolean equals(Object o) {
                if (this == o) {
                        return true;
                }
                // Compares exact runtime classes rather than using instanceof, so a subclass
                // instance never equals a ReportsPayment, even with identical fields.
                if (o == null || ReportsPayment.class != o.getClass()) {
                        return false;
                }
                ReportsPayment reportsPayment = (ReportsPayment) o;
                // Null-safe field-by-field match in which two nulls count as equal. BigDecimal
                // equality is scale-sensitive, so inflows of 10.0 and 10.00 make the objects
                // unequal. Joda DateTime equality also checks the chronology, so the same instant
                // in two time zones does not match.
                return ObjectUtils.equals(this.date, reportsPayment.date) &&
                                ObjectUtils.equals(this.paymentMode, reportsPayment.paymentMode) &&
                                ObjectUtils.equals(this.inflowPayments, reportsPayment.inflowPayments) &&
                                ObjectUtils.equals(this.outflowPayments, reportsPayment.outflowPayments);
        }

        /**
         * Report payment date
         *
         * @return date
         */
        public DateTime getDate() {
                return date;
        }

        /**
         * Report total payments where money into the school account
         *
         * @return inflowPayments
         */
        public BigDecimal getInflowPayments() {
                return inflowPayments;
        }

        /**
         * Report total payments where made from school account
         *
         * @return outflowPayments
         */
        public BigDecimal getOutflowPayments() {
                return outflowPayments;
        }

        /**
         * Report just the payment mode used to make or receive payment report
         *
         * @return paymentMode
         */
        public String getPaymentMode() {
                return paymentMode;
        }

        @Override
        public int hashCode() {
                // Combines the four field hashes in the order equals compares them, with null
                // fields adding a fixed value, so equal objects always hash alike.
                return ObjectUtils.hashCodeMulti(date, paymentMode, inflowPayments, outflowPayments);
        }

        public ReportsPayment inflowPayments(BigDecimal inflowPayments) {
                this.inflowPayments = inflowPayments;
                return this;
        }

        public ReportsPayment outflowPayments(BigDecimal outflowPayments) {
                this.outflowPayments = outflowPayments;
                return this;
        }

        public ReportsPayment paymentMode(String paymentMode) {
                this.paymentMode = paymentMode;
                return this;
        }

        public void setDate(DateTime date) {
                this.date = date;
        }

        public void setInflowPayments(BigDecimal inflowPayments) {
                this.inflowPayments = inflowPayments;
        }

        public void setOutflowPayments(BigDecimal outflowPayments) {
                this.outflowPayments = outflowPayments;
        }

        public void setPaymentMode(String paymentMode) {
                this.paymentMode = paymentMode;
        }

        @Override
        public String toString() {
                return "class ReportsPayment {\n" +
                                "    date: " + this.toIndentedString(this.date) + "\n" +
                                "    paymentMode: " + this.toIndentedString(this.paymentMode) + "\n" +
                                "    inflowPayments: " + this.toIndentedString(this.inflowPayments) + "\n" +
                                "    outflowPayments: " + this.toIndentedString(this.outflowPayments) + "\n" +
                                "}";
        }

        /**
         * Indents every line after the first by four spaces so a nested value's multi-line text
         * stays under its label; e.g. "a\nb" becomes "a\n    b".
         */
        private String toIndentedString(Object o) {
                if (o == null) {
                        return "null";
                }
                return o.toString().replace("\n", "\n    ");
        }
}
