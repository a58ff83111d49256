/*
 * Shows a list row for a load error, with a message and one button whose text and action depend on
 * the error enum. bind stores the error and sets both texts, and the click handler reads the
 * stored error to choose which callback to call.
 */
package com.sylatix.labs.kupaa.viewmodel.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.utils.AppConstants;

public class ErrorViewHolder extends RecyclerView.ViewHolder {

    private ActionListener callback = null;

    public final TextView errorMessage;
    private final Button retryButton;

    private Enum errorType;

    public ErrorViewHolder(View view, ActionListener callback) {
        super(view);
        this.callback = callback;
        errorMessage = view.findViewById(R.id.error_message);
        retryButton = view.findViewById(R.id.btn_try_again);
        // Clicks before bind, or with no callback, do nothing; SESSION_ERROR calls onAction, and
        // any other error calls onDismiss.
        retryButton.setOnClickListener(v -> {
            if (this.callback != null && errorType != null) {
                if (errorType == AppConstants.DataError.SESSION_ERROR) {
                    this.callback.onAction();
                } else {
                    this.callback.onDismiss();
                }
            }
        });
    }

    /**
     * For example, NETWORK_ERROR shows the network message with the try_again label, while an
     * unknown enum or null shows the unexpected-error message with that same label.
     */
    public void bind(Enum dataError) {
        errorType = dataError;
        if (dataError == AppConstants.DataError.SESSION_ERROR) {
            errorMessage.setText(R.string.session_expired_text);
            retryButton.setText(R.string.common_signin_button_text);
        } else {
            if (dataError == AppConstants.DataError.NETWORK_ERROR) {
                errorMessage.setText(R.string.error_network);
            } else {
                errorMessage.setText(R.string.unexpected_error_loading);
            }
            retryButton.setText(R.string.try_again);
        }
    }
}
