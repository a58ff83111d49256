/*
 * Supplies the shared row creation and statement binding for the paginated statement adapters.
 * Subclasses return view types from getItemViewType, and onCreateViewHolder turns 1 into a
 * statement row, 2 into an error row and anything else into a progress row. The subclasses then
 * bind each row by checking its holder class. StatementViewHolder accepts either statement model
 * and funnels both into one private method, so the two lists render alike.
 */
package com.sylatix.labs.kupaa.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.TransactionItemBinding;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.sdk.model.PaymentsStatement;
import com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatement;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.viewmodel.viewholder.ErrorViewHolder;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public abstract class StatementAdapterBase extends PaginatedAdapter {

    /**
     * Handed to every error row created here; it stays null unless a subclass or other code in
     * this package assigns it.
     */
    ActionListener retryListener = null;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 1) {
            // Inflated without the parent, so layout attributes on the item's root are not
            // resolved against the RecyclerView.
            TransactionItemBinding binding = TransactionItemBinding.inflate(inflater);

            viewHolder = new StatementViewHolder(binding);

        } else if (viewType == 2) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error, parent, false);
            viewHolder = new ErrorViewHolder(root, retryListener);
        } else {
            View root = inflater.inflate(R.layout.progressbar_item, parent, false);
            viewHolder = new ProgressViewHolder(root);
        }

        return viewHolder;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public ProgressViewHolder(View root) {
            super(root);
            // Looks up the spinner by id; if progressbar_item lacks progressBar1, this field is
            // null and binding a progress row throws.
            progressBar = root.findViewById(R.id.progressBar1);
        }
    }


    public static class StatementViewHolder extends RecyclerView.ViewHolder {

        TransactionItemBinding binding;
        private final ColorStateList defaultAmountColors;

        StatementViewHolder(TransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured before any bind changes the color, so a row recycled from an Income or
            // Expense entry can be reset for other statement types.
            this.defaultAmountColors = binding.amountView.getTextColors();
        }

        private void bindStatement(String description, BigDecimal amount, DateTime paymentDate, String category, String statementType) {
            binding.descriptionView.setText(description);
            binding.amountView.setText(FormatUtils.formatDecimal(amount));
            // Uses Joda's DateTime.toString pattern formatting; a null date throws here.
            binding.dateView.setText(paymentDate.toString("MMM dd, yyyy"));
            binding.categoryView.setText(category);
            Context context = binding.amountView.getContext();
            // Color changes only for "Income" and "Expense". Other types get the view's original
            // color.
            if (statementType.equals("Income")) {
                binding.amountView.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
            } else if (statementType.equals("Expense")) {
                binding.amountView.setTextColor(context.getResources().getColor((android.R.color.holo_red_light)));
            } else {
                binding.amountView.setTextColor(defaultAmountColors);
            }
        }

        void bind(PaymentsStatement statement) {
            // Both overloads pass the same five values in the same order, so both statement kinds
            // render identically.
            bindStatement(statement.getDescription(), statement.getAmount(), statement.getPaymentDate(), statement.getCategory(), statement.getStatementType());
        }

        void bind(ReportsMobileAccountsStatement statement) {
            bindStatement(statement.getDescription(), statement.getAmount(), statement.getPaymentDate(), statement.getCategory(), statement.getStatementType());
        }
    }
}
