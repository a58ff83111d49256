/*
 * A layout that shows an error message with one action button, and sends button clicks to
 * listeners according to the current error. setError with null hides the view. Any other value
 * shows the view and picks texts for session, network, offline or other errors. onClick reads the
 * same stored error: a session error calls onAction, an offline error calls the refresh listener
 * when one is set, and every other case calls onDismiss.
 */
package com.sylatix.labs.kupaa.views.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.listener.RefreshListener;
import com.sylatix.labs.kupaa.utils.AppConstants;

public class ErrorView extends RelativeLayout implements View.OnClickListener {

  private TextView messageView;
  private Button    actionButton;

  private ActionListener interactionListener;
  private RefreshListener offlineListener        = null;
  /**
   * Holds the last value passed to setError. Any enum is accepted, but only the DataError
   * constants compared below get their own texts and click behaviour.
   */
  private         Enum            error;

  public ErrorView(Context context) {
    super(context);
    setupViews();
  }

  public ErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupViews();
  }

  public ErrorView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setupViews();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP) public ErrorView(Context context, AttributeSet attrs, int defStyle, int resId) {
    super(context, attrs, defStyle, resId);
    setupViews();
  }

  private void setupViews() {
    // Inflates the error layout into this view, so the two lookups below find its message and
    // button among its children.
    RelativeLayout.inflate(getContext(), R.layout.error_layout, this);
    messageView = (TextView) findViewById(R.id.error_message);
    actionButton = (Button) findViewById(R.id.error_button);
    actionButton.setOnClickListener(this);
  }

  public Enum getError() {
    return error;
  }

  @Override
  public void onClick(View view) {
    // No click is handled without an interaction listener, not even an offline error that has a
    // refresh listener set.
    if (interactionListener != null) {
      if (error == AppConstants.DataError.SESSION_ERROR) {
        interactionListener.onAction();
      } else if (offlineListener != null && error == AppConstants.DataError.OFFLINE_ERROR) {
        offlineListener.onRefresh();
      } else {
        interactionListener.onDismiss();
      }
    }
  }

  public void setError(Enum error) {
    this.error = error;
    if (error == null) {
      setVisibility(View.GONE);
    } else {
      setVisibility(View.VISIBLE);

      if (error == AppConstants.DataError.SESSION_ERROR) {
        messageView.setText(R.string.session_expired_text);
        actionButton.setText(R.string.common_signin_button_text);
      } else if (error == AppConstants.DataError.NETWORK_ERROR) {
        messageView.setText(R.string.error_network);
        actionButton.setText(R.string.try_again);
      } else if (error == AppConstants.DataError.OFFLINE_ERROR) {
        messageView.setText(R.string.error_offline);
        actionButton.setText(R.string.action_open_wifi_settings);
      } else {
        messageView.setText(R.string.unexpected_error_loading);
        actionButton.setText(R.string.try_again);
      }
    }
  }

  public void setErrorInteractionListener(ActionListener interactionListener) {
    this.interactionListener = interactionListener;
  }

  public void setOfflineErrorInteractionListener(RefreshListener offlineListener) {
    this.offlineListener = offlineListener;
  }
}
