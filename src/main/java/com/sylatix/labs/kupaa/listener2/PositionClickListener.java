/*
 * Click listener bound to one fixed list position: each click forwards that position and the
 * clicked view to the callback, so one callback can serve many rows.
 */
package com.sylatix.labs.kupaa.listener2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  final PositionClickCallback callback;

  final int position;

  public PositionClickListener(PositionClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    callback.onItemClick(position, view);
  }

  public interface PositionClickCallback {
    void onItemClick(int position, View view);
  }
}
