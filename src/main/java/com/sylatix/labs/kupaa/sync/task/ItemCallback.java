/*
 * Callback that hands a single result of type T to its receiver.
 */
package com.sylatix.labs.kupaa.sync.task;

public interface ItemCallback<T> {
    void onResult(T item);
}
