/*
 * Filter for the payment-categories report that adds one field, dummy, to what BaseFilter carries.
 * equals, hashCode and toString each fold in the BaseFilter result, so both levels must match for
 * two filters to be equal.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

public class ReportsPaymentCategoriesFilter extends BaseFilter implements Serializable {
        private static final long serialVersionUID = 1L;
        @SerializedName("dummy")
        private String dummy = null;

        public ReportsPaymentCategoriesFilter dummy(String dummy) {
                this.dummy = dummy;
                return this;
        }

        @Override
        public boolean equals(Object o) {
                if (this == o) {
                        return true;
                }
                // The exact class check keeps a plain BaseFilter or another subclass from ever
                // comparing equal.
                if (o == null || ReportsPaymentCategoriesFilter.class != o.getClass()) {
                        return false;
                }
                ReportsPaymentCategoriesFilter reportsPaymentCategoriesFilter = (ReportsPaymentCategoriesFilter) o;
                // The local field is compared first, and super.equals runs only when dummy
                // matches, because && short-circuits.
                return ObjectUtils.equals(this.dummy, reportsPaymentCategoriesFilter.dummy)
                                && super.equals(o);
        }

        public String getDummy() {
                return dummy;
        }

        @Override
        public int hashCode() {
                // The base hash is boxed into an Integer so it can sit alongside dummy in the
                // varargs array.
                return ObjectUtils.hashCodeMulti(new Object[]{dummy, Integer.valueOf(super.hashCode())});
        }

        public void setDummy(String dummy) {
                this.dummy = dummy;
        }

        @Override
        public String toString() {
                // The base class's toString is embedded on its own line and re-indented by
                // toIndentedString.
                return "class ReportsPaymentCategoriesFilter {\n" +
                                "    " + this.toIndentedString(super.toString()) + "\n" +
                                "    dummy: " + this.toIndentedString(this.dummy) + "\n" +
                                "}";
        }

        private String toIndentedString(Object o) {
                if (o == null) {
                        return "null";
                }
                return o.toString().replace("\n", "\n    ");
        }
}
