/*
 * Holds the five text views of one savings statement row and inflates the mini_statement_list_item
 * layout for it; both inflate methods end in ViewDataBinding.inflateInternal, which builds the
 * concrete binding for that layout and fills these fields through the constructor.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

/**
 * Binding for one savings statement row (mini_statement_list_item): five text views and no
 * variables.
 */
public abstract class SavingStatementItemBinding extends ViewDataBinding {

    public final TextView transactionIdView;
    public final TextView createdView;
    public final TextView infoView;
    public final TextView creditView;
    public final TextView debitView;

    protected SavingStatementItemBinding(Object obj, View view, int i, TextView transactionIdView, TextView createdView,
                                         TextView infoView, TextView creditView, TextView debitView) {
        super(obj, view, i);
        this.transactionIdView = transactionIdView;
        this.createdView = createdView;
        this.infoView = infoView;
        this.creditView = creditView;
        this.debitView = debitView;
    }

    /**
     * Uses the default binding component held by DataBindingUtil, which stays null unless one was
     * set there.
     */
    public static SavingStatementItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavingStatementItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false leaves the row detached and ignores its root
        // layout params, so the caller must add the returned root view itself.
        return (SavingStatementItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mini_statement_list_item, null, false, obj);
    }
}
