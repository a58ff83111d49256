/*
 * Handles the reply to a single-student fetch for StudentViewModel, working through that class's
 * package-private members. On success it stores the response through the sync helper and posts a
 * Student built from it. Transport failures and non-2xx replies both go to showLoadError.
 */
package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StudentLookupCallback implements Callback<StudentResponse> {
  final StudentViewModel viewModel;

  StudentLookupCallback(StudentViewModel viewModel) {
    this.viewModel = viewModel;
  }
  @Override
  public void onFailure(Call<StudentResponse> call, Throwable t) {
    viewModel.showLoadError(ErrorUtils.fromThrowable(t));
  }

  @Override
  public void onResponse(Call<StudentResponse> call, Response<StudentResponse> response) {
    viewModel.flagEvent.postValue(false);
    if (response.isSuccessful()) {
      viewModel.syncHelper.saveStudentResponse(response.body());
      viewModel.studentResult.postValue(Student.from(response.body()));
    } else {
      viewModel.showLoadError(ErrorUtils.fromResponse(response));
    }
  }
}
