/*
 * Declares the base binding for a list screen: three buttons, an error view, a loading view, a
 * RecyclerView, two relative layouts, a button bar and a scroll view, plus a protected
 * ClassFeeStructureItemsViewModel slot. Subclasses must implement setViewModel. Each view is a
 * public final field set once in the constructor, so callers can reach the widgets directly but
 * cannot swap them.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureItemsViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class AbstractClassListBinding extends ViewDataBinding {

    public abstract void setViewModel(ClassFeeStructureItemsViewModel vm);

    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    public final LinearLayout buttonBar;
    public final RelativeLayout searchLayout;
    public final LoadingView loadingView;
    public final ScrollView scrollView;

    protected ClassFeeStructureItemsViewModel viewModel;

    /**
     * The argument order differs from the field order: fButton, sButton and tButton become the
     * three buttons, tabLayout becomes buttonBar, main becomes contentLayout, and filterScroll
     * becomes scrollView. A subclass must pass its views in this exact order.
     */
    protected AbstractClassListBinding(Object o, View root, int i, Button fButton, Button fourthButton,Button sButton, Button tButton, CardView search,
                                       ErrorView error, RecyclerView layoutRecyclerView,
                                       RelativeLayout main, LinearLayout layoutButtonBar, LinearLayout tabLayout,
                                       RelativeLayout searchLay, LoadingView loading, ScrollView filterScroll) {
        super(o, root, i);
        this.firstButton = fButton;
        this.secondButton = sButton;
        this.thirdButton = tButton;
        this.errorView = error;
        this.recyclerView = layoutRecyclerView;
        this.contentLayout = main;
        this.buttonBar = tabLayout;
        this.searchLayout = searchLay;
        this.loadingView = loading;
        this.scrollView = filterScroll;
    }
}
