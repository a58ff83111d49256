package com.sylatix.labs.kupaa.views.student;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.n.d.k_2;

/**
 * Pairs a row position with a Long key. StudentDuplicateViewHolder passes the same adapter
 * position for both.
 */
public class StudentItemKey extends k_2.a {

    private final int position;
    private final Long id;

    public StudentItemKey(int position, Long id) {
        this.position = position;
        this.id = id;
    }

    @Override
    public int a() {
        return position;
    }

    @Nullable
    @Override
    public Object b() {
        return id;
    }

    /**
     * Returns true for every motion event.
     */
    @Override
    public boolean b(@NonNull MotionEvent event) {
        return true;
    }
}
