/*
 * Groups fee structure items by funding name and student type and lays each group out as a header
 * row, the group's items, and a footer showing the group total. setItems rebuilds the group map
 * and refreshes the list. getItemCount, getItemViewType, getItemAt and getGroupAt each walk that
 * map in its iteration order and turn a flat position into a group and an offset, so they must
 * stay consistent with one another. View type 1 is an item, 2 a header, 3 a footer, and any other
 * value gets a progress row; remove clicks go to the ClassFeeItemRemoveListener.
 */
package com.sylatix.labs.kupaa.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.StudentFeesBinding;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.classstream.ClassFeeItemRemoveListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter used by fees recycler view
 *
 */
public class FeesAdapter extends RecyclerView.Adapter {
    private static final String TAG = "g";
    private ClassFeeItemRemoveListener listener;
    /**
     * When true, item rows hide their remove button; setHideActions does not refresh the list, so
     * the change shows only on rows bound afterwards.
     */
    private boolean hideActions = false;

    /**
     * Keyed by "fundingName#studentType". Positions depend on the map's iteration order, which
     * every position method reads the same way while the map is unchanged.
     */
    private HashMap<String, FeeGroup> groups;

    public FeesAdapter(List<ClassFeeStructureItem> items, ClassFeeItemRemoveListener listener) {
        this.listener = listener;
        groups = new HashMap<>();

        setItems(items);
    }

    /**
     * Called only for item rows. For each group it steps past the header, returns an item if the
     * remaining offset lies within the group, and otherwise skips the items and the footer.
     * Example: with groups of 2 and 3 items, position 5 becomes 4 after the first header; 4 is not
     * below 2, so it drops by 3 to 1. The second header step brings it to 0, which is below 3,
     * giving the second group's first item.
     */
    private ClassFeeStructureItem getItemAt(int index) {
        if (groups == null) {
            return null;
        }
        for (Map.Entry<String, FeeGroup> entry : groups.entrySet()) {
            // Group header will be added + 1 spot
            index--;

            int count = entry.getValue().getCount();
            if (index < count) {
                return entry.getValue().items.get(index);
            }

            // Footer will be located at + 1 spot
            index  -= count + 1;
        }

        return null;
    }

    /**
     * Walks the groups the same way as getItemAt but also accepts the footer slot, so headers and
     * footers both resolve to their group. Example: with groups of 2 and 3, position 4 (the second
     * header) becomes 3, fails 3 < 3 and drops to 0. The second header step makes it -1, which is
     * below 4, so the second group is chosen.
     */
    private FeeGroup getGroupAt(int index) {
        if (groups == null) {
            return null;
        }
        for (Map.Entry<String, FeeGroup> entry : groups.entrySet()) {
            // Group header will be added + 1 spot
            index--;

            int count = entry.getValue().getCount();
            if (index < count + 1) {
                return entry.getValue();
            }

            // Footer will be located at + 1 spot
            index  -= count + 1;
        }

        return null;
    }

    /**
     * Items with the same funding name and student type join one group in list order; the first
     * such item creates the group and the rest are appended to it.
     */
    public void setItems(List<ClassFeeStructureItem> items) {
        groups = new HashMap<>();
        // Group items to show the name and total amount per group
        if (!items.isEmpty()) {
            for (ClassFeeStructureItem item : items) {
                String tag = item.fundingName + "#" + item.studentType;

                if (!groups.containsKey(tag)) {
                    groups.put(item.fundingName + "#" + item.studentType, new FeeGroup(item));
                }
                else {
                    groups.get(tag).add2(item);
                }
            }
        }

        // A full refresh is used because regrouping can shift every position.
        notifyDataSetChanged();
    }

    public void setHideActions(boolean hide) {
        hideActions = hide;
    }

    @Override
    public int getItemCount() {
        if (groups == null) {
            return 0;
        }

        int count = 0;
        // Each group takes its item count plus two rows, one header and one footer; groups of 2
        // and 3 items give 4 + 5 = 9 rows.
        for (Map.Entry<String, FeeGroup> entry : groups.entrySet()) {
            count++; // +1 for header
            count += entry.getValue().getCount(); // + the items
            count++; // +1 for the footer
        }

        return count;
    }

    // 1 for normal
    // 2 for header
    // 3 for footer

