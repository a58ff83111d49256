/*
 * Base fragment that tracks network connectivity, so subclasses can check for it before starting
 * work that needs the network. onCreate attaches an observer to a ConnectivityLiveData bound to
 * the fragment's lifecycle. The observer updates the online flag, which checkOnline reads and
 * which can show an offline error dialog.
 */
package com.sylatix.labs.kupaa.views;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;

public abstract class OfflineAwareFragment extends BaseFragment {

    /**
     * Starts as false, so checkOnline reports offline until the first connectivity value arrives.
     */
    private boolean online = false;

    /**
     * A null value counts as offline because Boolean.TRUE.equals(null) is false.
     */
    private Observer<Boolean> connectivityObserver = newValue -> online = Boolean.TRUE.equals(newValue);


    private void showOfflineSyncError() {

        showMessageDialog(getString(R.string.offline_sync_error_message));
    }

    /**
     * Returns the current online flag. When offline and showError is true, it also shows the
     * offline sync error dialog.
     */
    protected boolean checkOnline(boolean showError) {

        if (!online) {
            if (showError) {
                showOfflineSyncError();
            }
            return false;
        }

        return true;
    }

    protected boolean requireOnline() {

        return checkOnline(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ConnectivityLiveData connectivityLiveData = new ConnectivityLiveData(getContext());
        connectivityLiveData.observe(this, connectivityObserver);
    }
}
