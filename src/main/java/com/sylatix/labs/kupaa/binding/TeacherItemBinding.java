/*
 * Abstract base for a teacher list item binding. It keeps the profile image, the attendance
 * spinner and two text views, and holds the Teacher a subclass renders. Of the nine views passed
 * to the constructor, only four are stored; the card, the three layouts and the arrow are dropped.
 * getTeacher returns whatever setTeacher last stored, which may be null.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.model.Teacher;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TeacherItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatSpinner attendanceSpinner;

  @NonNull
  public final TextView idNumberText;

  @NonNull
  public final TextView nameText;

  /**
   * Written by the subclass's setTeacher before it requests a rebind.
   */
  protected Teacher teacher;

  protected TeacherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardDetails, CardView cardView, CircleImageView profileImage,
      LinearLayout innerContainer, LinearLayout nameLayout, AppCompatSpinner attendanceSpinner,
      ImageView teacherProceedArrow, TextView idNumberText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.attendanceSpinner = attendanceSpinner;
    this.idNumberText = idNumberText;
    this.nameText = nameText;
  }

  public abstract void setTeacher(@Nullable Teacher teacher);

  @Nullable
  public Teacher getTeacher() {
    return teacher;
  }
}
