/*
 * Signs a user in and then hands off to a background sync. The layout is bound to a
 * DeviceSetupViewModel, and onCreate wires three observers: one for navigation errors, one for
 * loading state and one for auth events. The auth observer branches on the sign-in state to open
 * terms and conditions, to start a sync, or to check for unsynced local data and wipe it first.
 * Two child screens report back through onActivityResult: an OTP screen (request 1), whose success
 * triggers login on the next onResume, and a temporary-password screen (request 2), whose success
 * clears the entered credentials. Database work runs on executor, and dialogs and syncs are posted
 * back to the UI thread.
 */
package com.sylatix.labs.kupaa.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.RoomDatabase;

import com.talravex.wendy.service.Wendy;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.BaseSignInBinding;
import com.sylatix.labs.kupaa.network.SyncManager;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.sync.task.SyncTaskListener;
import com.sylatix.labs.kupaa.login.DeviceSetupViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.DialogUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.account.SendOTPActivity;
import com.sylatix.labs.kupaa.views.termsandconditions.TermsAndConditionsActivity;

import dagger.android.AndroidInjection;

import java.util.concurrent.ExecutorService;

public class LoginActivity extends BaseActivity {
    private final String TAG = LoginActivity.class.getSimpleName();

    /**
     * ProgressDialog for this Activity
     */
    protected ProgressDialog progressDialog2;

    /**
     * Runs the unsynced-data check and the table wipe off the main thread. Room refuses to clear
     * its tables on the main thread, so these steps cannot move onto the UI thread.
     */
    public ExecutorService executor;

    BaseSignInBinding binding;
    /**
     * Passed to SyncManager.scheduleSync as the task source for each sync started here.
     */
    public KupaaTasksFactory syncCallback;

    DeviceSetupViewModel viewModel;
    /**
     * Holds the last value seen from the connectivity monitor, and stays null until the first
     * non-null emission.
     */
    Boolean online;

    /**
     * Used here for the activity time, the last sync time and the user role. It is distinct from
     * the inherited sessionManager, which the dialogs in this class use only to cancel a sign-in.
     */
    public SessionManager sessionManager2;

    public ViewModelFactory viewModelFactory;

    /**
     * Read from the SESSION_ERROR extra in onCreate and used as the form's initial isProcessing
     * value.
     */
    boolean sessionError = false;
    /**
     * Set when the OTP screen returns RESULT_OK. onResume runs after onActivityResult, consumes
     * the flag once and calls login.
     */
    private boolean otpVerified = false;
    private ConnectivityLiveData connectivityMonitor2 = new ConnectivityLiveData(this);

