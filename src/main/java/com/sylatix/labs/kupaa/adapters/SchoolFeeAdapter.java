/*
 * Lists school fee report entries through a data-bound search_item_layout row. reportType, fixed
 * at construction, decides whether rows show a details section or a footer section.
 * onCreateViewHolder applies that choice once per inflated row and bind only swaps the report
 * object, so the visibility stays fixed for the adapter's lifetime.
 */
package com.sylatix.labs.kupaa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.SchoolFeeReportBinding;
import com.sylatix.labs.kupaa.model.ReportsSchoolFee;

import java.util.List;

public class SchoolFeeAdapter extends RecyclerView.Adapter<SchoolFeeAdapter.SchoolFeeViewHolder> {

    private List<ReportsSchoolFee> fees;
    /**
     * Overwritten on each onCreateViewHolder, so it refers only to the most recently inflated row;
     * each holder keeps its own binding.
     */
    private SchoolFeeReportBinding binding;

    private String reportType;


    public SchoolFeeAdapter(String reportType, List<ReportsSchoolFee> fees) {
        this.fees = fees;
        this.reportType = reportType;
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolFeeViewHolder holder, int position) {
        holder.bind(fees.get(position));
    }

    /**
     * Refills the list passed to the constructor in place, so that list must be mutable and a
     * different instance from the argument.
     */
    public void replaceFees(List<ReportsSchoolFee> reportsSchoolFeeList) {
        fees.clear();
        fees.addAll(reportsSchoolFeeList);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return fees.size();
    }

    @NonNull
    @Override
    public SchoolFeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.search_item_layout, parent, false);

        // The match ignores case, so "DEFAULTREPORT" also selects the details layout. A null
        // reportType throws here.
        if (reportType.equalsIgnoreCase("defaultReport")) {
            binding.detailsContainer.setVisibility(View.VISIBLE);
            binding.footerContainer.setVisibility(View.GONE);
        } else {
            binding.detailsContainer.setVisibility(View.GONE);
            binding.footerContainer.setVisibility(View.VISIBLE);
        }
        return new SchoolFeeViewHolder(binding);
    }

    public class SchoolFeeViewHolder extends RecyclerView.ViewHolder {

        private final SchoolFeeReportBinding binding;

        SchoolFeeViewHolder(SchoolFeeReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ReportsSchoolFee reportsSchoolFee) {
            binding.setReport(reportsSchoolFee);
            // Applies the new report immediately, so a recycled row does not briefly show the
            // previous entry.
            binding.executePendingBindings();
        }
    }
}
