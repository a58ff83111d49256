/*
 * Holds the form state for recording a fee adjustment, a payment amendment or a waiver against one
 * student, and turns that state into request objects for the fee repository. setStudent must run
 * first. It resets the error flag, fills the date field with today's date and stores the student
 * that every submit method passes on. Each submit method runs validateInput, builds a request from
 * the amount, date and description fields, and returns the repository's LiveData, or null when
 * validation fails. Many public fields are aliases of others, so writing through one name changes
 * every name bound to the same instance.
 */
package com.sylatix.labs.kupaa.presentation.student;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentAmendFeeRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentAmendFeeResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentInvoiceResponse;
import com.sylatix.labs.kupaa.student.repo.StudentFeeViewModel;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;
import com.sylatix.labs.kupaa.utils.ValidationUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FeeViewModel extends StudentSummaryViewModel {
  /**
   * Student handed to the repository on submit; it stays null until setStudent receives a non-null
   * student.
   */
  private Student student = null;
  public ObservableField<String> reference = new ObservableField<>();
  public ObservableField<String> amount = new ObservableField<>();
  public ObservableField<String> amountError = new ObservableField<>();
  public ObservableField<String> description = new ObservableField<>();
  public ObservableField<String> descriptionError = new ObservableField<>();
  public ObservableField<String> paymentDate = new ObservableField<>();
  public ObservableField<String> paymentDateError = new ObservableField<>();
  public ObservableField<String> paymentMode = new ObservableField<>();
  public ObservableField<String> paymentModeError = new ObservableField<>();
  public ObservableField<Boolean> showErrors = new ObservableField<>();

  /**
   * Selects which fields validateInput requires: 2 also requires paymentMode, and any other value
   * requires only description. It starts at 0, and feeType, actionType, selectedIndex and
   * visibility all write this same field.
   */
  public ObservableField<Integer> paymentModeIndex = new ObservableField<>(0);
  public boolean amountEdited;

  // Names the layouts and fee fragments use for the fields above; each shares the same instance.
  public ObservableField<Integer> visibility = paymentModeIndex, selectedIndex = paymentModeIndex, feeType = paymentModeIndex, actionType = paymentModeIndex;
  // The fee layouts show the date in title (tapped to pick it) and take the description in invoiceDate.
  public ObservableField<String> invoiceDate = description, firstError = descriptionError, amountInput = amount, secondText = amount, secondError = amountError;
  /**
   * Because these are the same objects, a layout that writes title or note is writing paymentDate
   * or description, which the submit methods read.
   */
  public ObservableField<String> category = paymentMode, inputError = paymentModeError, note = description, noteError = descriptionError, title = paymentDate;
  // Confirmation step of the two-step submit: set by the fee fragments, shown by the layouts.
  public ObservableField<Boolean> submitting = new ObservableField<>(false);
  /**
   * enabled and isConfirmStep share submitting's instance, so the three names always hold the same
   * value.
   */
  public ObservableField<Boolean> enabled = submitting, isConfirmStep = submitting;
  public ObservableField<String> resultBalance = new ObservableField<>();
  /**
   * total and thirdText are the same field object as resultBalance.
   */
  public ObservableField<String> total = resultBalance, thirdText = resultBalance;
  public ObservableField<String> submitLabel = new ObservableField<>();
  /**
   * submitButtonText is the same field object as submitLabel.
   */
  public ObservableField<String> submitButtonText = submitLabel;

  private StudentFeeViewModel feeRepository;
  private ReportsSummaryRepository reportRepository;

  private static final String TAG = "e";

  /**
   * The fee repository is kept here for the submit calls and is also handed to the superclass
   * constructor.
   */
  public FeeViewModel(StudentFeeViewModel feeRepository, ReportsSummaryRepository reportRepository) {
    super(feeRepository);
    this.feeRepository = feeRepository;
    this.reportRepository = reportRepository;
  }

  /**
   * Today's date is written with the same "MMM dd, yyyy" pattern and default locale that the
   * submit methods parse with, so an unchanged date field parses back to today at midnight. A null
   * student leaves any earlier student in place, but the date and error flag are still reset.
   */
  @Override
  public void setStudent(Student student) {
    showErrors.set(false);

    SimpleDateFormat date = new SimpleDateFormat("MMM dd, yyyy");
    paymentDate.set(date.format(new Date()));

    if (student != null) {
      this.student = student;
      super.setStudent(student);
    }
  }

  /**
   * Books an adjustment through addInvoice with the mode fixed to "Adjustment", whatever
   * paymentMode holds. Returns null when validateInput fails, so callers must check for null
   * before observing.
   */
  public LiveData<StudentInvoiceResponse> submitAdjustment() {
    if (validateInput()) {
      StudentInvoiceRequest studentInvoiceRequest = new StudentInvoiceRequest();
      studentInvoiceRequest.setPaymentMode("Adjustment");
      // The amount text has already passed validateInput, which rejects empty, non-numeric and
      // non-positive amounts.
      studentInvoiceRequest.setAmount(new BigDecimal(amount.get()));
      Date date;
      SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
      // If the date text does not match the pattern, the exception is logged and the request is
      // sent without a payment date.
      try {
        date = sdf.parse(paymentDate.get());
        studentInvoiceRequest.setPaymentDate(new org.joda.time.DateTime(date));
      } catch (ParseException e) {
        Log.e(TAG, e.getMessage(), e);
      }
      studentInvoiceRequest.setDescription(description.get());
      return feeRepository.addInvoice(studentInvoiceRequest, student);
    }
    return null;
  }

  /**
   * Clears the amount, description and payment mode errors, then stops at the first failing check
   * and sets only that field's message; paymentDateError is left as it is. The checks run in
   * order: amount present, amount passes isNumeric, amount parses above zero, then the fields that
   * paymentModeIndex requires. Example: amount "0" passes the first two checks, parses to 0.0 and
   * fails with "Amount should be greater than zero", and description is never looked at.
   */
  public boolean validateInput() {
    amountError.set(null);
    descriptionError.set(null);
    paymentModeError.set(null);
    String amount = this.amount.get();
    // isEmpty catches null and empty text; the trimmed check also catches text made only of
    // spaces.
    if (org.apache.commons.lang3.StringUtils.isEmpty(amount) || org.apache.commons.lang3.StringUtils.isEmpty(amount.trim())) {
      amountError.set("This field is required");
      return false;
    }
    if (!ValidationUtils.isNumeric(amount)) {
      amountError.set("Special characters are not allowed");
      return false;
    }
    try {
      if (Double.parseDouble(amount) <= 0) {
        amountError.set("Amount should be greater than zero");
        return false;
      }
    } catch (NumberFormatException e) {
      // "." or "1,000" pass isNumeric but do not parse
      amountError.set("Special characters are not allowed");
      return false;
    }
    // With index 2, amount "150" and a blank paymentMode, validation fails on the payment mode
    // before description is checked.
    if (paymentModeIndex.get() == 2) {
      String paymentMode = this.paymentMode.get();

      String description = this.description.get();
      if (org.apache.commons.lang3.StringUtils.isEmpty(paymentMode) || org.apache.commons.lang3.StringUtils.isEmpty(paymentMode.trim())) {
        paymentModeError.set("This field is required");
        return false;

      }
      if (org.apache.commons.lang3.StringUtils.isEmpty(description) || org.apache.commons.lang3.StringUtils.isEmpty(description.trim())) {
        descriptionError.set("This field is required");
        return false;
      }
    } else {
      String description = this.description.get();
      if (org.apache.commons.lang3.StringUtils.isEmpty(description) || org.apache.commons.lang3.StringUtils.isEmpty(description.trim())) {
        descriptionError.set("This field is required");
        return false;
      }

    }
    return true;
  }

  /**
   * Unlike the other two submits, this one takes the mode from the paymentMode field and sends the
   * request through payFee. When paymentModeIndex is not 2, that field is not validated and goes
   * out as it stands.
   */
  public LiveData<StudentAmendFeeResponse> submitAmendment() {
    if (validateInput()) {
      StudentAmendFeeRequest studentAmendFeeRequest = new StudentAmendFeeRequest();
      studentAmendFeeRequest.setPaymentMode(paymentMode.get());
      studentAmendFeeRequest.setAmount(new BigDecimal(amount.get()));
      Date date;
      SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
      try {
        date = sdf.parse(paymentDate.get());
        studentAmendFeeRequest.setPaymentDate(new org.joda.time.DateTime(date));
      } catch (ParseException e) {
        Log.e(TAG, e.getMessage(), e);
      }
      studentAmendFeeRequest.setDescription(description.get());
      return feeRepository.payFee(studentAmendFeeRequest, student);
    }
    return null;
  }

  /**
   * These expose the superclass's error and state events under these names.
   */
  public LiveData<Enum> getError() {
    return getErrorEvent();
  }

  public LiveData<Enum> getSaveResult() {
    return getStateEvent();
  }

  /**
   * Each call starts a new summary load from the reports repository.
   */
  public LiveData<ReportsSummaryResponse> loadReportsSummary() {
    return reportRepository.loadSummary(true,true);
  }

  /**
   * Uses the same request type and date handling as submitAmendment, but the mode is fixed to
   * "Waiver" and the request goes to waiveFee.
   */
  public LiveData<StudentAmendFeeResponse> submitWaiver() {
    if (validateInput()) {
      StudentAmendFeeRequest studentAmendFeeRequest = new StudentAmendFeeRequest();
      studentAmendFeeRequest.setPaymentMode("Waiver");
      studentAmendFeeRequest.setAmount(new BigDecimal(amount.get()));
      Date date;
      SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
      try {
        date = sdf.parse(paymentDate.get());
        studentAmendFeeRequest.setPaymentDate(new org.joda.time.DateTime(date));
      } catch (ParseException e) {
        Log.e(TAG, e.getMessage(), e);
      }
      studentAmendFeeRequest.setDescription(description.get());
      return feeRepository.waiveFee(studentAmendFeeRequest, student);
    }
    return null;
  }
}
