/*
 * The value tracks NetworkUtils.isNetworkConnected. onActive reads the current state and then
 * registers for connectivity broadcasts, and onInactive unregisters. Registering and unregistering
 * come in pairs as LiveData alternates between the two callbacks.
 */
package com.sylatix.labs.kupaa.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

/**
 * True while the device has a connected network. Listens for connectivity broadcasts only while
 * observed.
 */
public class ConnectivityLiveData extends LiveData<Boolean> {

    private final Context context;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // postValue hands the result to the main thread; the state is read from the stored
            // context, not from the context the broadcast receives.
            postValue(NetworkUtils.isNetworkConnected(context));
        }
    };

    public ConnectivityLiveData(Context context) {
        this.context = context;
    }

    @Override
    protected void onActive() {
        // Set before registering, so a new observer gets a value at once without waiting for the
        // first broadcast.
        setValue(NetworkUtils.isNetworkConnected(context));
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onInactive() {
        context.unregisterReceiver(receiver);
    }
}
