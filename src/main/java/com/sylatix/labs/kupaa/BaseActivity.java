/*
 * Base activity that gives subclasses alert and progress dialogs and an inactivity-based session
 * timeout. onCreate creates the SessionManager, the ProgressDialog and a connectivity observer
 * that feeds offline mode into the session, and the other methods rely on those fields, so
 * subclasses must call super.onCreate before using them. onUserInteraction stores the time of each
 * touch in SessionManager and clears the session when the gap since the previous touch exceeds one
 * hour.
 */
package com.sylatix.labs.kupaa;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.SessionManager;

/**
 * Base activity that extends the AppCompatActivity
 * Helper class that could display dialogs and manage session
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Created once in onCreate and shared by showProgressDialog and showLoadingDialog;
     * dismissProgressDialog sets it to null, after which both show methods return without showing
     * anything.
     */
    protected ProgressDialog progressDialog;
    protected ConnectivityLiveData connectivityMonitor;
    /**
     * Shared by the connectivity observer and onUserInteraction, which store offline mode and the
     * last activity time in it.
     */
    public SessionManager sessionManager;

    public BaseActivity() {
    }

    //=========================================================================================
    //        Methods for displaying dialogs
    //=========================================================================================

    public void showDialog(final Context context, final String message) {
        // The shorter overloads pass no title, isCancelAble false and, where absent, no listener,
        // so those dialogs close only through the OK button.
        showDialog(context, null, message, false, null);
    }

    public void showDialog(final Context context, final String message, final DialogInterface.OnCancelListener cancelListener) {
        showDialog(context, null, message, false, cancelListener);
    }

    public void showDialog(final Context context, final String title, final String message, final DialogInterface.OnCancelListener cancelListener) {
        showDialog(context, title, message, false, cancelListener);
    }

    /**
     * The OK button calls cancelListener, when given, before dismissing, so the listener acts as
     * an OK callback. setCancelable only decides whether back or an outside touch can close the
     * dialog, and those paths never reach cancelListener.
     */
    public void showDialog(final Context context, final String title, final String message, final boolean isCancelAble, final DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setCancelable(isCancelAble)
                .setPositiveButton(android.R.string.ok,
                        (dialog, id) -> {
                            if (cancelListener != null)
                                cancelListener.onCancel(dialog);
                            dialog.dismiss();
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        // Back or an outside touch cancels the dialog and moves back, while OK finishes this
        // activity outright.
        builder.setOnCancelListener(dialog -> onBackPressed());
        builder.setPositiveButton(R.string.button_ok,
                (dialog, which) -> finish());
        builder.setMessage(message);
        builder.create().show();
    }

    public void showProgressDialog(final String msg, final boolean isCancelable) {
        // Returns early when the dialog is already showing, so repeated calls don't restart it,
        // and also once dismissProgressDialog has nulled it.
        if (progressDialog == null || progressDialog.isShowing())
            return;
        progressDialog.setCancelable(isCancelable);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog == null) return;
        progressDialog.dismiss();
        // Dropping the reference makes both show methods do nothing afterwards; the null check in
        // onDestroy covers this state.
        progressDialog = null;
    }

    //=========================================================================================
    //        Lifecycle methods
    //=========================================================================================

    /**
     * Extends the onCreate method for custom behavior
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, and sessionManager is set before the observer is
        // registered because the observer callback writes offline mode into it.
        super.onCreate(savedInstanceState);

        //init session monitor
        sessionManager = new SessionManager(this);
        progressDialog = new ProgressDialog(this);

        //init connectivity monitor
        connectivityMonitor = new ConnectivityLiveData(this);
        // The observer is bound to this activity's lifecycle. Null values are ignored, and offline
        // mode is set to the inverse of the connected flag.
        connectivityMonitor.observe(this, connected -> {
            if (connected != null) {
                Log.d("SessionMonitor", "connectivity change: connected= " + connected);
                sessionManager.setOfflineMode(!connected);
            }

        });
    }

    /**
     * hook for activity destruction
     */
    @Override
    protected void onDestroy() {
        // Dismisses a dialog that may still be showing so it is not left on a destroyed window,
        // before super.onDestroy runs.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        //get current system time
        long interactionTime = System.currentTimeMillis();
        //get last saved interaction
        long lastInteractionTime = sessionManager.getLastActivityTime();
        long passedMiliSec = 0;

        // A stored 0 means no earlier interaction, either on first use or after the timeout reset
        // below; passedMiliSec then stays 0, so this touch cannot trigger logout.
        if (lastInteractionTime == 0) {
            //this is the first interaction
            Log.d("SessionMonitor", "First Interaction, Logging Time ...");

        } else {
            //get miliseconds between current and last interaction time
            passedMiliSec = interactionTime - lastInteractionTime;
            // Example: last 1,000,000 and now 4,700,000 give 3,700,000 ms, logged as 3700 seconds,
            // which is over the limit below.
            Log.d("SessionMonitor", "Been Inactive for "
                    + passedMiliSec + " Milliseconds ~= " + (passedMiliSec / 1000) + " Seconds");

        }

        //update activity time to current time
        sessionManager.setLastActivityTime(interactionTime);

        //if app has been inactive for more value in milliseconds perform logout
        if (passedMiliSec > 3600000) {//one hour inactive lets logout
            // The limit 3,600,000 ms is one hour and the test is strict: a gap of exactly
            // 3,600,000 keeps the session, while 3,600,001 clears it.
            Log.d("SessionMonitor", "Session expired Inactive for " + (passedMiliSec / 1000) + " Seconds");
            // The current time was saved above; it is reset to 0 here so that the next touch
            // counts as a first interaction and does not time out again.
            sessionManager.setLastActivityTime(0);
            sessionManager.clearSession();
        }

    }

    /**
     * Same guards as showProgressDialog, but always non-cancelable and with the progress_message
     * string resource.
     */
    public void showLoadingDialog() {
        if (progressDialog == null || progressDialog.isShowing())
            return;

        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
    }

    public void hideProgressDialog() {
        progressDialog.dismiss();
    }
}
