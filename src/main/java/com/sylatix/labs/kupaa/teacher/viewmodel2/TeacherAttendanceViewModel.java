/*
 * Holds one teacher's details and that teacher's attendance for a data-bound screen. setTeacher
 * copies the teacher into display fields and stores it, and setAttendance maps the stored present
 * flag onto attendanceStatus (1 present, 2 absent, 0 none). A callback registered in the
 * constructor saves whenever attendanceStatus changes to a positive value that differs from the
 * stored record. The teacher must be set before a positive status is chosen, and before
 * getAttendanceHistory or submitAttendance, because each of these reads teacher.getId(). The event
 * getters pass through the events of the two delegates.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel2;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.model.TeacherAttendance;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceRequest;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherDeactivator;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class TeacherAttendanceViewModel extends ViewModel {

  public ObservableField<String> lastName = new ObservableField<>();
  public ObservableField<String> otherNames = new ObservableField<>();
  public ObservableField<String> employeeTypeName = new ObservableField<>();
  public ObservableField<String> mobileNumber = new ObservableField<>();
  public ObservableField<String> staffTypeName = new ObservableField<>();
  public ObservableField<String> idNumber = new ObservableField<>();
  public ObservableField<String> genderName = new ObservableField<>();
  public ObservableField<String> dateOfBirth = new ObservableField<>();
  public ObservableField<byte[]> photo = new ObservableField<>();
  /**
   * Starts at 0 so the callback treats the screen as having no choice until setAttendance or the
   * UI sets 1 or 2.
   */
  public ObservableField<Integer> attendanceStatus = new ObservableField<>(0);
  public ObservableField<String> absentReason = new ObservableField<>();
  public ObservableField<String> fullName = new ObservableField<>();
  public ObservableField<String> currentDate = new ObservableField<>();
  public ObservableField<Boolean> isLoading = new ObservableField<>();
  public MutableLiveData<Boolean> isPresent = new MutableLiveData<>();
  private com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel attendanceRepository;

  private TeacherDeactivator teacherDetailRepository;

  private TeacherViewModel teacherRepository;

  Teacher teacher;
  /**
   * The last record given to setAttendance; the callback compares new choices against it.
   */
  TeacherAttendance attendance;
  public ObservableField<Boolean> editMode = new ObservableField<>(false);


  public TeacherAttendanceViewModel(com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel attendanceRepository,
      TeacherDeactivator teacherDetailRepository, TeacherViewModel teacherRepository) {
    this.attendanceRepository = attendanceRepository;
    this.teacherDetailRepository = teacherDetailRepository;
    this.teacherRepository = teacherRepository;

    attendanceStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        // A null or 0 status never saves, so resetting the choice to none writes nothing.
        if (attendanceStatus.get() != null && attendanceStatus.get() > 0) {
          // nothing to save when the selection matches the stored attendance
          if (attendance != null &&
              ((attendance.getPresent() == 1 && attendanceStatus.get() == 1) ||
                  (attendance.getPresent() == 0 && attendanceStatus.get() == 2))) {
            return;
          }
          // For example, a stored present value of 1 and a new choice of 2 reach this line and
          // build a request with present set to false.
          attendanceRepository.save(isPresent.getValue(), buildRequest(attendanceStatus.get(), teacher.getId()));
        }
      }
    });
  }

  private TeacherAttendanceRequest buildRequest(int attendanceStatus, String teacherId) {
    TeacherAttendanceRequest request = new TeacherAttendanceRequest();
    request.setPresent(attendanceStatus == 1);
    request.setTeacherId(teacherId);
    return request;
  }

  /**
   * Only null or "" count as no reason; whitespace alone passes because this uses isEmpty rather
   * than isBlank.
   */
  private Boolean hasAbsentReason() {
    return !StringUtils.isEmpty(this.absentReason.get());
  }

  public LiveData<Teacher> loadTeacher(Integer teacherId) {
    return teacherRepository.findUnsyncedTeacher(teacherId);
  }

  public void setTeacher(Teacher teacher) {
    // A null teacher leaves every field and the stored teacher as they were.
    if (teacher != null) {
      lastName.set(teacher.getLastName());
      otherNames.set(teacher.getOtherNames());
      employeeTypeName.set(StringUtils.capitalize(teacher.getEmployeeType()));
      staffTypeName.set(StringUtils.capitalize(teacher.getStaffType()));
      mobileNumber.set(teacher.getMobileNumber());
      idNumber.set(teacher.getIdNumber());
      genderName.set(StringUtils.capitalize(teacher.getGender()));
      fullName.set(StringUtils.capitalize(teacher.getFullName()));
      // Date of birth and photo are only overwritten when present, so they can keep values left
      // from a teacher set earlier.
      if (teacher.getDateOfBirth() != null) {
        dateOfBirth.set(FormatUtils.formatDateWithPattern(teacher.getDateOfBirth(), "yyyy-MM-dd"));
      }
      if (teacher.getPhoto() != null) {
        photo.set(teacher.getPhoto());
      }
      // Shows today's device date in the same yyyy-MM-dd form as the birth date.
      currentDate.set(FormatUtils.formatDateWithPattern(new Date(), "yyyy-MM-dd"));
      this.teacher = teacher;
    }
  }

  public void setAttendance(TeacherAttendance teacherAttendance) {
    // Assigned before attendanceStatus changes so the callback sees this record and skips saving a
    // value that only mirrors what is stored.
    this.attendance = teacherAttendance;
    if (teacherAttendance != null) {
      if (teacherAttendance.getPresent() == 1) {
        this.attendanceStatus.set(1);
      } else if (teacherAttendance.getPresent() == 0) {
        // Absent maps to 2, matching the callback's check of present 0 against status 2.
        this.attendanceStatus.set(2);
        // When StringUtils.isEmpty holds for the stored reason, absentReason keeps its previous value instead of
        // being cleared.
        if (StringUtils.isEmpty(this.attendance.getAbsentReason())) {
          return;
        }
        absentReason.set(this.attendance.getAbsentReason());
      } else {
        // Any present value other than 0 or 1 shows as no choice.
        this.attendanceStatus.set(0);
      }
    } else {
      this.attendanceStatus.set(0);
    }
  }

  public LiveData<Teacher> loadTeacherByQuery(String query) {
    return teacherRepository.findTeacher(query);
  }

  public void saveTeacher() {
    // Hands the stored teacher to the deactivate call; the teacher is null if setTeacher was never
    // given one.
    teacherDetailRepository.deactivate(this.teacher);
  }

  public LiveData<List<TeacherAttendance>> getAttendanceHistory() {
    // Reads the stored teacher's id, so setTeacher must have been given a teacher first.
    return attendanceRepository.fetchTeacherAttendance(this.teacher.getId());
  }


  public SingleLiveEvent<Enum> getErrorEvent() {
    // The next three getters expose the attendance delegate's error, saved-flag and state events.
    return this.attendanceRepository.errorEvent;
  }

  public SingleLiveEvent<Boolean> getSavedEvent() {
    return this.attendanceRepository.flagEvent;
  }

  public SingleLiveEvent<Enum> getTeacherStatusEvent() {
    return this.attendanceRepository.stateEvent;
  }

  public SingleLiveEvent<Enum> getTeacherErrorEvent() {
    // The next three getters expose the same kinds of events from the teacher deactivation
    // delegate.
    return this.teacherDetailRepository.errorEvent;
  }

  public SingleLiveEvent<Boolean> getTeacherSavedEvent() {
    return this.teacherDetailRepository.flagEvent;
  }

  public SingleLiveEvent<Enum> getStatusEvent() {
    return this.teacherDetailRepository.stateEvent;
  }

  public void submitAttendance() {
    // Sends an absence only when a reason has been typed; attendanceStatus is not checked here.
    if (hasAbsentReason()) {
      attendanceRepository.markAbsent(this.teacher.getId(), this.absentReason.get());
    }
  }
}
