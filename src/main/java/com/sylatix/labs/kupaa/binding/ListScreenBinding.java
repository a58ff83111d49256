/*
 * Abstract binding for a school fees report list screen backed by a SchoolFeesReportViewModel. It
 * exposes the error and loading views, the RecyclerView, the retry button and the title, subtitle
 * and footer text views to callers and subclasses.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.viewmodel3.SchoolFeesReportViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can keep the model passed to setViewModel; it stays null until then.
     */
    protected SchoolFeesReportViewModel viewModel;
    public final ErrorView errorView;
    public final TextView titleText;
    public final LoadingView loadingView;
    public final TextView subtitleText;
    public final AppCompatButton retryButton;
    public final RecyclerView itemList;
    public final TextView footerText;

    protected ListScreenBinding(Object bindingComponent, View root
        , int localFieldCount
        , android.widget.Button backButton
        , com.sylatix.labs.kupaa.views.custom.ErrorView errorView
        , android.widget.TextView titleText
        , com.sylatix.labs.kupaa.views.custom.LoadingView loadingView
        , android.widget.LinearLayout messageInclude
        , android.widget.TextView messageText
        , androidx.appcompat.widget.AppCompatButton retryButton
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView footerText
        ) {
        // localFieldCount sizes the table of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.titleText = titleText;
        this.loadingView = loadingView;
        // The messageText view is exposed under the name subtitleText.
        this.subtitleText = messageText;
        this.retryButton = retryButton;
        this.itemList = itemList;
        this.footerText = footerText;
    }
    public abstract void setViewModel(com.sylatix.labs.kupaa.viewmodel3.SchoolFeesReportViewModel viewModel);
}
