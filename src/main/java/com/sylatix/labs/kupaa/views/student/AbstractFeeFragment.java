/*
 * Base logic for fee forms: subclasses supply the views, student, view model and throttle choice,
 * and onStart wires their clicks. Submit works in two steps. The first valid tap sets submitting
 * and previews the resulting balance, and a later tap while submitting calls submitInvoice. Cancel
 * steps back from that preview, or closes the activity when nothing is being submitted.
 */
package com.sylatix.labs.kupaa.views.student;

import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.FeeViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.BaseKupaaFragment;

public abstract class AbstractFeeFragment extends BaseKupaaFragment {

    /**
     * Elapsed-realtime milliseconds of the last submit tap that passed the throttle; only read or
     * written when isThrottleEnabled is true.
     */
    private long lastClickTime = 0;

    // Returns true when a click comes within 3 seconds of the last accepted one
    private boolean checkAndMarkClick() {
        if (isThrottleEnabled()) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 3000) {
                return true;
            }
            lastClickTime = SystemClock.elapsedRealtime();
        }
        return false;
    }

    abstract void onDateClick(View v);

    abstract void submitInvoice();

    abstract TextView getBalanceView();

    abstract Student getStudent();

    abstract FeeViewModel getViewModel();

    abstract boolean isThrottleEnabled();

    abstract Button getCancelButton();

    abstract Button getSubmitButton();

    private void bindClickListeners() {
        getBalanceView().setOnClickListener(this::onDateClick);

        // A null submitting flag counts as true, so that first cancel only clears the flag instead
        // of finishing the activity.
        getCancelButton().setOnClickListener(v -> {
            if (getViewModel().submitting.get() == null || getViewModel().submitting.get()) {
                getViewModel().submitting.set(false);
            } else {
                getActivity().finish();
            }
        });

        getSubmitButton().setOnClickListener(v -> {
            if (checkAndMarkClick()) {
                return;
            }
            boolean valid = getViewModel().validateInput();
            if (valid && !getViewModel().submitting.get()) {
                getViewModel().submitting.set(true);
                // amountEdited picks the sign. With balance 5000 and amountInput "1200", false
                // gives 3800 and true gives 6200. amountInput must parse as a double, so
                // validateInput runs first.
                if (!getViewModel().amountEdited) {
                    getViewModel().resultBalance.set(FormatUtils.formatAmount(getStudent().getCurrentBalance() - Double.parseDouble(getViewModel().amountInput.get())));
                } else {
                    getViewModel().resultBalance.set(FormatUtils.formatAmount(getStudent().getCurrentBalance() + Double.parseDouble(getViewModel().amountInput.get())));
                }

                // resets the double click throttle
                if (isThrottleEnabled()) {
                    // Clearing the time lets the confirming second tap through instead of dropping
                    // it as a repeat within three seconds.
                    lastClickTime = 0;
                }
            } else {
                // Reached when input is invalid or a preview is already shown; only the latter
                // submits.
                if (getViewModel().submitting.get()) {
                    submitInvoice();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        bindClickListeners();
    }
}