    /**
     * Reports whether more than one hour (3,600,000 ms) has passed since the last recorded
     * activity. A stored time of 0 leaves timeSpent at 0, so a first interaction is never expired.
     * A gap of 3,700,000 ms returns true, while exactly 3,600,000 ms returns false because the
     * test is strict.
     */
    final boolean isSessionExpired() {
        long currentTime = System.currentTimeMillis();

        long lastActivityTime = sessionManager2.getLastActivityTime();
        long timeSpent = 0;

        // Last Access Time Does Not Exist, This Is The First Interaction
        if (lastActivityTime == 0)
            Log.d(TAG, "First Interaction, Logging Time ...");

            // Last Access Time Exists, Calculate Time Elapsed Since Last Activity
        else {
            timeSpent = currentTime - lastActivityTime;
            Log.d(TAG, "Been Inactive for " + timeSpent + " Milliseconds ~= " + (timeSpent / 1000) + " Seconds");
        }
        // Returns True If Inactivity Threshold (One Hour) Exceeded, Else False
        return timeSpent > 3600000L;
    }


    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Activity result", "Entered" + requestCode);
        // Request code 1 matches openSendOtp and 2 matches openUpdatePassword. Any other code, or
        // a result that is not OK, changes nothing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                otpVerified = true;
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // After a successful temporary-password change the old credentials are blanked, so
                // the user must type the new ones.
                viewModel.username.set("");
                viewModel.password.set("");
            }
        }
    }

    private void openTermsAndConditions() {
        // Each value the acceptance LiveData emits launches a new terms screen carrying that
        // value, so a later emission opens the screen again.
        viewModel.getUserAcceptance().observe(this, (userAcceptance) -> {
            Intent tcIntent = new Intent(LoginActivity.this, TermsAndConditionsActivity.class);
            tcIntent.putExtra("userAcceptances", userAcceptance);
            startActivity(tcIntent);
        });
    }

    private void openUpdatePassword()
    {
        Intent passwordUpdate = new Intent(this, UpdateTempPasswordActivity.class);
        // Request code 2 routes the result to the credential-clearing branch of onActivityResult.
        startActivityForResult(passwordUpdate,2);
    }

    private void showUnsyncedDataDialog() {
        Log.d(TAG, "Prompt user if they want to lose data");

        // This is reached from the executor thread in checkUnsyncedData, so the dialog has to be
        // built on the UI thread.
        runOnUiThread(() -> {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(LoginActivity.this);
            builder.setCancelable(true)
                    .setTitle(getString(R.string.title_unsaved_data))
                    .setMessage(getString(R.string.unsynched_data_notice))
                    .setPositiveButton(getString(R.string.button_ok), (dialog, which) -> clearLocalDataAndSignOut())
                    .setNegativeButton(getString(R.string.btn_cancel), (dialog, which) ->
                    {
                        sessionManager.cancelSignIn();
                        dialog.dismiss();
                    });
            builder.create().show();
        });
    }

    private void checkUnsyncedData() {
        // The unsynced-data query runs on the executor. If none is found, the wipe-and-sync path
        // starts at once without asking the user.
        executor.execute(() -> {
            if (Kupaa.getInstance().getDatabase().containsUnsyncedData()) {
                showUnsyncedDataDialog();
            } else {
                // Continue
                clearLocalDataAndSignOut();
            }
        });
    }

    private void showSignOutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Shown for PREVENT_SCHOOL_ID_CHANGE. Its positive button clears the stored session rather
        // than signing in.
        builder.setTitle(getString(R.string.title_sign_in_failure))
                .setMessage(getString(R.string.sign_out_notice))
                .setCancelable(true)
                .setPositiveButton(R.string.common_signin_button_text,
                        (dialog, which) -> sessionManager2.clearSession())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }


    private void clearLocalDataAndSignOut() {
        // Inside the task, the last sync time is reset first, then every Room table is emptied,
        // then startSync runs and posts itself back to the UI thread.
        executor.execute(() -> {
            RoomDatabase database = Kupaa.getInstance().getDatabase();
            sessionManager2.resetLastSyncTime();
            database.clearAllTables();
            startSync();
        });
    }

    private void openSendOtp() {
        Intent sendOtpIntent = new Intent(this, SendOTPActivity.class);
        // Request code 1 makes a RESULT_OK reply set otpVerified.
        startActivityForResult(sendOtpIntent,1);
    }

    private void bindClickListeners() {
        binding.signInButton.setOnClickListener(v -> {
        binding.signInButton.setEnabled(true);
            viewModel.login();
        });
        binding.sendOtpButton.setOnClickListener(v -> openSendOtp());
    }

    /**
     * Shows offline bar
     */
    private void setupOfflineBar() {
        final RelativeLayout offlineBar = findViewById(R.id.offline_bar);
        final TextView offlineLearnMoreTV = findViewById(R.id.offline_learn_more_tv);
        offlineLearnMoreTV.setOnClickListener(view ->
                DialogUtils.showMessageDialog(this, getString(R.string.learn_more_offline)));
        // Each non-null emission records the state in online, hides the bar when online and shows
        // it otherwise, and makes the sign-in button unclickable while offline. Null emissions are
        // ignored.
        connectivityMonitor2.observe(
                this,
                (Boolean isOnline) -> {
                    if (isOnline != null) {
                        online = isOnline;
                        offlineBar.setVisibility(Boolean.TRUE.equals(isOnline) ? View.GONE : View.VISIBLE);
                        binding.signInButton.setClickable(isOnline);
                    }
                }
        );
    }

    /**
     * Set up the toolbar for this activity
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Builds the launch intent. The SESSION_ERROR flag it carries is read back in onCreate.
     */
    public static Intent newIntent(Context context, boolean sessionError) {
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("SESSION_ERROR", sessionError);
        return intent;
    }

    /**
     * Takes the sign-in state from the error event and then observes the success event. True opens
     * terms and conditions, false with SIGNED_IN syncs straight away, false with
     * SIGNED_IN_PROMPT_RESET checks for unsynced data first, and null does nothing.
     */
    public void observeAuthState(Enum state) {
        viewModel.getSuccessEvent().observe(this, authPassed -> {
            if (Boolean.TRUE.equals(authPassed)) {
                openTermsAndConditions();
            } else if (Boolean.FALSE.equals(authPassed) && state.equals(AppConstants.SignInState.SIGNED_IN)) {
                startSync();
            }
            else if (Boolean.FALSE.equals(authPassed) && state.equals(AppConstants.SignInState.SIGNED_IN_PROMPT_RESET))
            {
            checkUnsyncedData();
            }
        });
    }

    /**
     * Show progress dialog with a message if it is not already showing.
     * Must be called from the main thread.
     *
     * @param message     A String that describes the progress.
     * @param cancelable  If set to true, the back key will cancel the ProgressDialog.
     */
    public void showProgressDialog2(String message, boolean cancelable) {
        // Does nothing before onCreate creates the dialog or while the dialog is already showing,
        // so repeated calls do not stack dialogs.
        if (progressDialog2 != null && !progressDialog2.isShowing()) {
            progressDialog2.setCancelable(cancelable);
            progressDialog2.setMessage(message);
            progressDialog2.show();
        }
    }

    /**
     * Back button was clicked
     */
    @Override
    public void onBackPressed() {
        if (sessionError) {
            Log.d(TAG, "Session was invalid - sign out?");
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // Injection runs before viewModelFactory and the session and sync fields are first used
        // below.
        AndroidInjection.inject(this);
        if (getIntent().hasExtra("SESSION_ERROR")) {
            sessionError = getIntent().getBooleanExtra("SESSION_ERROR", false);
        }
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_login_custom);
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(DeviceSetupViewModel.class);
        // A session error starts the form in its processing state.
        this.viewModel.isProcessing.set(sessionError);
        binding.setViewModel(viewModel);
        viewModel.getAppVersion();
        // Created before the observers and click listeners are wired, since startSync and
        // onDestroy both use it.
        progressDialog2 = new ProgressDialog(this);

        observeLoginErrors();
        observeProgress();
        observeAuthEvents();

        bindClickListeners();

        setupToolbar();
        setupOfflineBar();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();

        // Both dialogs are dismissed so that neither outlives the destroyed window.
        hideProgressDialog();
        hideProgressDialog2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getCallingActivity is non-null only when this activity was started for a result. When
        // the caller is the terms screen, matched by its short class name, a sync starts.
        if (getCallingActivity() != null && getCallingActivity().getShortClassName().equals(".views.termsandconditions.TermsAndConditionsActivity")) {
            startSync();
        }
        binding.signInButton.setEnabled(true);
        // The flag is reset before login so that a later resume does not log in again.
        if (otpVerified) {
            otpVerified = false;
            viewModel.login();
        }
    }

    public void startSync() {
        runOnUiThread(() -> {
            // Clears the shared Wendy instance, hides the loading dialog and keeps the screen on
            // while the sync runs.
            Wendy.sharedInstance().clear();
            hideProgressDialog();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Not cancelable, so the back key cannot dismiss it mid-sync.
            showProgressDialog2(getString(R.string.synching_message), false);
            viewModel.isEnabled.set(true);
            SyncTaskListener syncListener = SyncManager.getInstance().getSyncListener();
            // Existing listeners are cleared before LoginCallback is added, so only this
            // activity's callback receives the sync results.
            syncListener.clearListeners();
            syncListener.addListener(new LoginCallback(LoginActivity.this, syncListener, this));
            // The stored user role is passed with the task source when the sync is scheduled.
            SyncManager.getInstance().scheduleSync(syncCallback, sessionManager2.getUserDetail().userRole);
        });
    }

    public void hideProgressDialog2() {
        Log.d(TAG, "hideProgressDialog");
        progressDialog2.dismiss();
    }

    public void observeLoginErrors() {
        viewModel.getNavigationEvent().observe(this, error ->
        {
            // Every error re-enables sign-in before its dialog shows.
            binding.signInButton.setEnabled(true);
            // Most branches cancel the sign-in when their dialog closes. PASSWORD_EXPIRED opens
            // the password update screen instead, LOGIN_CANCELLED only logs, and any unlisted
            // error falls through to the generic failure message.
            if (error == AppConstants.LoginError.AUTH_CODE_ERROR) {
                showDialog(this, getString(R.string.sign_in_failure),getString(R.string.sign_in_failure_detail),false, dialog -> sessionManager.cancelSignIn());
            } else if (error == AppConstants.LoginError.LOGIN_CANCELLED) {
                Log.d(TAG, "Login Cancelled");
            } else if (error == AppConstants.LoginError.PREVENT_SCHOOL_ID_CHANGE) {
                showSignOutDialog();
            } else if(error==AppConstants.LoginError.INVALID_CREDENTIALS)
            {
                showDialog(this,getString(R.string.sign_in_failure),getString(R.string.wrong_log_in_details),false, dialog -> sessionManager.cancelSignIn());
            }
            else if(error==AppConstants.LoginError.INVALID_USER_ROLE)
            {
                showDialog(this,getString(R.string.user_role_not_supported),dialog -> sessionManager.cancelSignIn());
            }
            else if(error==AppConstants.LoginError.PASSWORD_EXPIRED)
            {
                showDialog(this,getString(R.string.error_password_expired),dialog -> openUpdatePassword());
            }
            else if(error==AppConstants.LoginError.ACCOUNT_LOCKED)
            {
                showDialog(this,getString(R.string.locked_account),dialog -> sessionManager.cancelSignIn());
            }
            else if(error==AppConstants.LoginError.ACCOUNT_INACTIVE)
            {
                showDialog(this,getString(R.string.error_account_inactive),dialog -> sessionManager.cancelSignIn());
            }
            else {
                showDialog(this,getString(R.string.sign_in_failure_detail),dialog -> sessionManager.cancelSignIn());

            }
        });
    }

    public void observeProgress() {
        // True disables sign-in and shows the loading dialog, false re-enables sign-in and hides
        // the dialog, and null is ignored.
        viewModel.getLoadingEvent().observe(this, loading -> {
            if (loading != null) {
                if (Boolean.TRUE.equals(loading)) {
                    binding.signInButton.setEnabled(false);
                    showLoadingDialog();
                } else {
                    Log.d(TAG, "Hide dialog from observeProgressDialog");
                    binding.signInButton.setEnabled(true);
                    hideProgressDialog();
                }
            }
        });
    }

    public void observeAuthEvents() {
        // Each error event value is passed as the sign-in state to observeAuthState.
        viewModel.getErrorEvent().observe(this, this::observeAuthState);
    }
}
