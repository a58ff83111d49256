/*
 * Handles the server's reply to an attendance save started by AttendanceViewModel.markAbsent, and
 * writes the result into that view model's LiveData. Every outcome first clears the busy flag and
 * then posts a SaveResult state.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel;

import com.sylatix.labs.kupaa.sdk.model.TeacherAttendanceResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AttendanceSaveCallback implements Callback<TeacherAttendanceResponse> {
    /**
     * The view model whose flag, state and error LiveData this callback updates.
     */
    final AttendanceViewModel outer;

    AttendanceSaveCallback(AttendanceViewModel viewModel) {
        this.outer = viewModel;
    }

    @Override
    public void onFailure(Call<TeacherAttendanceResponse> call, Throwable t) {
        outer.flagEvent.postValue(false);
        outer.stateEvent.postValue(AppConstants.SaveResult.SAVE_ERROR);
    }

    @Override
    public void onResponse(Call<TeacherAttendanceResponse> call, Response<TeacherAttendanceResponse> response) {
        outer.flagEvent.postValue(false);

        if (response.isSuccessful()) {
            // The server's record replaces the local row for that teacher and day before success
            // is posted.
            outer.insertFromResponse(response.body());
            outer.stateEvent.postValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
        } else {
            // handleError posts the kind of error, and the state event below still reports
            // SAVE_ERROR.
            outer.handleError(ErrorUtils.fromResponse(response));
            outer.stateEvent.postValue(AppConstants.SaveResult.SAVE_ERROR);
        }
    }
}
