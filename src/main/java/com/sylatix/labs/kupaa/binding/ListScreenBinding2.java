/*
 * Abstract base for a payment statements list screen binding. It holds an action button, a title,
 * error and loading views, the item list, two spinners and four labels as final public fields,
 * plus the PaymentStatementsViewModel the subclass binds. The constructor stores references only
 * and passes the root and local field count to ViewDataBinding. setDataModel is abstract, so a
 * subclass decides how the model reaches the views.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.viewmodel3.PaymentStatementsViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final RecyclerView itemList;
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    /**
     * Null until setDataModel receives a model; protected so the subclass can read it when
     * binding.
     */
    protected PaymentStatementsViewModel mDataModel;

    protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button actionButton,
                                 TextView titleText,
                                 ErrorView errorView,
                                 LoadingView loadingView,
                                 RecyclerView itemList,
                                 AppCompatSpinner firstSpinner,
                                 AppCompatSpinner secondSpinner,
                                 TextView firstHeaderLabel,
                                 TextView secondHeaderLabel,
                                 TextView thirdHeaderLabel,
                                 TextView firstLabel,
                                 TextView secondLabel,
                                 TextView thirdLabel,
                                 TextView fourthLabel) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.itemList = itemList;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    /**
     * Null is allowed by the annotation.
     */
    public abstract void setDataModel(@Nullable PaymentStatementsViewModel dataModel);
}
