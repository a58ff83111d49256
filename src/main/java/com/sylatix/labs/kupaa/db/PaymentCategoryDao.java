/*
 * Declares payment_category queries on top of the shared BaseDao operations: lists filtered by
 * type or name, lists in a chosen sort order, and a row count.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.PaymentCategory;

import java.util.List;

public interface PaymentCategoryDao extends BaseDao<PaymentCategory> {

    List<PaymentCategory> selectAll(String categoryType);

    List<PaymentCategory> selectAllWhereNameDoesntMatch(String categoryType, String name);

    List<PaymentCategory> fetchPaymentCategories();

    List<PaymentCategory> fetchPaymentCategoriesByName();

    Integer countAll();
}
