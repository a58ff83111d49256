/*
 * Sends fee changes for a student to the server and keeps the local student row in step with the
 * balance the server returns. Pay and waive share one callback, while adding an invoice uses its
 * own. Each operation raises the busy flag and enqueues a Retrofit call. On reply it clears the
 * flag, then either publishes the body on a per-operation LiveData with a SAVED_TO_NETWORK state,
 * or routes the error through showSaveError. Local writes go through saveStudent on the injected
 * executor.
 */
package com.sylatix.labs.kupaa.student.repo;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentAmendFeeRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentAmendFeeResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentFeeViewModel extends ErrorEvents {
   StudentApi studentRepository;
   StudentDao studentDao;
   ExecutorService executor;

   /**
    * payFee and waiveFee share this holder, so an observer of either one sees the results of both.
    */
   androidx.lifecycle.MutableLiveData<StudentAmendFeeResponse> amendFeeResult = new androidx.lifecycle.MutableLiveData<>();
   androidx.lifecycle.MutableLiveData<StudentInvoiceResponse> invoiceResult = new androidx.lifecycle.MutableLiveData<>();

   public StudentFeeViewModel(StudentApi repository, ExecutorService executor, StudentDao dao) {
      this.studentRepository = repository;
      this.studentDao = dao;
      this.executor = executor;
   }


   /**
    * student must be non-null because its id is read before the call is built, and the result
    * arrives later on amendFeeResult.
    */
   public LiveData<StudentAmendFeeResponse> payFee(StudentAmendFeeRequest amendment, Student student) {
      flagEvent.postValue(true);

      // send to network
      Call<StudentAmendFeeResponse> call = studentRepository.payFee(amendment, student.getId());
      observeAmendFee(student, call);

      return amendFeeResult;
   }

   public LiveData<StudentInvoiceResponse> addInvoice(StudentInvoiceRequest invoice, Student student) {
      flagEvent.postValue(true);

      Call<StudentInvoiceResponse> call = studentRepository.addStudentInvoice(invoice, student.getId());
      call.enqueue(new Callback<StudentInvoiceResponse>() {
         @Override
         public void onFailure(Call<StudentInvoiceResponse> call, Throwable t) {
            showSaveError(ErrorUtils.fromThrowable(t));
         }

         @Override
         public void onResponse(Call<StudentInvoiceResponse> call, Response<StudentInvoiceResponse> response) {
            // The flag is cleared before the success check, so both branches end with it off.
            flagEvent.postValue(false);
            if (response.isSuccessful()) {
               // Unlike the postValue calls, setValue must run on the main thread, which is where
               // Retrofit on Android delivers callbacks by default.
               stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);

               // rely on the network response
               invoiceResult.postValue(response.body());
               // The balance comes from the server reply rather than a local calculation, and with
               // no body the stored student is left as it was.
               if (student != null && response.body() != null) {
                  student.setCurrentBalance(response.body().getCurrentBalance());
                  saveStudent(student);
               }
            } else {
               showSaveError(ErrorUtils.fromResponse(response));
            }
         }
      });

      return invoiceResult;
   }

   /**
    * Same flow as payFee, differing only in the endpoint called.
    */
   public LiveData<StudentAmendFeeResponse> waiveFee(StudentAmendFeeRequest amendment, Student student) {
      flagEvent.postValue(true);

      // send to network
      Call<StudentAmendFeeResponse> call = studentRepository.waiveFee(amendment, student.getId());
      observeAmendFee(student, call);

      return amendFeeResult;
   }

   /**
    * Success path shared by pay and waive. It publishes the response, marks SAVED_TO_NETWORK, then,
    * when the response has a body, overwrites the student's balance with the server's value and
    * saves it. Local state follows
    * the server, not a local calculation.
    */
   private void observeAmendFee(Student student, Call<StudentAmendFeeResponse> call) {
      call.enqueue(new Callback<StudentAmendFeeResponse>() {
         @Override
         public void onFailure(Call<StudentAmendFeeResponse> call, Throwable t) {
            showSaveError(ErrorUtils.fromThrowable(t));
         }

         @Override
         public void onResponse(Call<StudentAmendFeeResponse> call, Response<StudentAmendFeeResponse> response) {
            flagEvent.postValue(false);
            if (response.isSuccessful()) {
               amendFeeResult.postValue(response.body());
               stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);

               // rely on the network response
               if (response.body() != null) {
                  student.setCurrentBalance(response.body().getCurrentBalance());
                  saveStudent(student);
               }
            } else {
               showSaveError(ErrorUtils.fromResponse(response));
            }
         }
      });
   }

   /**
    * handleResponse may consume the error, and the generic SAVE_ERROR is posted only when it
    * returns false.
    */
   private void showSaveError(ErrorResponse errorResponse) {
      flagEvent.postValue(false);
      if (!super.handleResponse(errorResponse)) {
         errorEvent.postValue(AppConstants.SaveResult.SAVE_ERROR);
      }
   }

   /**
    * The insert runs on the executor so the database write stays off the caller's thread, and
    * whether an existing row is replaced depends on the DAO's insert.
    */
   public void saveStudent(Student student) {
      executor.execute(() -> {
         studentDao.insert(student);
      });
   }

}
