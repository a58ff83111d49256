/*
 * Base for a payment category list item: keeps the category type and name text views that a
 * subclass fills, plus the PaymentCategory to show. It leaves setCategory abstract, so each
 * subclass decides how a new category is stored and how its rebind is scheduled.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.model.PaymentCategory;

public abstract class AbstractPaymentCategoryBinding extends ViewDataBinding {
    protected PaymentCategory mPaymentCategory;

    protected AbstractPaymentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardDetails, CardView cardView, LinearLayout innerContainer, TextView categoryTypeText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.categoryTypeText = categoryTypeText;
        this.nameText = nameText;
    }

    public abstract void setCategory(PaymentCategory item);

    public final TextView categoryTypeText;
    public final TextView nameText;
}
