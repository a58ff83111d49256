package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ExtTransactionStatusRequest;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionWithdrawalResponse;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionWithdrawalsResponse;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionsFilter;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.l_2;
import m.w.r;

/**
 * list reads the plain ext-transactions path, while ExtTransactionsApi writes to subpaths of it
 * such as ext-transactions/mpesa. changeStatus sends an ExtTransactionStatusRequest to
 * ext-transactions/status and returns a single withdrawal response. No method here takes an ID in
 * its path.
 */
public interface ExtTransactionWithdrawalsApi {
  /**
   * Change External Transaction Status
   * Change an external transactions status.
   * @param extTransactionStatusRequest  (required)
   * @return b&lt;ExtTransactionWithdrawalResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @l_2("ext-transactions/status")
  b<ExtTransactionWithdrawalResponse> changeStatus(@a ExtTransactionStatusRequest extTransactionStatusRequest);

  /**
   * List External Withdrawal Transactions
   * List external Withdrawal transactions
   * @param offset  (optional)
   * @param limit  (optional)
   * @param extTransactionsFilter  (optional)
   * @return b&lt;ExtTransactionWithdrawalsResponse&gt;
   */
  @e_2("ext-transactions")
  
  b<ExtTransactionWithdrawalsResponse> list(@r("offset") Long offset, @r("limit") Long limit, @r("filter") ExtTransactionsFilter extTransactionsFilter);

}
