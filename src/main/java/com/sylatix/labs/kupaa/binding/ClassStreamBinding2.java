/*
 * Abstract data-binding base for a view that shows one ClassStream. A subclass passes the inflated
 * views to the constructor, which keeps the three text views as public fields. It also declares
 * setClassStream for subclasses, alongside the protected classStream field where they can keep the
 * model.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.model.ClassStream;

public abstract class ClassStreamBinding2 extends ViewDataBinding {

  public abstract void setClassStream(ClassStream classStream);

  public final TextView nameView;

  public final TextView countView;

  public final TextView detailView;

  protected ClassStream classStream;

  protected ClassStreamBinding2(Object bindingComponent, View root, int localFieldCount,
      LinearLayout buttonLayout, CardView cardView, LinearLayout counsellingRecommendationsLayout,
      TextView nameView, TextView countView, TextView detailView) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = nameView;
    this.countView = countView;
    this.detailView = detailView;
  }
}
