/*
 * Static setter that assigns MainActivity's view model factory from outside the activity.
 */
package com.sylatix.labs.kupaa.views;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class MainActivityFieldSetter {

  public static void setViewModelFactory(MainActivity mainActivity, ViewModelFactory viewModelFactory) {

    mainActivity.viewModelFactory = viewModelFactory;
  }
}
