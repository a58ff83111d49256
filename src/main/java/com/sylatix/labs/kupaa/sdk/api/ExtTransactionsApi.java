package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ExtTransactionMpesaRequest;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionReconcileRequest;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionResponse;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionYoRequest;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionYoValidateRequest;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionYoValidateResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * All four calls send a request object under ext-transactions, so each declares the JSON
 * content-type header. mpesa, reconcile and yo return the same ExtTransactionResponse. yoValidate
 * returns its own type from ext-transactions/yo/validate, a subpath of the yo path. None of these
 * calls takes a path placeholder.
 */
public interface ExtTransactionsApi {
  /**
   * Record MPESA Payment
   * Record MPESA Payment
   * @param extTransactionMpesaRequest  (required)
   * @return Call&lt;ExtTransactionResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ext-transactions/mpesa")
  Call<ExtTransactionResponse> mpesa(@Body ExtTransactionMpesaRequest extTransactionMpesaRequest);

  /**
   * External Payment Reconcile
   * Records a Payment (external payment transaction)
   * @param extTransactionReconcileRequest  (required)
   * @return Call&lt;ExtTransactionResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ext-transactions/reconcile")
  Call<ExtTransactionResponse> reconcile(@Body ExtTransactionReconcileRequest extTransactionReconcileRequest);

  /**
   * Record YO Payment
   * Record YO Payment transaction
   * @param extTransactionYoRequest Record YO Payment object (required)
   * @return Call&lt;ExtTransactionResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ext-transactions/yo")
  Call<ExtTransactionResponse> yo(@Body ExtTransactionYoRequest extTransactionYoRequest);

  /**
   * Validate YO Payment
   * Validate YO Payment transaction
   * @param extTransactionYoValidateRequest  (required)
   * @return Call&lt;ExtTransactionYoValidateResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ext-transactions/yo/validate")
  Call<ExtTransactionYoValidateResponse> yoValidate(@Body ExtTransactionYoValidateRequest extTransactionYoValidateRequest);

}
