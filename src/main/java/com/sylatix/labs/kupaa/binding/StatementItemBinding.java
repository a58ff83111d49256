/*
 * Fills one statement row from a StatementLineItem: date, description and an amount shown in
 * either the invoice or the payment column. setItem stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags, then uses the item's type and date to
 * choose which texts to show and how much top padding the row gets. Each of those choices is also
 * recorded as an extra bit in its local copy of the flags, and those bits decide whether the
 * amount and date are formatted at all.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.transients.StatementLineItem;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.Date;

public class StatementItemBinding extends StatementLineItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 means the item changed, 0x2 a full rebind; invalidateAll in the constructor replaces the
     * all-ones start value with 0x2.
     */
    private long dirtyFlags = -1L;

    public StatementItemBinding(DataBindingComponent _bindingComponent, View _root) {
        // No id map is given, so all five views, slots 0 to 4, are found through the layout's
        // tags.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private StatementItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 0 local fields, since the StatementLineItem is read directly, not observed.
        super(_bindingComponent, _root, 0,
                (LinearLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4]
        );

        this.container.setTag(null);
        this.invoiceAmountView.setTag(null);
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);
        this.paymentAmountView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is routed to setItem; other ids return false.
        if (5 == variableId) {
            setItem((StatementLineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No observable fields are bound here
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public void setItem(@Nullable StatementLineItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take a copy of the pending flags and clear them
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatementLineItem item = this.item;
        // Either 0x1 or 0x2 means the row must be recomputed; otherwise every output stays null
        // and no view is touched.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        boolean hideDate = false;
        String dateText = null;
        Date statementDate;
        boolean isInvoice;
        boolean isInvoiceItem;
        boolean noDate;
        String descriptionText;
        if (itemDirtyFlags != 0) {
            String typeText;
            if (item != null) {
                typeText = item.getStType();
                statementDate = item.getDate();
                descriptionText = item.getDescription();
            } else {
                typeText = null;
                statementDate = null;
                descriptionText = null;
            }
            if (typeText != null) {
                // contains is case-sensitive while the equalsIgnoreCase check is not;
                // "invoice_item" matches both, so isInvoice is also true for invoice items.
                isInvoice = typeText.contains("invoice");
                isInvoiceItem = typeText.equalsIgnoreCase("invoice_item");
            } else {
                isInvoice = false;
                isInvoiceItem = false;
            }
            // Remember which derived values are needed below
            if (itemDirtyFlags != 0) {
                dirtyFlags |= (isInvoice ? 0x200L : 0x100L);
            }
            // Bits 0x100 or 0x200, 0x400 or 0x800 and 0x40 or 0x80 record false or true for
            // isInvoice, isInvoiceItem and noDate.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (isInvoiceItem ? 0x800L : 0x400L);
            }
            // A null item leaves statementDate null, so noDate is true and the date is hidden.
            noDate = (statementDate == null);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (noDate ? 0x80L : 0x40L);
            }
        } else {
            descriptionText = null;
            statementDate = null;
            isInvoice = false;
            noDate = false;
            isInvoiceItem = false;
        }

        // The amount is only formatted when one of the amount views shows it
        String amountText;
        if ((dirtyFlags & 0x900L) != 0) {
            // 0x900 is 0x800 (invoice item) or 0x100 (not an invoice), the two cases where a
            // column shows the amount; type "invoice" gives 0x200 and 0x400, so formatting is
            // skipped. safeUnbox turns a null amount into zero.
            amountText = FormatUtils.formatAmountString(ViewDataBinding.safeUnbox(item != null ? item.getAmount() : null));
        } else {
            amountText = null;
        }

        long spacingDirtyFlags = dirtyFlags & 0x3L;
        float spacing;
        if (spacingDirtyFlags != 0) {
            // Undated rows and invoice items hide the date and get the default_spacing_null
            // padding; bits 0x8 and 0x20 record a hidden date, 0x4 and 0x10 a shown one.
            hideDate = (noDate || isInvoiceItem);
            if (spacingDirtyFlags != 0) {
                if (hideDate) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            spacing = container.getResources().getDimension(hideDate ? R.dimen.default_spacing_null : R.dimen.default_spacing_small);
        } else {
            spacing = 0.0F;
        }

        long bindDirtyFlags = 0x3L & dirtyFlags;
        String paymentAmountText;
        if (bindDirtyFlags != 0) {
            // Invoices hide the payment amount, only invoice items show the invoice amount
            paymentAmountText = isInvoice ? "" : amountText;
            // Examples: type "payment" puts the formatted amount in the payment column and empties
            // the invoice column; "invoice_item" does the reverse; "invoice" empties both.
            if (!isInvoiceItem) {
                amountText = "";
            }
        } else {
            amountText = null;
            paymentAmountText = null;
        }

        // The date is formatted only when 0x10 says it is shown, so a hidden or null date never
        // reaches the formatter.
        String formattedDate = (dirtyFlags & 0x10L) != 0 ? FormatUtils.formatDateWithPattern(statementDate, "MMM dd, yyyy") : null;
        if (bindDirtyFlags != 0) {
            dateText = hideDate ? "" : formattedDate;
        }

        if (bindDirtyFlags != 0) {
            // Padding and all four texts are set together whenever the item changed or a full
            // rebind ran.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(container, spacing);
            TextViewBindingAdapter.setText(invoiceAmountView, amountText);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(descriptionView, descriptionText);
            TextViewBindingAdapter.setText(paymentAmountView, paymentAmountText);
        }
    }

}
