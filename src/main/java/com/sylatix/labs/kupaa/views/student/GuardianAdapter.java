/*
 * Shows a student's guardians as a list with an "add guardian" row appended at the end, and
 * forwards taps to a GuardianActionListener. setGuardians stores the list and redraws everything.
 * The item count and view types are both derived from that list, so guardian rows use the
 * data-bound item_guardian layout and the final row uses item_add_guardian. Each guardian row is
 * bound to a new GuardianDetailViewModel for its item. Edit, delete and add taps go to whichever
 * listener was set; the adapter never removes items from the list itself.
 */
package com.sylatix.labs.kupaa.views.student;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.ActionPanelBinding;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.presentation.student.GuardianDetailViewModel;

import java.util.List;

public class GuardianAdapter extends RecyclerView.Adapter
{

    /**
     * Stored by reference as given, so a listener that removes from this same list instance
     * changes what the adapter shows.
     */
    List<Guardian> guardians;
    GuardianActionListener listener;

    public void setListener(GuardianActionListener listener)
    {
        this.listener = listener;
    }

    public void setGuardians(List<Guardian> guardians)
    {
        this.guardians = guardians;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        // Always one more than the guardian count, so the add row exists even for a null or empty
        // list; for example, 3 guardians give 4 rows, and 0 or null give 1.
        return (guardians == null || guardians.size() == 0) ? 1 : guardians.size() + 1;
    }

    /**
     * The last row is the "add guardian" button, every other row is a guardian.
     */
    @Override
    public int getItemViewType(int position)
    {
        if (position < getItemCount() - 1) return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        int itemType = getItemViewType(position);
        if (itemType == 0 && holder instanceof GuardianViewHolder) {
            GuardianViewHolder guardianViewHolder = (GuardianViewHolder) holder;
            ActionPanelBinding binding = (ActionPanelBinding) guardianViewHolder.binding;
            // The position indexes straight into guardians because type 0 rows occupy positions 0
            // to size-1.
            binding.setViewModel(new GuardianDetailViewModel(guardians.get(position)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == 0) {
            ActionPanelBinding binding = (ActionPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_guardian, parent, false);
            return new GuardianViewHolder(binding);
        } else {
            View guardianRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_guardian, parent,
                false);
            return new AddGuardianViewHolder(guardianRow);
        }

    }

    public interface GuardianActionListener
    {
        void onGuardianEdit(Guardian guardian, int index);

        void onGuardianDelete(Guardian guardian, int index);

        void onAddGuardianClick();
    }

    public class GuardianViewHolder extends RecyclerView.ViewHolder
    {

        private ViewDataBinding binding;

        public GuardianViewHolder(ActionPanelBinding binding)
        {
            super(binding.buttonContainer);
            this.binding = binding;

            binding.buttonContainer.setClickable(true);
            binding.buttonContainer.setOnClickListener(v -> {
                // The size check ignores clicks whose layout position is at or past the end of the
                // list.
                if (listener != null && getLayoutPosition() < guardians.size()) {
                    listener.onGuardianEdit(guardians.get(getLayoutPosition()), getLayoutPosition());
                }
            });

            binding.submitButton.setOnClickListener(v -> {
                if (listener != null && getLayoutPosition() < guardians.size()) {
                    listener.onGuardianDelete(guardians.get(getLayoutPosition()), getLayoutPosition());
                    // Runs after the listener, so getItemCount, which reads the same list, already
                    // reflects a removal the listener made.
                    notifyItemRemoved(getLayoutPosition());
                }
            });
        }
    }

    public class AddGuardianViewHolder extends RecyclerView.ViewHolder
    {

        View.OnClickListener addClickListener = v -> {
            if (listener != null) {
                listener.onAddGuardianClick();
            }
        };

        public AddGuardianViewHolder(View itemView)
        {
            super(itemView);
            itemView.findViewById(R.id.btnAddCaretaker).setOnClickListener(addClickListener);
        }
    }
}
