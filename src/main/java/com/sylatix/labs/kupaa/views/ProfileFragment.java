/*
 * Profile screen with buttons to change the password or email, start a sync, and save the device's
 * current coordinates through ProfileViewModel. onCreateView injects dependencies, gets the four
 * view models from the injected factory and binds observers that turn loading, success and error
 * events into progress and message dialogs. The location button stores a pending request and asks
 * for the fine location permission. onRequestPermissionsResult then picks a provider and calls
 * refreshLocation. refreshLocation either saves the last known fix or registers this fragment for
 * updates until onLocationChanged receives one. After an error or a successful change, the
 * displayed data is reloaded from the stored user detail.
 */
package com.sylatix.labs.kupaa.views;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ActionButtonsBinding;
import com.sylatix.labs.kupaa.binding.InputFormBinding;
import com.sylatix.labs.kupaa.binding.SimpleContainerBinding;
import com.sylatix.labs.kupaa.sync.viewmodel.SyncViewModel;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.viewmodel2.EmailChangeViewModel;
import com.sylatix.labs.kupaa.viewmodel2.PasswordChangeViewModel;
import com.sylatix.labs.kupaa.viewmodel2.ProfileViewModel;

import dagger.android.support.AndroidSupportInjection;

public class ProfileFragment extends BaseFragment implements LocationListener {

    private static final String TAG = ProfileFragment.class.getSimpleName();
    private static final int REQUEST_CODE_PERMISSION = 1;

    private LocationManager locationManager;
    /**
     * Null when the LocationManager reports no provider. Location reads are skipped in that case.
     */
    private String bestProvider;
    /**
     * Set by the location button and cleared only after permission is granted, so a location read
     * happens only for a request that came from the user.
     */
    private boolean pendingLocationRequest;
    /**
     * Role passed to startSync. It is read once, in onCreateView.
     */
    private String userRole;

    //view model
    private ProfileViewModel locationViewModel;
    private PasswordChangeViewModel passwordViewModel;
    private EmailChangeViewModel emailViewModel;
    private SyncViewModel syncViewModel;

    //Binding
    private ActionButtonsBinding binding;

    ViewModelFactory viewModelFactory;
    KupaaTasksFactory userRepository;
    SessionManager sessionManager6;


    @Override
    protected int getLayoutResId() {

        return R.layout.fragment_profile;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // Injection has to run before the view models are created, because viewModelFactory and
        // sessionManager6 are injected fields.
        AndroidSupportInjection.inject(this);
        //get view models
        locationViewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        passwordViewModel = new ViewModelProvider(this, viewModelFactory).get(PasswordChangeViewModel.class);
        emailViewModel = new ViewModelProvider(this, viewModelFactory).get(EmailChangeViewModel.class);
        syncViewModel = new ViewModelProvider(this,viewModelFactory).get(SyncViewModel.class);

        locationViewModel.bindUserDetail(new SessionManager(Kupaa.getAppContext()).getUserDetail());

        binding.setViewModel(locationViewModel);

        // The role is read from the injected session manager before the next lines replace
        // sessionManager6 with one built from the activity. From then on, hasValidSession checks
        // go through the new instance.
        userRole = sessionManager6.getUserDetail().userRole;
        setHasOptionsMenu(true);
        //session
        sessionManager6 = new SessionManager(getActivity());
        //progress dialog
        progressDialog = new ProgressDialog(getActivity());

        bindClickListeners();
        locationViewModel.getLoadingEvents().observe(getViewLifecycleOwner(),
                arg -> handleLoading(arg));
        locationViewModel.getSuccessEvents().observe(getViewLifecycleOwner(), arg -> {
            reloadUserData();
        });
        locationViewModel.getErrorEvents().observe(getViewLifecycleOwner(),
                arg -> handleError(arg));
        //location manager
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Runs after the location manager and locationViewModel are set, because it writes the
        // view model's saveEnabled flag.
        updateBestProvider();
        return binding.getRoot();
    }

