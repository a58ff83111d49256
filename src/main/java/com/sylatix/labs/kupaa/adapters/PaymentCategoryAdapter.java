/*
 * Binds a list of PaymentCategory items to rows inflated from payment_category_list_item through
 * data binding. onCreateViewHolder inflates one binding per row, and onBindViewHolder passes the
 * category at that position to its holder, which hands it to the layout.
 */
package com.sylatix.labs.kupaa.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.PaymentCategoryItemBinding;
import com.sylatix.labs.kupaa.model.PaymentCategory;

import java.util.List;

public class PaymentCategoryAdapter extends RecyclerView.Adapter<PaymentCategoryAdapter.PaymentCategoryViewHolder> {

    private List<PaymentCategory> categories;

    public PaymentCategoryAdapter(List<PaymentCategory> categories) {
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentCategoryViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    public void setCategories(List<PaymentCategory> categories) {
        // Swaps the list reference only and sends no change notification, so the caller has to
        // notify the adapter for the rows to refresh.
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    @Override
    public PaymentCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PaymentCategoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.payment_category_list_item, parent, false);
        return new PaymentCategoryViewHolder(binding);
    }


    class PaymentCategoryViewHolder extends RecyclerView.ViewHolder {
        PaymentCategoryItemBinding binding;

        PaymentCategoryViewHolder(PaymentCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(PaymentCategory category) {
            binding.setCategory(category);
            // Forces the binding to apply now, so a recycled row shows the new category in this
            // frame rather than a stale one until the next binding pass.
            binding.executePendingBindings();
        }
    }
}
