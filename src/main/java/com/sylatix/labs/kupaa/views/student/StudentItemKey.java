/*
 * Gives the selection library the details of one row: the position and Long key fixed at
 * construction. Every touch inside the row counts as a selection hotspot, so a single tap selects
 * the row.
 */
package com.sylatix.labs.kupaa.views.student;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.selection.ItemDetailsLookup;

public class StudentItemKey extends ItemDetailsLookup.ItemDetails {

    private final int position;
    private final Long id;

    public StudentItemKey(int position, Long id) {
        this.position = position;
        this.id = id;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Nullable
    @Override
    public Object getSelectionKey() {
        return id;
    }

    @Override
    public boolean inSelectionHotspot(@NonNull MotionEvent event) {
        return true;
    }
}
