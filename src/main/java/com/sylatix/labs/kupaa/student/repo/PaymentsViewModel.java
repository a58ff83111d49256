/*
 * Fetches a student's payments over a Retrofit call and reports progress, results and errors
 * through LiveData. The busy flag and error event come from ErrorEvents, and paymentsResult is
 * this class's own. loadPayments raises the flag and enqueues the request. The callback then
 * either clears the flag and posts the body, or sends the failure through showLoadError.
 */
package com.sylatix.labs.kupaa.student.repo;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.network.PaymentApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentsResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentsViewModel extends ErrorEvents {
    private PaymentApi paymentsRepository;

    public androidx.lifecycle.MutableLiveData<PaymentsResponse> paymentsResult = new androidx.lifecycle.MutableLiveData<>();

    public PaymentsViewModel(PaymentApi paymentsRepository) {
        this.paymentsRepository = paymentsRepository;
    }

   public LiveData<PaymentsResponse> loadPayments(String studentId) {
      flagEvent.postValue(true);

      HashMap<String, String> params = new HashMap<>();
      params.put("studentId", studentId);
      Call<PaymentsResponse> call = paymentsRepository.getPayments(0L, 100L, params);
      call.enqueue(new Callback<PaymentsResponse>() {
         @Override
         public void onFailure(Call<PaymentsResponse> call, Throwable t) {
            showLoadError(ErrorUtils.fromThrowable(t));

         }

         @Override
         public void onResponse(Call<PaymentsResponse> call, Response<PaymentsResponse> response) {
            // Retrofit delivers non-2xx replies here rather than to onFailure, which covers only
            // transport errors such as a lost connection.
            if (response.isSuccessful()) {
               flagEvent.postValue(false);
               paymentsResult.postValue(response.body());
            } else {
               showLoadError(ErrorUtils.fromResponse(response));
            }
         }
      });
      return paymentsResult;
   }

   private void showLoadError(ErrorResponse errorResponse) {
      flagEvent.postValue(false);
      // handleResponse gets the first chance to consume the error, and the generic LOAD_ERROR goes
      // out only when it returns false.
      if (!super.handleResponse(errorResponse)) {
         errorEvent.postValue(AppConstants.StorageError.LOAD_ERROR);
      }
   }
}
