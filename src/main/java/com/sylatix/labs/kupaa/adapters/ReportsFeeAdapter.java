/*
 * Displays fee report entries as rows showing a student's name, class level and current balance.
 * setFees replaces the list and notifies the adapter, and getItemCount treats a null list as
 * empty, so the adapter can be created before data arrives.
 */
package com.sylatix.labs.kupaa.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.binding.FeeReportItemBinding;
import com.sylatix.labs.kupaa.sdk.model.ReportsReportFee;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.List;

public class ReportsFeeAdapter extends RecyclerView.Adapter<ReportsFeeAdapter.FeeViewHolder> {

    private List<ReportsReportFee> fees;

    public ReportsFeeAdapter(List<ReportsReportFee> fees) {
        this.fees = fees;
    }

    @Override
    public void onBindViewHolder(@NonNull FeeViewHolder holder, int position) {
        holder.bind(fees.get(position));
    }

    public void setFees(List<ReportsReportFee> fees) {
        this.fees = fees;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (fees == null) ? 0 : fees.size();
    }

    @NonNull
    @Override
    public FeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without the parent, so layout attributes on the item's root are not resolved
        // against the RecyclerView.
        FeeReportItemBinding binding = FeeReportItemBinding.inflate(inflater);

        return new FeeViewHolder(binding);
    }

    class FeeViewHolder extends RecyclerView.ViewHolder {
        FeeReportItemBinding binding;

        FeeViewHolder(FeeReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ReportsReportFee reportFee) {

            // Each bind overwrites all three text fields, so a recycled row carries nothing over
            // from its previous entry.
            binding.nameView.setText(reportFee.getStudentName());
            binding.levelView.setText(reportFee.getClassLevel());
            binding.balanceView.setText(FormatUtils.formatDecimal(reportFee.getCurrentBalance()));
        }
    }
}
