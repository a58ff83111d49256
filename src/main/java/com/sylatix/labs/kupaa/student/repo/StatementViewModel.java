/*
 * Loads a student's invoices from the network, converts each one to a StatementLineItem, and
 * publishes the list through statementItems. Progress and errors travel on the flag and error
 * events inherited from ErrorEvents. A null student id skips the request entirely and instead
 * signals that a sync is needed.
 */
package com.sylatix.labs.kupaa.student.repo;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.model.transients.StatementLineItem;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoicesResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatementViewModel extends ErrorEvents {
   private StudentApi repository;

   public androidx.lifecycle.MutableLiveData<List<StatementLineItem>> statementItems = new androidx.lifecycle.MutableLiveData<>();

   public StatementViewModel(StudentApi repository, ExecutorService executorService) {
      this.repository = repository;
   }

   public LiveData<List<StatementLineItem>> loadStatement(String studentId) {
      // With no id nothing is requested and statementItems keeps whatever it held before, so
      // callers learn of this case only through the REQUIRES_SYNC error.
      if (studentId == null)
         errorEvent.postValue(AppConstants.SyncStatus.REQUIRES_SYNC);
      else {
         flagEvent.postValue(true);
         Call<StudentInvoicesResponse> call = repository.getStudentInvoices(studentId);
         call.enqueue(new Callback<StudentInvoicesResponse>() {
            @Override
            public void onFailure(Call<StudentInvoicesResponse> call, Throwable t) {
               showLoadError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(Call<StudentInvoicesResponse> call, Response<StudentInvoicesResponse> response) {
               if (response.isSuccessful()) {
                  List<StatementLineItem> statementLineItems = new ArrayList<>();
                  // A successful reply with no body still posts an empty list, so observers
                  // receive a value instead of waiting forever.
                  if (response.body() != null)
                     for (StudentInvoiceResponse item : response.body().getList())
                        statementLineItems.add(StatementLineItem.from(item));

                  statementItems.postValue(statementLineItems);
                  // Items are posted before the flag is cleared, so a loading indicator hides only
                  // once data is queued.
                  flagEvent.postValue(false);
               } else {
                  showLoadError(ErrorUtils.fromResponse(response));
               }
            }
         });
      }
      // This is returned at once; the list arrives later from the callback.
      return statementItems;
   }

   private void showLoadError(ErrorResponse errorResponse) {
      flagEvent.postValue(false);
      // LOAD_ERROR is posted only when handleResponse declines the error.
      if (!super.handleResponse(errorResponse)) {
         errorEvent.postValue(AppConstants.StorageError.LOAD_ERROR);
      }
   }
}
