/*
 * Derives an outstanding balance from statement line items and publishes it as display text for
 * data binding.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.model.transients.StatementLineItem;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.List;

public class BalanceViewModel extends ViewModel {

    public ObservableField<String> balance = new ObservableField<>();

    public BalanceViewModel(List<StatementLineItem> statements){
        updateBalance(statements);
    }

    /**
     * Invoice items add and receipts subtract, matched in any case; other types are ignored. For
     * example, invoices of 500 and 300 with a receipt of 200 give 600. A null list leaves the
     * previous text in place.
     */
    public void updateBalance(List<StatementLineItem> statements){
        if (statements != null){
            double outstanding = 0.0;
            for (StatementLineItem item:statements) {
                if (item.getStType().equalsIgnoreCase("invoice_item")){
                    outstanding += item.getAmount();
                }else if (item.getStType().equalsIgnoreCase("receipt")){
                    outstanding -= item.getAmount();
                }
            }
            balance.set("Outstanding Balance " + FormatUtils.formatAmount(outstanding));
        }
    }
}
