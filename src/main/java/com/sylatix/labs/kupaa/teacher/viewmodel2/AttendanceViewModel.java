/*
 * Turns an integer attendance choice into a TeacherAttendanceRequest and hands it, with the
 * current isPresent value, to a delegate of the other package's AttendanceViewModel type. The same
 * delegate supplies teacher attendance lists, today's record for one teacher and the error event,
 * so this class keeps no state of its own beyond isPresent and attendanceStatus.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel2;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.model.TeacherAttendance;
import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceRequest;

import java.util.List;

import org.joda.time.LocalDateTime;

public class AttendanceViewModel extends ViewModel {

  public ObservableField<Integer> attendanceStatus = new ObservableField<>();
  public MutableLiveData<Boolean> isPresent = new MutableLiveData<>();

  com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel attendanceRepository;

  /**
   * Any nonzero status counts as a choice; 0 means nothing has been picked yet.
   */
  private Boolean toBoolean(int status){
    return  status!= 0;
  }

  public AttendanceViewModel(com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel attendanceRepository) {
    this.attendanceRepository = attendanceRepository;
  }

  private TeacherAttendanceRequest buildRequest(int attendanceStatus, String teacherId) {
    TeacherAttendanceRequest request = new TeacherAttendanceRequest();
    // Only status 1 means present; any other value, such as 2, builds an absent request.
    request.setPresent(attendanceStatus == 1);
    request.setTeacherId(teacherId);
    return request;
  }

  public LiveData<List<Teacher>> filterTeachers(List<Teacher> teachers) {

    return attendanceRepository.loadTeachersAttendance(teachers);
  }

  public void markAttendance (int attendanceStatus, String teacherId) {
    // Status 0 sends nothing, while 2 passes this check and saves a request with present set to
    // false.
    if (toBoolean(attendanceStatus)) {
      // isPresent is passed as it stands and is null if nothing has set it.
      attendanceRepository.save(isPresent.getValue(), buildRequest(attendanceStatus, teacherId));
    }
  }
  public LiveData<TeacherAttendance> getAttendance (String teacherId) {
    // Uses midnight of the current day on the device clock, so a call made at 14:30 looks up the
    // record from 00:00 of the same date.
    LocalDateTime startOfDay =  new LocalDateTime().withTime(0, 0, 0, 0);
    return attendanceRepository.findAttendance(teacherId, startOfDay.toDate());
  }


  /**
   * Returns the delegate's own errorEvent object, so observers here receive whatever the delegate
   * posts.
   */
  public SingleLiveEvent<Enum> getStatusEvent() {
    return this.attendanceRepository.errorEvent;
  }
}
