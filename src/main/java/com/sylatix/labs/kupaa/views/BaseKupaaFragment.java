/*
 * Base for fragments that react to an EventsViewModel's error and loading events. Lombok's @Setter
 * generates setViewModel, and a subclass must call it before showError or observeLoading, because
 * both dereference the field. Each call attaches a new lifecycle-bound observer, so calling a
 * method twice reacts twice to each event.
 */
package com.sylatix.labs.kupaa.views;

import android.content.Intent;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.EventsViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;

import lombok.Setter;

@Setter
public abstract class BaseKupaaFragment extends BaseFragment {

    private EventsViewModel viewModel;

    public void showError(String errorMessage) {
        viewModel
                .getErrorEvent()
                .observe(
                        this,
                        error -> {
                            // A session error opens login; any other error shows the message
                            // captured when showError was called, not one carried by the event.
                            if (error == AppConstants.DataError.SESSION_ERROR) {
                                Intent intent = LoginActivity.newIntent(getActivity(), true);
                                startActivity(intent);
                            } else {
                                showBackDialog(errorMessage);
                            }
                        });
    }

    public void observeLoading() {
        viewModel
                .getFlagEvent()
                .observe(
                        this,
                        loading -> {
                            // Null is ignored; true shows the please-wait dialog and false
                            // dismisses it.
                            if (loading != null)
                                if (loading) {
                                    showProgressDialog(
                                            getString(R.string.message_please_wait), false);
                                } else {
                                    dismissProgressDialog();
                                }
                        });
    }
}
