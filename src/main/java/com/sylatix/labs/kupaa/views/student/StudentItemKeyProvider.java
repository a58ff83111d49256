/*
 * Finds the list row under a touch for the selection library. It turns that row's view holder into
 * item details through createItemDetails.
 */
package com.sylatix.labs.kupaa.views.student;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.selection.ItemDetailsLookup;

public class StudentItemKeyProvider extends ItemDetailsLookup<Long> {
    private final RecyclerView recyclerView;

    public StudentItemKeyProvider(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public ItemDetails<Long> getItemDetails(@NonNull MotionEvent event) {
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (view != null) {
            // Every child must be a StudentDuplicateViewHolder, or this cast throws.
            StudentDuplicateAdapter.StudentDuplicateViewHolder holder = (StudentDuplicateAdapter.StudentDuplicateViewHolder) recyclerView.getChildViewHolder(view);
            return holder.createItemDetails();
        }
        // Null means the touch was not over any row.
        return null;
    }
}
