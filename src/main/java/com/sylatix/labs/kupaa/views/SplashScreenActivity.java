/*
 * Shows the splash layout, then after a one-second delay sends the user to the main screen if
 * sign-in is complete, or to login otherwise. When the security scanner reports the device as
 * compromised, no delay is scheduled and a non-cancelable notice appears instead.
 */
package com.sylatix.labs.kupaa.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;

import dagger.android.AndroidInjection;

import security.scan.SecurityScanner;

public class SplashScreenActivity extends Activity {

    /**
     * Delay in milliseconds before leaving the splash screen.
     */
    private static int splashDelay = 1000;

    SessionManager sessionManager;

    /**
     * Returns whether the SecurityScanner, built with the application context, finds the device
     * compromised.
     */
    public static boolean isDeviceRooted() {

        final SecurityScanner securityScanner = new SecurityScanner(Kupaa.getAppContext());
        return securityScanner.isCompromised();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        AndroidInjection.inject(this);

        boolean deviceRooted = isDeviceRooted();

        if (deviceRooted == false) {
            new Handler().postDelayed(() -> {
                Intent launchIntent;
                if (sessionManager.isSigninComplete()) {
                    // Copies the stored auth token into a static field before the main screen
                    // starts.
                    FormatUtils.currentAuthToken = sessionManager.getUserDetail().authToken;
                    launchIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                } else {
                    launchIntent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                }
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);
                // Finishing removes the splash from the back stack, and the zero transitions skip
                // the exit animation.
                finish();
                overridePendingTransition(0, 0);
            }, splashDelay);
        } else {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Rooted Phone");
            // OK only closes the dialog. Nothing is launched, so the app stays on the splash
            // layout.
            alertDialogBuilder.setMessage(getString(R.string.root_phone)).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            alertDialogBuilder.create().show();
        }

    }

}
