/*
 * Exposes a student's payments from the payments repository. getPaymentsFor starts a load for one
 * student id, while getPaymentsStream returns the repository's result without loading again. The
 * repository is also handed to the superclass, whose error event getStatusStream returns.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.sdk.model.PaymentResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentsResponse;
import com.sylatix.labs.kupaa.student.repo.PaymentsViewModel;

import java.util.ArrayList;
import java.util.List;

public class PaymentViewModel extends StudentSummaryViewModel {
  private PaymentsViewModel paymentRepository;

  private ObservableField<List<PaymentResponse>> payments = new ObservableField<>(new ArrayList<>());
  private ObservableField<Boolean> paymentsLoading = new ObservableField<>();

  public PaymentViewModel(PaymentsViewModel paymentRepository) {
    super(paymentRepository);
    this.paymentRepository = paymentRepository;
  }

  /**
   * Each call asks the repository to load again for the given id.
   */
  public LiveData<PaymentsResponse> getPaymentsFor(String studentId) {
    return paymentRepository.loadPayments(studentId);
  }

  /**
   * The repository's payments result, without starting a new load.
   */
  public LiveData<PaymentsResponse> getPaymentsStream() {
    return paymentRepository.paymentsResult;
  }

  public LiveData<Enum> getStatusStream() {
    return getErrorEvent();
  }

  public ObservableField<List<PaymentResponse>> getPaymentsField() {
    return payments;
  }

  public ObservableField<Boolean> getLoadingField() {
    return paymentsLoading;
  }
}
