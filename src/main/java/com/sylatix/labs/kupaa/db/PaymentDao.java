/*
 * Gives Payment the shared BaseDao operations and declares no queries of its own.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.Payment;

public interface PaymentDao extends BaseDao<Payment> {
}
