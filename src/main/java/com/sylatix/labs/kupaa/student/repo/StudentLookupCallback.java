package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import m.b;
import m.d_2;
import m.r;

/**
 * Network callback for StudentViewModel.loadStudent. On success it asks syncHelper to save the
 * response before publishing the mapped Student to studentResult.
 */
class StudentLookupCallback implements d_2<StudentResponse> {
  final StudentViewModel viewModel;

  StudentLookupCallback(StudentViewModel viewModel) {
    this.viewModel = viewModel;
  }
  @Override
  public void a(b<StudentResponse> call, Throwable t) {
    viewModel.showLoadError(ErrorUtils.fromThrowable(t));
  }

  @Override
  public void a(b<StudentResponse> call, r<StudentResponse> response) {
    viewModel.flagEvent.a(false);
    if (response.d()) {
      viewModel.syncHelper.saveStudentResponse(response.a());
      viewModel.studentResult.a(Student.from(response.a()));
    } else {
      viewModel.showLoadError(ErrorUtils.fromResponse(response));
    }
  }
}
