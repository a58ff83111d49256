/*
 * Task listener that ends a login sync attempt on LoginActivity. Both callbacks re-enable the
 * login button, stop the loading indicator, clear the keep-screen-on flag and unregister
 * themselves from the controller. They then move to the UI thread to hide both progress dialogs.
 * onStart shows an error dialog whose dismissal logs the user out. onFinish stores the session
 * state and then opens MainActivity.
 */
package com.sylatix.labs.kupaa.views;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.sync.task.SyncTaskListener;
import com.sylatix.labs.kupaa.sync.task.TaskListener;
import com.sylatix.labs.kupaa.utils.SessionManager;

class LoginCallback implements TaskListener {
    final LoginActivity activity;
    final SyncTaskListener controller;
    final Context context;

    LoginCallback(LoginActivity activity, SyncTaskListener controller, Context context) {
        this.activity = activity;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onStart() {
        this.activity.binding.loginButton.setEnabled(true);
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.activity.viewModel.getLoadingEvent().postValue(false);
        // Unregistering here keeps this listener from being called again for a later event on the
        // same controller.
        controller.removeListener(this);

        this.activity.runOnUiThread(() -> {
            this.activity.hideProgressDialog();
            this.activity.hideProgressDialog2();
            String errorMessage;
            // The checks run in order: an expired session wins over an offline state. Offline
            // counts only when online is explicitly false, so a null online value falls through to
            // the general error.
            if (this.activity.isSessionExpired()) {
                errorMessage = this.activity.getString(R.string.max_inactive_time_hit);
                new Exception(errorMessage);
            } else if (this.activity.online != null && !this.activity.online) {
                errorMessage = this.activity.getString(R.string.offline_sync_error_message);
                new Exception(errorMessage);
            } else {
                errorMessage = this.activity.getString(R.string.general_error);
                new Exception(errorMessage);
            }

            // Dismissing the dialog logs out through activity.sessionManager, not sessionManager2.
            this.activity.showDialog(this.context, errorMessage, dialog -> this.activity.sessionManager.logout());
        });
    }

    @Override
    public void onFinish() {
        this.activity.binding.loginButton.setEnabled(true);
        this.activity.viewModel.getLoadingEvent().postValue(false);

        // The session is marked complete and valid first. The school and user ids are then copied
        // out of the stored user detail, so that detail must already be saved when this runs.
        this.activity.sessionManager2.setSigninComplete();
        this.activity.sessionManager2.setHasValidSession(true);
        SessionManager manager = this.activity.sessionManager2;
        manager.setSchoolId(manager.getUserDetail().schoolId);
        SessionManager manager1 = this.activity.sessionManager2;
        manager1.setUserId(manager1.getUserDetail().userId);
        controller.removeListener(this);
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.activity.runOnUiThread(() -> {
            this.activity.hideProgressDialog();
            this.activity.hideProgressDialog2();
            // When sessionError is set, the activity finishes without opening MainActivity. finish
            // runs in both cases.
            if (!this.activity.sessionError) {
                Intent intent = new Intent(this.context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
            }

            this.activity.finish();
        });
    }
}
