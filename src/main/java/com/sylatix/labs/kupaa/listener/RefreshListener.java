/*
 * Single-method callback contract for asking a listener to refresh.
 */
package com.sylatix.labs.kupaa.listener;

public interface RefreshListener {
    void onRefresh();
}
