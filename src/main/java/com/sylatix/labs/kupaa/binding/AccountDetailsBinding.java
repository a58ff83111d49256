/*
 * Abstract binding base for the account details layout that holds a ReportViewModel and exposes a
 * chosen set of the supplied views as public final fields under screen-specific names. A subclass
 * passes every view through the constructor and implements setViewModel to store the model in
 * mViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.viewmodel.ReportViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class AccountDetailsBinding extends ViewDataBinding {
    // variables
    protected ReportViewModel mViewModel;
    // views
    public final ErrorView errorView;
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutFooter;
    public final LoadingView loadingView;
    public final TextView balanceText;
    public final AppCompatButton endDateButton;
    public final TextView totalInflowText;
    public final TextView totalOutflowText;
    public final TextView paidSchoolFeesText;
    public final TextView balanceSchoolFeesText;
    
    /**
     * Views arrive under layout-oriented parameter names and are stored under screen names:
     * titleText becomes balanceText, buttonTertiary becomes endDateButton, and summaryOneOne to
     * summaryFourOne become the total inflow, total outflow, paid school fees and school fee
     * balance texts in that order.
     */
    protected AccountDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            ScrollView detail, LinearLayout summaryLayout, LinearLayout buttonLayout,
            ErrorView errorView, AppCompatButton buttonPrimary,
            TextView imageOne, AppCompatButton buttonSecondary,
            ScrollView scrollView, LinearLayout layoutContent, LinearLayout layoutFooter,
            LoadingView loadingView, TextView titleText,
            LinearLayout summaryLine, TextView imageTwo,
            AppCompatButton buttonTertiary, TextView imageThree,
            TextView summaryOneOne, TextView summaryTwoOne, TextView summaryThreeOne,
            TextView summaryFourOne) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.loadingView = loadingView;
        this.balanceText = titleText;
        this.endDateButton = buttonTertiary;
        this.totalInflowText = summaryOneOne;
        this.totalOutflowText = summaryTwoOne;
        this.paidSchoolFeesText = summaryThreeOne;
        this.balanceSchoolFeesText = summaryFourOne;
    }
    
    public abstract void setViewModel(ReportViewModel viewModel);
}
