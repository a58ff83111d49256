/*
 * Adapter base that can show one placeholder row when there is no item list. With a null list,
 * getItemCount is 1 if placeholder is set and 0 if not. getItemViewType returns 2 for position 0
 * whenever placeholder is set, and 1 otherwise.
 */
package com.sylatix.labs.kupaa.views;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class PlaceholderListAdapter extends RecyclerView.Adapter {

    private Enum placeholder;

    public abstract List getItems();

    @Override
    public int getItemCount() {
        if (getItems() == null) {
            return placeholder == null ? 0 : 1;
        } else {
            return getItems().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && placeholder != null ? 2 : 1;
    }
}