    @Override
    public int getItemViewType(int position) {
        if (groups == null) {
            return 0;
        }

        // Keeps a running row index: the row at a group's start is its header, the rows up to
        // start + 1 + count are its items, and the next row is its footer. With groups of 2 and 3,
        // position 3 is not 0, the index grows to 3, 3 < 3 fails, and the index grows to 4, so 3 <
        // 4 marks it as the first group's footer.
        int index = 0;
        for (Map.Entry<String, FeeGroup> entry : groups.entrySet()) {
            if (position == index) {
                // This is the header
                return 2;
            }
            index++; // +1 for header
            index += entry.getValue().getCount(); // + the actual items
            if (position < index) {
                return 1;
            }
            index++; // +1 for the footer
            if (position < index) {
                return 3;
            }
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeeItemViewHolder) {
            ClassFeeStructureItem item = getItemAt(position);
            if (item != null) {
                FeeItemViewHolder feeHolder = (FeeItemViewHolder)holder;
                feeHolder.bind(item);

                StudentFeesBinding binding = feeHolder.binding;

                // The lambda captures the position and item from this bind, so the listener
                // receives the row's position as of its last bind.
                binding.removeButton.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onFeeItemRemove(position, item, view);
                    }
                });

                // Visibility is set on every bind because holders are recycled between rows.
                binding.removeButton.setVisibility(hideActions ? View.GONE : View.VISIBLE);
            }
            else {
                Log.d(TAG, "Error getting item" + position);
            }
        }
        else if (holder instanceof FeeHeaderViewHolder){
            FeeGroup group = getGroupAt(position);
            if (group != null) {
                ((FeeHeaderViewHolder) holder).headerView.setText(group.getTitle());
            }
        }
        else if (holder instanceof FeeFooterViewHolder){
            FeeGroup group = getGroupAt(position);
            if (group != null) {
                ((FeeFooterViewHolder) holder).bind(group);
            }
        }
        else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The codes match getItemViewType: 1 is an item row built through data binding, 2 a header
        // and 3 a footer; any other value, including 0, inflates the progress row.
        if (viewType == 1) {
            StudentFeesBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.student_fees_view, parent, false
            );
            holder = new FeeItemViewHolder(binding);

        }
        else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fee_header, parent, false);
            holder = new FeeHeaderViewHolder(view);
        }
        else if  (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fee_footer, parent, false);
            holder = new FeeFooterViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);
            holder = new ProgressViewHolder(view);
        }

        return holder;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar1);
        }
    }

    public static class FeeHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerView;

        FeeHeaderViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.headerName);
        }
    }

    public static class FeeFooterViewHolder extends RecyclerView.ViewHolder {
        TextView amountView;

        FeeFooterViewHolder(View itemView) {
            super(itemView);

            amountView = itemView.findViewById(R.id.fee_amount_text);
        }

        public void bind(FeeGroup group) {
            amountView.setText(FormatUtils.formatAmount(group.getTotalAmount()));
        }
    }

    static class FeeItemViewHolder extends RecyclerView.ViewHolder {
        StudentFeesBinding binding;

        FeeItemViewHolder(StudentFeesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ClassFeeStructureItem item) {
            binding.setItem(item);
        }
    }

    /**
     * Items sharing one funding name and student type; the first item added supplies the group's
     * title.
     */
    private class FeeGroup {
        List<ClassFeeStructureItem> items;

        FeeGroup(ClassFeeStructureItem item) {
            items = new ArrayList<>();
            items.add(item);
        }

        /**
         * Adds every item's amount to an int total; a group with no items totals 0.
         */
        public int getTotalAmount() {
            int total = 0;
            if (items != null) {
                for (ClassFeeStructureItem item : items) {
                    total += item.amount;
                }
            }

            return total;
        }

        /**
         * Appends to the group, creating the list first if it is absent.
         */
        void add2(ClassFeeStructureItem item) {
            if (items == null) {
                items = new ArrayList<>();
            }

            items.add(item);
        }

        public int getCount() {
            return (items == null) ? 0 : items.size();
        }

        /**
         * The constructor always adds one item, so the first item is present. The title is its
         * funding name, then " - ", then its student type passed through FormatUtils.toTitleCase.
         */
        public String getTitle() {
            if (items != null) {
                ClassFeeStructureItem item = items.get(0);
                return item.fundingName + " - " + FormatUtils.toTitleCase(item.studentType);
            }
            return null;
        }
    }
}