    private void saveCoordinates(Location location) {

        // Coordinates are stored as strings in the view model's observable fields before save
        // sends them.
        locationViewModel.longitude.set(String.valueOf(location.getLongitude()));
        locationViewModel.latitude.set(String.valueOf(location.getLatitude()));
        locationViewModel.save();
    }

    private void showErrorDialog(Enum dataError, Dialog parentDialog) {
        // Old observers are removed first, so repeated errors don't stack several dialogs for one
        // message.
        emailViewModel.getErrorMessage().removeObservers(getViewLifecycleOwner());
        emailViewModel.getErrorMessage().observe(getViewLifecycleOwner(), arg -> {
            String message;
            // A network error always shows the network error string. Any other error shows the
            // view model's own message. Closing the result dialog also cancels the email dialog
            // passed in.
            if(dataError==AppConstants.DataError.NETWORK_ERROR){
                message = getString(R.string.error_network);
            }else{
                message = arg;
            }
            showCustomDialog(
                    getString(R.string.title_email_change),
                    message,
                    parentDialog::cancel
            );
        });
    }

    /**
     * Show and dismiss progress dialog according to loading state
     *
     * @param isLoading if true show
     */
    private void handleLoading(Boolean isLoading) {

        // A null value counts as not loading and dismisses the dialog.
        if (isLoading != null && isLoading) {
            showProgressDialog(getString(R.string.message_please_wait), false);
        } else {
            dismissProgressDialog();
        }

    }

    /**
     * Handles error from view model
     *
     * @param error to be handled
     */
    private void handleError(Enum error) {
        // A session error sends the user to the login screen, with true passed to newIntent. Any
        // other error shows a location save failure, or the network message for NETWORK_ERROR, and
        // then reloads the user data so the screen shows the stored values again.
        if (error == AppConstants.DataError.SESSION_ERROR) {
            startActivity(LoginActivity.newIntent(getActivity(), true));
        } else {

            String message = getString(R.string.failed_to_save_coordinates);
            if(error==AppConstants.DataError.NETWORK_ERROR){
                message = getString(R.string.error_network);
            }

            showCustomDialog(getString(R.string.title_location_change), message, null);
            reloadUserData();
        }
    }

    private void updateBestProvider() {

        // An empty Criteria puts no limits on the choice. With enabledOnly set to false, the
        // chosen provider may be switched off, so saveEnabled records whether it is on. If no
        // provider is found, saveEnabled is left as it was.
        Criteria criteria = new Criteria();
        bestProvider = locationManager.getBestProvider(criteria, false);
        if (bestProvider != null) {
            locationViewModel.saveEnabled.set(locationManager.isProviderEnabled(bestProvider));
        }
    }

