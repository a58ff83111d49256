/*
 * Lists payment records; while the list is null or empty, a single progress row or a single error
 * row takes its place. setShowProgress and setLoadState choose the placeholder, and getItemCount
 * and getItemViewType read the same flags, so the caller sets them and then notifies the adapter.
 * View type 1 is a payment row and 2 is a progress row held in an EmptyViewHolder. Type 3 is an
 * error row whose ErrorViewHolder gets the retry listener passed to the constructor.
 */
package com.sylatix.labs.kupaa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.PaymentItemBinding;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.sdk.model.PaymentResponse;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.viewmodel.viewholder.EmptyViewHolder;
import com.sylatix.labs.kupaa.viewmodel.viewholder.ErrorViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PaymentResponseAdapter extends RecyclerView.Adapter {

    private List<PaymentResponse> payments;
    /**
     * Handed to every error row this adapter creates, so the retry action stays the same for the
     * adapter's lifetime.
     */
    private final ActionListener retryListener;
    private Enum loadState;
    private boolean showProgress;


    public PaymentResponseAdapter(List<PaymentResponse> payments, ActionListener retryListener) {
        this.payments = payments;
        this.retryListener = retryListener;
    }

    public void setLoadState(Enum loadState) {
        this.loadState = loadState;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public int getItemCount() {
        if (this.payments == null || this.payments.isEmpty()) {
            // An empty list shows one placeholder row only while progress or an error is pending;
            // for example, showProgress false and loadState null gives 0 rows.
            return (showProgress || loadState != null) ? 1 : 0;
        } else {
            return payments.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 1;

        // Placeholders apply only at position 0 of an empty list. Progress wins over an error when
        // both are set, giving type 2.
        if (position == 0 && (payments == null || payments.isEmpty())) {
            if (showProgress) {
                viewType = 2;
            } else if (loadState != null) {
                viewType = 3;
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PaymentViewHolder) {
            PaymentViewHolder vh = (PaymentViewHolder) holder;

            // The bounds check leaves the row untouched, rather than throwing, when the position
            // is past the end of the list.
            if (payments != null && payments.size() > position) {
                PaymentResponse payment = payments.get(position);
                vh.bind(payment);
            }
        } else if (holder instanceof ErrorViewHolder) {
            ErrorViewHolder errorHolder = (ErrorViewHolder) holder;
            errorHolder.bind(loadState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == 3) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root = inflater.inflate(R.layout.item_error, parent, false);
            viewHolder = new ErrorViewHolder(root, retryListener);
        } else if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root = inflater.inflate(R.layout.progressbar_item, parent, false);
            viewHolder = new EmptyViewHolder(root);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PaymentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fee_payment_item_view, parent, false);
            viewHolder = new PaymentViewHolder(binding);
        }
        return viewHolder;
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {

        PaymentItemBinding binding;

        PaymentViewHolder(PaymentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(PaymentResponse response) {
            // A new formatter is built on each bind, using the device locale for the abbreviated
            // month name, followed by a two-digit day and a four-digit year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            // With no payment date the date view is cleared.
            if (response.getPaymentDate() != null) {
                binding.dateView.setText(simpleDateFormat.format(response.getPaymentDate().toDate()));
            } else {
                binding.dateView.setText("");
            }

            binding.modeView.setText(response.getPaymentMode());
            // The mode string is shown as given; the amount goes through
            // FormatUtils.formatDecimal.
            binding.amountView.setText(FormatUtils.formatDecimal(response.getAmount()));
        }
    }
}
