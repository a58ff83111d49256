/*
 * Renders savings-account statement lines, turning each transaction into an id, a creation date, a
 * rewritten description and a credit or debit amount. The accountId given at construction decides
 * which column each amount fills: when it is non-empty, amounts land in the column matching their
 * type; otherwise the two columns are swapped. The adapter has no setter, so the list passed to
 * the constructor is the one displayed.
 */
package com.sylatix.labs.kupaa.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.binding.SavingStatementItemBinding;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStatementItemResponse;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SavingStatementAdapter extends RecyclerView.Adapter<SavingStatementAdapter.SavingStatementViewHolder> {
    private List<SavingAccountStatementItemResponse> statements;

    /**
     * Only its emptiness is read, through StringUtils.isEmpty, which treats null and an empty
     * string alike.
     */
    String accountId;

    public SavingStatementAdapter(List<SavingAccountStatementItemResponse> statements, String accountId) {
        this.statements = statements;
        this.accountId = accountId;
    }

    @Override
    public void onBindViewHolder(@NonNull SavingStatementViewHolder holder, int position) {
        holder.bind(statements.get(position));
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    @NonNull
    @Override
    public SavingStatementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SavingStatementItemBinding binding = SavingStatementItemBinding.inflate(inflater);
        return new SavingStatementViewHolder(binding);
    }


    class SavingStatementViewHolder extends RecyclerView.ViewHolder {
        SavingStatementItemBinding binding;

        SavingStatementViewHolder(SavingStatementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Rewrites the first CASH_IN or CASH_OUT prefix up to and including the next hyphen; for
         * example, "CASH_IN X-rest" becomes "Deposit:rest". Text with neither marker yields an
         * empty string, and a null info throws on contains.
         */
        private String formatTransactionInfo(String info) {
            String formatted = "";
            if (info.contains("CASH_IN")) {
                formatted = info.replaceFirst("CASH_IN[^-]*-", "Deposit:");
                // Every remaining "Withdrawal" is stripped from deposit text only; CASH_OUT text
                // keeps it.
                formatted = formatted.replace("Withdrawal", "");
            } else if (info.contains("CASH_OUT")) {
                formatted = info.replaceFirst("CASH_OUT[^-]*-", "Withdrawal:");
            }

            return formatted;
        }

        void bind(SavingAccountStatementItemResponse response) {
            binding.transactionIdView.setText(response.getTransactionId());
            binding.createdView.setText(FormatUtils.formatDate(response.getCreated()));
            binding.infoView.setText(formatTransactionInfo(response.getTransactionInfo()));

            // A null transaction type throws from the switch itself, and any type other than CR or
            // DR throws IllegalStateException, failing the bind.
            switch (response.getTransactionType()) {
                case "CR":
                    // With a non-empty accountId, a CR amount goes in the credit column with a
                    // zero debit. With an empty accountId, the same amount goes in the debit
                    // column instead.
                    if (!StringUtils.isEmpty(accountId)) {
                        binding.creditView.setText(FormatUtils.formatDecimal(response.getAmount()));
                        binding.debitView.setText(FormatUtils.formatAmount(0.00));
                    } else {
                        binding.debitView.setText(FormatUtils.formatDecimal(response.getAmount()));
                        binding.creditView.setText(FormatUtils.formatAmount(0.00));
                    }

                    break;
                case "DR":
                    // DR mirrors CR: the amount goes in the debit column when accountId is
                    // non-empty and in the credit column otherwise, and the other column shows a
                    // formatted zero.
                    if (!StringUtils.isEmpty(accountId)) {
                        binding.creditView.setText(FormatUtils.formatAmount(0.00));
                        binding.debitView.setText(FormatUtils.formatDecimal(response.getAmount()));
                    } else {
                        binding.creditView.setText(FormatUtils.formatDecimal(response.getAmount()));
                        binding.debitView.setText(FormatUtils.formatAmount(0.00));
                    }

                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + response.getTransactionType());
            }
        }
    }
}
