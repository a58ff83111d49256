/*
 * Holds the observable transaction type and category id that transaction screens bind to and turns
 * them into a query map. Subclasses in this package read these package-private fields and call
 * buildFilters whenever they query.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import lombok.Getter;

public class TransactionFilterViewModel extends ViewModel {
    @Getter
    ObservableField<String> transactionType = new ObservableField<>();

    // "Income" maps to "Inflow", every other type to "Outflow"
    public String getFlowLabel() {
        if (transactionType.get() == null) {
            return null;
        }
        return transactionType.get().equalsIgnoreCase("Income") ? "Inflow" : "Outflow";
    }

    /**
     * A key is added only when its filter is set. "Income" gives paymentType INFLOW, any other
     * type except "All Transactions" gives OUTFLOW, and with neither filter set the map is empty.
     */
    HashMap<String, String> buildFilters() {
        HashMap<String, String> params = new HashMap<>();
        if (categoryId.get() != null && !categoryId.get().isEmpty()) {
            params.put("paymentCategoryId", categoryId.get());
        }

        if (transactionType.get() != null && !transactionType.get().equalsIgnoreCase("All Transactions")) {
            String flowLabel = getFlowLabel();
            params.put("paymentType", flowLabel != null ? flowLabel.toUpperCase() : flowLabel);
        }

        return params;
    }

    @Getter
    ObservableField<String> categoryId = new ObservableField<>();
}
