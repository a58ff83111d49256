/*
 * Named payment category with a type and an integer _id, built from the SDK's
 * PaymentCategoryResponse. Equality and hashing use only name, so two categories with the same
 * name but different ids compare equal.
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode(of = "name")
public class PaymentCategory {

	/**
	 * Named values for categoryType. from() copies the type without checking it against them.
	 */
	public static final String TYPE_INFLOW = "Inflow";
	public static final String TYPE_OUTFLOW = "Outflow";
	public Integer _id;
	public String id;

	public String categoryType;
	public String name;

	public static PaymentCategory from(PaymentCategoryResponse paymentCategoryResponse) {
		PaymentCategory paymentCategory = new PaymentCategory();
		paymentCategory.setCategoryType(paymentCategoryResponse.getCategoryType());
		paymentCategory.setName(paymentCategoryResponse.getName());
		paymentCategory.setId(paymentCategoryResponse.getId());
		return paymentCategory;
	}

	/**
	 * Returns the bare name, which is null if it was never set.
	 */
	@Override
    public String toString() {
        return name;
    }
}
