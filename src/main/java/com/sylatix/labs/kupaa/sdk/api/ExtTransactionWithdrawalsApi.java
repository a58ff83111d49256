package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ExtTransactionStatusRequest;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionWithdrawalResponse;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionWithdrawalsResponse;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionsFilter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.Query;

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
   * @return Call&lt;ExtTransactionWithdrawalResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("ext-transactions/status")
  Call<ExtTransactionWithdrawalResponse> changeStatus(@Body ExtTransactionStatusRequest extTransactionStatusRequest);

  /**
   * List External Withdrawal Transactions
   * List external Withdrawal transactions
   * @param offset  (optional)
   * @param limit  (optional)
   * @param extTransactionsFilter  (optional)
   * @return Call&lt;ExtTransactionWithdrawalsResponse&gt;
   */
  @GET("ext-transactions")
  
  Call<ExtTransactionWithdrawalsResponse> list(@Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") ExtTransactionsFilter extTransactionsFilter);

}
