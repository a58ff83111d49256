package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The type the category adapter holds for payment_category_list_item; the views and the category
 * come from AbstractPaymentCategoryBinding.
 */
public abstract class PaymentCategoryItemBinding extends AbstractPaymentCategoryBinding {
    protected PaymentCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardDetails, CardView cardView, LinearLayout innerContainer, TextView categoryTypeText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount, cardDetails, cardView, innerContainer, categoryTypeText, nameText);
    }
}
