/*
 * Opens a savings account for the agent or for a student by queueing a SavingAccountApi call, then
 * stores the account number the server returns. An agent's number goes into the SessionManager
 * user detail, and a student's number is written to that student's row through StudentDao on the
 * executor. accountCreated gets true once the number is stored and false when the call fails. The
 * inherited flagEvent marks the request as in progress from the moment it is queued until a
 * response or failure arrives. Failures pass through handleError, which gives
 * ErrorEvents.handleResponse the first chance at them.
 */
package com.sylatix.labs.kupaa.savings;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.network.SavingAccountApi;
import com.sylatix.labs.kupaa.sdk.model.Error;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountAgentRequest;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStudentRequest;
import com.sylatix.labs.kupaa.utils.ErrorUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountViewModel extends ErrorEvents {

    /**
     * True is posted only after the number is stored, so observers see success after the save and
     * not merely after the server reply.
     */
    public SingleLiveEvent<Boolean> accountCreated = new SingleLiveEvent<>();
    private SavingAccountApi api;
    private ExecutorService executor;
    private StudentDao studentDao;
    private SessionManager sessionManager;

    public CreateAccountViewModel(SavingAccountApi api,
                                  ExecutorService executor,
                                  StudentDao studentDao,
                                  SessionManager sessionManager) {
        this.api = api;
        this.executor = executor;
        this.studentDao = studentDao;
        this.sessionManager = sessionManager;
    }


    /**
     * Runs on the callback's thread. It reads the current user detail, replaces only
     * accountNumber, and saves the whole detail back before signalling success.
     */
    private void saveAccountNumber(String savingAccountNumber) {
        SessionManager.UserDetail detail = sessionManager.getUserDetail();
        detail.accountNumber = savingAccountNumber;
        sessionManager.saveUserDetail(detail);
        accountCreated.postValue(true);
    }

    private void saveStudentAccountNumber(String studentId, String savingAccountNumber) {
        // The lookup and update run on the executor, and accountCreated uses postValue because
        // this code runs on the executor's thread.
        executor.execute(() -> {
            Student student = studentDao.findById(studentId);
            student.setAccountNumber(savingAccountNumber);
            studentDao.update(student);
            accountCreated.postValue(true);
        });
    }

    /**
     * flagEvent.setValue(true) comes before the call is queued. Both outcomes end in flagEvent.postValue(false),
     * and onFailure reaches it through handleError.
     */
    public void createAgentAccount(SavingAccountAgentRequest createAccountAgentRequest) {
        flagEvent.setValue(true);
        api.createAgentAccount(createAccountAgentRequest)
                .enqueue(new Callback<SavingAccountResponse>() {
                    @Override
                    public void onFailure(Call<SavingAccountResponse> call, Throwable t) {
                        handleError(ErrorUtils.fromThrowable(t));
                    }

                    @Override
                    public void onResponse(Call<SavingAccountResponse> call, Response<SavingAccountResponse> response) {
                        // flagEvent is lowered before the outcome is examined, so the failure path
                        // through handleError posts false a second time.
                        flagEvent.postValue(false);
                        if (response.isSuccessful()) {
                            String savingAccountNumber = response.body().getAccountNumber();
                            saveAccountNumber(savingAccountNumber);
                        } else {
                            handleError(ErrorUtils.fromResponse(response));
                        }
                    }
                });
    }

    /**
     * Same flow as createAgentAccount, except that a successful reply updates a student record
     * instead of the session.
     */
    public void createStudentAccount(SavingAccountStudentRequest createAccountStudentRequest) {
        flagEvent.setValue(true);
        api.createStudentAccount(createAccountStudentRequest)
                .enqueue(new Callback<SavingAccountResponse>() {
                    @Override
                    public void onFailure(Call<SavingAccountResponse> call, Throwable t) {
                        handleError(ErrorUtils.fromThrowable(t));
                    }

                    @Override
                    public void onResponse(Call<SavingAccountResponse> call, Response<SavingAccountResponse> response) {
                        flagEvent.postValue(false);
                        if (response.isSuccessful()) {
                            String savingAccountNumber = response.body().getAccountNumber();
                            // The student id comes from the request object captured when the call
                            // was made, so the number is stored against the student the account
                            // was requested for.
                            saveStudentAccountNumber(createAccountStudentRequest.getStudentId(), savingAccountNumber);
                        } else {
                            handleError(ErrorUtils.fromResponse(response));
                        }
                    }
                });
    }

    /**
     * accountCreated.postValue(false) goes out before the base class sees the response, so observers learn
     * of the failure even when handleResponse deals with it. In the other case the inner Error
     * goes to the inherited overload that takes Error, so this method does not recurse.
     */
    protected void handleError(ErrorResponse errorResponse) {
        flagEvent.postValue(false);
        accountCreated.postValue(false);
        if (!super.handleResponse(errorResponse)) {
            // handle error response states
            Error error = errorResponse.getError();
            handleError(error);
        }
    }
}
