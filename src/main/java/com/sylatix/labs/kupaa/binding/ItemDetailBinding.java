/*
 * Abstract base for a class stream detail binding. It keeps four buttons, three layouts and three
 * labels as final public fields, plus a ClassStreamDetailViewModel for the subclass to bind. The
 * constructor only stores references and passes the root and local field count to ViewDataBinding;
 * setDataModel is left to the subclass.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamDetailViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    /**
     * Null until setDataModel is given a model; protected so the subclass can read it when
     * binding.
     */
    protected ClassStreamDetailViewModel mDataModel;

    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button firstButton, Button secondButton, Button thirdButton,
                                Button fourthButton,
                                Button classButton,
                                CardView detailsCard,
                                LinearLayout firstLayout,
                                TextView headerLabel,
                                LinearLayout secondLayout,
                                LinearLayout thirdLayout,
                                TextView firstLabel,
                                TextView secondLabel,
                                TextView thirdLabel) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * Null is allowed by the annotation.
     */
    public abstract void setDataModel(@Nullable ClassStreamDetailViewModel dataModel);
}
