/*
 * Single-method callback contract for reporting completion to a listener.
 */
package com.sylatix.labs.kupaa.listener;

public interface CompletionListener {
    void onComplete();
}