    private void requestLocationPermission() {

        // When the system says a rationale should be shown, a dialog explains the request first,
        // and its OK button asks for the permission.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), ACCESS_FINE_LOCATION)) {
            new AlertDialog.Builder(this.getActivity())
                    .setMessage("Location permission allows us to access GPS to update your school location")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> askLocationPermission()).create().show();
        } else {
            askLocationPermission();
        }
    }

    private void askLocationPermission() {

        requestPermissions(new String[]{ACCESS_FINE_LOCATION}, REQUEST_CODE_PERMISSION);
    }

    private void bindClickListeners() {


        binding.secondButton.setOnClickListener(v -> {
            showChangeEmailDialog();
        });
        binding.fourthButton.setOnClickListener(v ->{
                // The sync starts only if the session is still valid. Otherwise the user is sent
                // to login.
                if(sessionManager6.hasValidSession()) {
                    Toast.makeText(getContext(),R.string.synching_message, Toast.LENGTH_LONG).show();
                    syncViewModel.startSync(userRole,true);
                }else{
                    navigateToLogin();
                }
        });
        binding.firstButton.setOnClickListener(v -> {
            showChangePasswordDialog();
        });
        binding.thirdButton.setOnClickListener(v -> {
            // The permission request answers asynchronously, so the location is read later in
            // onRequestPermissionsResult, which checks this flag.
            pendingLocationRequest = true;
            requestLocationPermission();
            updateBestProvider();
        });
    }

    private void showChangeEmailDialog() {
        SimpleContainerBinding container = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_email, null, false);
        emailViewModel.clear();
        container.setViewModel(emailViewModel);
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle(R.string.profile_change_email_title);
        alert.setView(container.getRoot());
        alert.setNegativeButton(android.R.string.cancel, (dialog, whichButton) -> {
            dialog.cancel();
        });
        // The positive button gets a null listener here and is replaced after show(). This stops
        // the dialog from closing on its own when validation fails. getButton returns a button
        // only once the dialog has been shown.
        alert.setPositiveButton(android.R.string.ok, null);
        AlertDialog dialog = alert.create();
        dialog.show();
        // Each time the dialog opens, observers are registered again. Removing the old ones first
        // stops earlier dialogs from reacting to the same events.
        emailViewModel.getLoadingEvents().removeObservers(getViewLifecycleOwner());
        emailViewModel.getSuccessEvents().removeObservers(getViewLifecycleOwner());
        emailViewModel.getErrorEvents().removeObservers(getViewLifecycleOwner());
        emailViewModel.getLoadingEvents().observe(getViewLifecycleOwner(),
                arg -> handleLoading(arg));
        emailViewModel.getSuccessEvents().observe(getViewLifecycleOwner(), arg -> {
            // Success is reported only when the change reached the network. Other save results
            // show nothing.
            if (arg == AppConstants.SaveResult.SAVED_TO_NETWORK) {
                showCustomDialog(
                        getString(R.string.title_email_change),
                        getString(R.string.user_email_updated),
                        dialog::cancel
                );
                reloadUserData();
            }
        });
        emailViewModel.getErrorEvents().observe(getViewLifecycleOwner(),
                arg -> {
                    if (arg == AppConstants.DataError.SESSION_ERROR) {
                        startActivity(LoginActivity.newIntent(getActivity(), true));
                    } else {
                        showErrorDialog(arg,dialog);
                        reloadUserData();
                    }
                });

        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (emailViewModel.validate()) {
                emailViewModel.submit();
                // The dialog closes as soon as a valid form is submitted. The result dialogs shown
                // later cancel it again through dialog::cancel.
                dialog.dismiss();
            }
        });
    }

    private void showChangePasswordDialog() {
        InputFormBinding container = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_password, null, false);
        passwordViewModel.clear();
        SessionManager sessionManager = new SessionManager(Kupaa.getAppContext());
        // The form is bound to the stored user detail before the dialog is shown, and is cleared
        // first so values from an earlier opening don't carry over.
        passwordViewModel.bindUserDetail(sessionManager.getUserDetail());
        container.setForm(passwordViewModel);
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle(R.string.profile_change_password_title);
        alert.setView(container.getRoot());
        alert.setNegativeButton(android.R.string.cancel, (dialog, whichButton) -> {
            dialog.cancel();
        });
        alert.setPositiveButton(android.R.string.ok,null);
        AlertDialog dialog = alert.create();
        dialog.show();
        passwordViewModel.weakPasswordEvent.removeObservers(getViewLifecycleOwner());
        passwordViewModel.getLoadingEvents().removeObservers(getViewLifecycleOwner());
        passwordViewModel.getSuccessEvents().removeObservers(getViewLifecycleOwner());
        passwordViewModel.getErrorEvents().removeObservers(getViewLifecycleOwner());
        passwordViewModel.weakPasswordEvent.observe(getViewLifecycleOwner(),arg -> {
            // A null event is ignored. Only true shows the password rules.
            if(arg!=null&&arg) {
                showCustomDialog(getString(R.string.title_password_must),
                        "- Be\u00a0at least 8 characters \n- Contain at least a digits \n- Have at least one of both upper and lower case letters \n- Have a special character and no whitespace.",
                        () -> {}
                );
            }
        });
        passwordViewModel.getLoadingEvents().observe(getViewLifecycleOwner(),
                arg -> handleLoading(arg));
        passwordViewModel.getSuccessEvents().observe(getViewLifecycleOwner(), arg -> {
            if(arg==AppConstants.SaveResult.SAVED_TO_NETWORK){
                showCustomDialog(
                        getString(R.string.title_password_change),
                        getString(R.string.password_must_be_changed),
                        dialog::cancel
                );
            }
        });
        passwordViewModel.getErrorEvents().observe(getViewLifecycleOwner(),
                arg -> {
                    if (arg == AppConstants.DataError.SESSION_ERROR) {
                        startActivity(LoginActivity.newIntent(getActivity(), true));
                    } else {
                        String message = getString(R.string.failed_to_change_password);
                        if(arg==AppConstants.DataError.NETWORK_ERROR){
                            message = getString(R.string.error_network);
                        }
                        showCustomDialog(
                                getString(R.string.title_password_change),
                               message,
                                dialog::cancel
                        );
                        reloadUserData();
                    }
                });
        // Unlike the email dialog, this one stays open after submit. It closes only through Cancel
        // or the success and error dialogs, which all call dialog::cancel.
        dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (passwordViewModel.validate()) {
                passwordViewModel.submit();
            }
        });
    }

    private void refreshLocation() {

        // If the provider is not enabled, the system location settings screen opens instead of
        // reading a location.
        if (locationViewModel.saveEnabled.get()) {
            if (bestProvider != null) {
                // Without the fine location permission, the method returns quietly with no
                // message.
                if (ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                Location location = locationManager.getLastKnownLocation(bestProvider);
                // With no cached fix, updates are requested with no minimum time or distance, and
                // a progress dialog is shown. onLocationChanged stops the updates after the first
                // fix.
                if (location == null) {
                    Log.d(TAG, "Requesting location update");
                    showProgressDialog(getString(R.string.requesting_location), true);
                    locationManager.requestLocationUpdates(bestProvider, 0L, 0.0F, this);
                } else {
                    Log.d(TAG, "Saving coordinates");
                    locationViewModel.longitude.set(String.valueOf(location.getLongitude()));
                    locationViewModel.latitude.set(String.valueOf(location.getLatitude()));
                    locationViewModel.save();
                }
            }
        } else {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    private void reloadUserData() {
        // Rebinding from the stored user detail replaces any values the user edited that were not
        // saved.
        SessionManager sessionManager = new SessionManager(Kupaa.getAppContext());
        locationViewModel.bindUserDetail(sessionManager.getUserDetail());
    }

    @Override
    public void onLocationChanged(Location location) {

        // Updates are removed before saving, so only one fix is saved per request. A null location
        // just closes the progress dialog.
        if (location != null) {
            locationManager.removeUpdates(this);
            saveCoordinates(location);
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onPause() {

        super.onPause();
        // Stops location callbacks while the fragment is paused. The null check covers a pause
        // that comes before onCreateView has set the manager.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_CODE_PERMISSION) {
            // An empty result array, as from a cancelled request, is treated like a denial.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Log.d(TAG, "Permission Granted, Now your application can access GPS.");
                // saveEnabled is set to true here, but the next updateBestProvider call overwrites
                // it with whether the provider is actually on. refreshLocation then either reads
                // the location or opens the settings screen.
                locationViewModel.saveEnabled.set(true);
                if (pendingLocationRequest) {
                    updateBestProvider();
                    refreshLocation();
                    pendingLocationRequest = false;
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.cannot_access_gps), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        setToolbarTitle(getString(R.string.fragment_profile), null);
    }
}
