/*
 * Base for a student list item binding; its constructor forwards only the binding component, root
 * view and local field count to ViewDataBinding, so it exposes no view fields and declares no
 * variables to set.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractStudentItemViewBinding extends ViewDataBinding {
    protected AbstractStudentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardDetails, CardView cardView, CircleImageView studentImage, LinearLayout innerContainer, TextView classStreamText, TextView outstandingBalanceText, TextView studentNameText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
