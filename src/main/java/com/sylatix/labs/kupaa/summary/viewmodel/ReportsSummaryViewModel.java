/*
 * Backs the reports summary screen. It forwards summary loading and the repository's loading and
 * error events, formats a summary into observable string fields for data binding, and passes the
 * teacher counts through from two other view models. applySummary is the only method that fills
 * the amount fields, so a summary from loadSummary changes nothing here until it is passed in.
 */
package com.sylatix.labs.kupaa.summary.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;
import com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import lombok.Getter;

/** ViewModel for the reports summary screen. */
public class ReportsSummaryViewModel extends ViewModel {

  private ReportsSummaryRepository repository;

  private TeacherViewModel dashboardSource;

  private AttendanceViewModel countsSource;

  /**
   * Set to true in the constructor and never changed in this class. loadSummary passes it as the
   * repository's online flag.
   */
  private @Getter MutableLiveData<Boolean> loading = new MutableLiveData<>();

  private @Getter ObservableField<String> date = new ObservableField<>();

  private @Getter ObservableField<String> inflow = new ObservableField<>();

  private @Getter ObservableField<String> outflow = new ObservableField<>();

  private @Getter ObservableField<String> paidSchoolFees = new ObservableField<>();

  private @Getter ObservableField<String> balanceSchoolFees = new ObservableField<>();

  private @Getter ObservableField<String> mobilePayments = new ObservableField<>();

  private @Getter ObservableField<Integer> presentCount = new ObservableField<>();

  private @Getter ObservableField<Integer> absentCount = new ObservableField<>();

  private @Getter ObservableField<Integer> teacherCount = new ObservableField<>();

  private @Getter ObservableField<String> statusLabel = new ObservableField<>();

  public ReportsSummaryViewModel(
      ReportsSummaryRepository repository,
      AttendanceViewModel countsSource,
      TeacherViewModel dashboardSource) {
    new ObservableField<>();
    this.repository = repository;
    this.dashboardSource = dashboardSource;
    this.countsSource = countsSource;
    loading.setValue(true);
    // The header date is fixed at construction, formatted as an abbreviated month, two-digit day
    // and four-digit year in the default locale.
    date.set(new SimpleDateFormat("MMM dd, yyyy").format(new Date()));
  }

  /**
   * Returns the repository's own event objects, so the view observes the same instances the
   * repository posts to.
   */
  public SingleLiveEvent<Enum> getErrorEvents() {
    return repository.errorEvent;
  }

  public SingleLiveEvent<Boolean> getLoadingEvents() {
    return repository.flagEvent;
  }

  public LiveData<ReportsSummaryResponse> loadSummary(boolean forceRefresh) {
    // loading is true after construction, so forceRefresh=true fetches from the API and
    // forceRefresh=false reads the saved copy.
    return repository.loadSummary(loading.getValue(), forceRefresh);
  }

  public void applySummary(ReportsSummaryResponse summary) {
    // A null summary, as when nothing could be loaded, leaves every field unchanged.
    if (summary == null) return;
    // Inflow and outflow are updated only when the payment map exists; the other three amounts are
    // formatted regardless.
    if (summary.getPaymentTypes() != null) {
      inflow.set(FormatUtils.formatDecimal(summary.getPaymentTypes().get("Inflow")));
      outflow.set(FormatUtils.formatDecimal(summary.getPaymentTypes().get("Outflow")));
    }
    paidSchoolFees.set(FormatUtils.formatDecimal(summary.getPaidSchoolFees()));
    balanceSchoolFees.set(FormatUtils.formatDecimal(summary.getBalanceSchoolFees()));
    mobilePayments.set(FormatUtils.formatDecimal(summary.getMobilePayments()));
  }

  public LiveData<Integer> fetchAbsentCount() {
    return countsSource.countAbsentTeachers();
  }

  public LiveData<Integer> fetchPresentCount() {
    return countsSource.countPresentTeachers();
  }

  public LiveData<Integer> fetchTeacherCount() {
    return dashboardSource.countTeachers();
  }
}
