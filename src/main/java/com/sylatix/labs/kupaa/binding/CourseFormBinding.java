/*
 * Abstract base for a form binding that exposes four views and a TeacherAttendanceViewModel slot
 * for a generated subclass. The constructor's parameter names differ from the fields they fill:
 * titleText becomes dateView, nameInput becomes absentReasonInput, formContainer becomes container
 * and labelText becomes nameView. Callers must therefore pass the views in parameter order.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherAttendanceViewModel;

public abstract class CourseFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final EditText absentReasonInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  /**
   * Holds whatever a subclass stores through setViewModel; nothing in this class reads it.
   */
  protected TeacherAttendanceViewModel mViewModel;

  protected CourseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText nameInput, LinearLayout formContainer, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = titleText;
    this.absentReasonInput = nameInput;
    this.container = formContainer;
    this.nameView = labelText;
  }

  public abstract void setViewModel(@Nullable TeacherAttendanceViewModel viewModel);
}
