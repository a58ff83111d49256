/*
 * A layout with no state whose every constructor inflates the loading layout into itself. It
 * implements the click listener interface, but its onClick has an empty body.
 */
package com.sylatix.labs.kupaa.views.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylatix.cp.edu.kupaa.R;

public class LoadingView extends RelativeLayout implements View.OnClickListener {

  public LoadingView(Context context) {
    super(context);
    setupView();
  }

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupView();
  }

  public LoadingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setupView();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP) public LoadingView(Context context, AttributeSet attrs, int defStyle, int resId) {
    super(context, attrs, defStyle, resId);
    setupView();
  }

  private void setupView() {
    // Passing this as the root attaches the inflated views as children of this view.
    RelativeLayout.inflate(getContext(), R.layout.loading_layout, this);
  }

  @Override public void onClick(View view) {

  }
}
