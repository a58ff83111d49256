/*
 * Abstract base that exposes the class-stream spinner and holds the StudentMoveViewModel that a
 * generated subclass binds into it. The ImageView passed to the constructor is accepted but not
 * kept in a field.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.classstream.viewmodel.StudentMoveViewModel;

public abstract class ClassStreamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner classStreamSpinner;

  /**
   * Set only through setModel, which in ClassStreamBindingImpl also marks the binding dirty.
   */
  protected StudentMoveViewModel model;

  protected ClassStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppCompatSpinner classStreamSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classStreamSpinner = classStreamSpinner;
  }

  public abstract void setModel(@Nullable StudentMoveViewModel model);
}
