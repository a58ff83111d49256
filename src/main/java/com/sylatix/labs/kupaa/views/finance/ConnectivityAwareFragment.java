/*
 * Base for list screens that reload when network connectivity returns or when the filter view
 * model's transaction type or category changes. Subclasses supply the view model, list clearing,
 * loading and the offline display, and this class decides when to call them. On each resume a
 * fresh ConnectivityLiveData is observed. A true status with no load in progress clears the list
 * and reloads, and a false one shows the offline state. Between onStart and onStop two property
 * callbacks stay registered on the view model, and the fields holding them let onStop remove
 * exactly those instances.
 */
package com.sylatix.labs.kupaa.views.finance;

import android.content.Intent;
import android.provider.Settings;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.listener.RefreshListener;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.viewmodel3.TransactionFilterViewModel;

import lombok.Getter;
import lombok.Setter;

/**
 * Handles connectivity changes.
 */
public abstract class ConnectivityAwareFragment extends BaseFragment implements RefreshListener {

    abstract void setOfflineState(boolean offline);

    /**
     * Refresh from the error view opens the system Wi-Fi settings instead of reloading.
     */
    @Override
    public void onRefresh() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    abstract void clearList();

    abstract TransactionFilterViewModel getViewModel();

    abstract void loadData();


    /**
     * Once this is set true, connectivity changes only toggle the offline state and no longer
     * trigger a reload.
     */
    @Getter
    @Setter
    private boolean loading = false;

    private ConnectivityLiveData connectivityLiveData;

    private Observable.OnPropertyChangedCallback transactionTypeCallback;

    private Observable.OnPropertyChangedCallback categoryIdCallback;

    /**
     * A null status while not loading does nothing; while loading it clears the offline state,
     * since only FALSE counts as offline.
     */
    private Observer<Boolean> networkObserver = status -> {
        if (!isLoading()) {
            if (Boolean.TRUE.equals(status)) {
                clearList();
                loadData();
            } else if (Boolean.FALSE.equals(status)) {
                setOfflineState(true);
            }
        } else {
            setOfflineState(Boolean.FALSE.equals(status));
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // A new ConnectivityLiveData is observed on every resume, tied to this fragment's
        // lifecycle, replacing the one observed before.
        if (connectivityLiveData != null) {
            connectivityLiveData.removeObserver(networkObserver);
        }
        connectivityLiveData = new ConnectivityLiveData(getContext());
        connectivityLiveData.observe(this, networkObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().getTransactionType().removeOnPropertyChangedCallback(transactionTypeCallback);
        getViewModel().getCategoryId().removeOnPropertyChangedCallback(categoryIdCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        observeRefreshEvents();
        observeEmailSuccess();
        observeEmailErrors();
    }

    abstract void observeEmailErrors();

    abstract void observeEmailSuccess();

    void observeRefreshEvents() {

        // Assigning the field inline keeps a reference so onStop can unregister this same
        // callback; a type change also refetches categories before reloading.
        getViewModel().getTransactionType().addOnPropertyChangedCallback(transactionTypeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                observeCategories();
                clearList();
                loadData();
            }
        });

        getViewModel().getCategoryId().addOnPropertyChangedCallback(categoryIdCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                clearList();
                loadData();
            }

        });

    }

    abstract void observeCategories();

}
