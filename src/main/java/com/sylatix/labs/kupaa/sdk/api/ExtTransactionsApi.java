package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ExtTransactionMpesaRequest;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionReconcileRequest;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionResponse;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionYoRequest;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionYoValidateRequest;
import com.sylatix.labs.kupaa.sdk.model.ExtTransactionYoValidateResponse;

import m.b;
import m.w.a;
import m.w.i_2;
import m.w.m_2;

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
   * @return b&lt;ExtTransactionResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @m_2("ext-transactions/mpesa")
  b<ExtTransactionResponse> mpesa(@a ExtTransactionMpesaRequest extTransactionMpesaRequest);

  /**
   * External Payment Reconcile
   * Records a Payment (external payment transaction)
   * @param extTransactionReconcileRequest  (required)
   * @return b&lt;ExtTransactionResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @m_2("ext-transactions/reconcile")
  b<ExtTransactionResponse> reconcile(@a ExtTransactionReconcileRequest extTransactionReconcileRequest);

  /**
   * Record YO Payment
   * Record YO Payment transaction
   * @param extTransactionYoRequest Record YO Payment object (required)
   * @return b&lt;ExtTransactionResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @m_2("ext-transactions/yo")
  b<ExtTransactionResponse> yo(@a ExtTransactionYoRequest extTransactionYoRequest);

  /**
   * Validate YO Payment
   * Validate YO Payment transaction
   * @param extTransactionYoValidateRequest  (required)
   * @return b&lt;ExtTransactionYoValidateResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @m_2("ext-transactions/yo/validate")
  b<ExtTransactionYoValidateResponse> yoValidate(@a ExtTransactionYoValidateRequest extTransactionYoValidateRequest);

}
