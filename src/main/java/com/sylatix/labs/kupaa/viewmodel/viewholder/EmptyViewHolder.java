/*
 * Holds a list row view with nothing bound to it, adding no behavior to RecyclerView.ViewHolder.
 */
package com.sylatix.labs.kupaa.viewmodel.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
