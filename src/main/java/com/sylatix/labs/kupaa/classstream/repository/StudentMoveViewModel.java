/*
 * Moves a set of students from one class to another, either offline or on the server, and mirrors
 * the move in the local student table. moveStudents records the mode in moved. An offline move
 * goes straight to saveLocally, while an online one calls the API and, on success, also calls
 * saveLocally so the local rows follow the server. moved is read later on the executor thread and
 * decides whether saveLocally also records a MovedStudents entry and sends SAVED_LOCALLY.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.MoveStudentsDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.model.MovedStudents;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentsMoveRequest;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.concurrent.ExecutorService;

import retrofit2.Callback;

public class StudentMoveViewModel extends ErrorEvents {

    StudentApi repository;
    ExecutorService executor;
    /**
     * True for an online move. Each moveStudents call sets it, and saveLocally reads it when its
     * task runs.
     */
    private boolean moved;
    private MoveStudentsDao moveDao;
    private StudentDao studentDao;

    public StudentMoveViewModel(StudentApi repository, ExecutorService executor,MoveStudentsDao moveDao, StudentDao studentDao) {
        this.repository = repository;
        this.executor = executor;
        this.moveDao = moveDao;
        this.studentDao = studentDao;
    }

    private void handleError(ErrorResponse errorResponse) {
        // postValue lets this be called from either callback. SAVE_ERROR is posted only when
        // handleResponse returns false.
        flagEvent.postValue(false);
        if (!handleResponse(errorResponse)) {
            errorEvent.postValue(AppConstants.SaveResult.SAVE_ERROR);
        }
    }

    /**
     * Runs on executor. It records an offline move for the sync, then calls updateMovedStudents with the to class, the
     * from class and the ids, in that order. Any exception is printed and flagEvent gets false,
     * with no state or error event sent.
     */
    private void saveLocally(StudentsMoveRequest request) {
        executor.execute(()->{
            try {
                flagEvent.postValue(true);

                // Only an offline move is kept for the sync to send; an online one is on the server already.
                if(!moved)
                    moveDao.insert(MovedStudents.from(request));

                studentDao.updateMovedStudents(request.getToClassId(),
                        request.getFromClassId(),
                        request.getIds());

                // An online move has already sent SAVED_TO_NETWORK, so only the offline path sends
                // a state here, which gives one state event per successful move.
                if(!moved)
                    stateEvent.postValue(AppConstants.SaveResult.SAVED_LOCALLY);

                flagEvent.postValue(false);
            }catch(Exception e){
                e.printStackTrace();
                flagEvent.postValue(false);
            }
        });
    }


    private void moveOnline(StudentsMoveRequest request) {
        // The flag raised by moveStudents stays up until this callback. On success, the state is
        // posted before the local update is queued, and saveLocally then raises and clears
        // flagEvent again.
        repository.moveStudents(request).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                flagEvent.setValue(false);
                if (response.isSuccessful()) {
                    stateEvent.postValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                    saveLocally(request);
                } else {
                    handleError(ErrorUtils.fromResponse(response));
                }
            }
        });
    }

    public void moveStudents(StudentsMoveRequest request, boolean online) {
        // setValue requires the main thread. moved is set before either path starts, because
        // saveLocally reads it.
        flagEvent.setValue(true);
        this.moved=online;
        if (!online)
            saveLocally(request);
        else moveOnline(request);
    }

}
