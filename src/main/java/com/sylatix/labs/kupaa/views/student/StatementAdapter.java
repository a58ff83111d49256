/*
 * Builds a RecyclerView list for a statement: a first row, the line items, then a footer that
 * receives the whole item list. State comes from setErrorType, setItems and setLoading. These
 * setters only store values, so the caller must notify the adapter for a change to appear.
 * getItemCount and getItemViewType decide the rows from that state, and onCreateViewHolder and
 * onBindViewHolder inflate and fill them. The error row gets the retry listener passed to the
 * constructor.
 */
package com.sylatix.labs.kupaa.views.student;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.viewmodel.viewholder.ErrorViewHolder;
import com.sylatix.labs.kupaa.adapters.StatementAdapterBase.ProgressViewHolder;
import com.sylatix.labs.kupaa.binding.ItemHeaderBinding;
import com.sylatix.labs.kupaa.binding.StatementLineItemBinding;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.presentation.student.BalanceViewModel;
import com.sylatix.labs.kupaa.model.transients.StatementLineItem;

import java.util.List;

public class StatementAdapter extends RecyclerView.Adapter {

    private List<StatementLineItem> items;
    private Enum errorType = null;
    private boolean loading = false;
    private ActionListener retryListener = null;

    public StatementAdapter(ActionListener actionListener){
        retryListener = actionListener;
    }

    public void setErrorType(Enum errorType) {
        this.errorType = errorType;
    }

    public void setItems(List<StatementLineItem> items){
        this.items = items;
    }

    public void setLoading(boolean loading){
        this.loading = loading;
    }

    @Override
    public int getItemCount() {
        // With three items the count is 5: row 0 is the first row, rows 1 to 3 are line items and
        // row 4 is the footer.
        if(items != null && items.size() != 0){
            return 2 + items.size();
        }
        // While loading with no items, the list is only the progress row.
        if(loading) {
            return 1;
        }
        // With no items and not loading, there are two rows: the header or error row, and the
        // empty row.
        return 2;
    }


    // view types: 1 header, 2 line item, 3 footer, 4 progress, 5 error, 6 empty
    @Override
    public int getItemViewType(int position) {

        if(position == 0){
            // Loading outranks an error at row 0, and an error outranks the header. This holds
            // even when items exist, so the line items and footer still follow.
            if (loading) {
                return 4;
            } else if (errorType != null) {
                return 5;
            } else {
                return 1;
            }
        } else if (position == 1 && !loading && (items == null || items.size() == 0)){
            return 6;
        } else if (position == getItemCount() - 1) {
            return 3;
        }

        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LineItemViewHolder) {
            ((LineItemViewHolder) holder).binding.setItem(items.get(position - 1));
        } else if(holder instanceof FooterViewHolder){
            ((FooterViewHolder) holder).binding.setItem(new BalanceViewModel(items));
        } else if (holder instanceof ErrorViewHolder) {
            ((ErrorViewHolder) holder).bind(errorType);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        if (viewType == 2) {
            StatementLineItemBinding listItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_statement_line_item, parent, false);

            viewHolder = new LineItemViewHolder(listItemBinding);

        } else if (viewType == 1) {
            View _view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statement_header, parent, false);
            viewHolder = new HeaderViewHolder(_view);
        } else if (viewType == 6) {
            View _view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
            viewHolder = new EmptyViewHolder(_view);
        } else if (viewType == 5) {
            View _view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error, parent, false);
            ErrorViewHolder errorViewHolder = new ErrorViewHolder(_view, retryListener);
            viewHolder = errorViewHolder;
        } else if (viewType == 4) {
            View _view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            viewHolder = new ProgressViewHolder(_view);
        } else {
            ItemHeaderBinding footerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_statement_footer, parent, false);
            viewHolder = new FooterViewHolder(footerViewBinding);
        }

        return viewHolder;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class LineItemViewHolder extends RecyclerView.ViewHolder {
        private final StatementLineItemBinding binding;

        public LineItemViewHolder(StatementLineItemBinding layoutBinding) {
            super(layoutBinding.container);
            binding = layoutBinding;
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        private final ItemHeaderBinding binding;

        public FooterViewHolder(ItemHeaderBinding layoutBinding) {
            super(layoutBinding.container);
            binding = layoutBinding;
        }
    }
}
