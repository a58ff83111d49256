package com.sylatix.labs.kupaa.base;

import android.util.Log;

import androidx.lifecycle.l_2;
import androidx.lifecycle.r;
import androidx.lifecycle.s;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delivers each value set through b at most once, even when several observers are registered.
 */
public class SingleLiveEvent<T> extends r<T> {

    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void a(l_2 owner, final s<? super T> observer) {

        if (c()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // compareAndSet lets only the first wrapped observer that runs consume a pending value.
        super.a(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.c(t);
            }
        });
    }

    @Override
    public void b(T t) {
        // Set before super.b so the wrapper sees the flag when it is notified.
        pending.set(true);
        super.b(t);
    }

}
