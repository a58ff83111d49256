/*
 * Callback contract with two hooks, one for the action and one for dismissal.
 */
package com.sylatix.labs.kupaa.listener;

public interface ActionListener {
    void onAction();
    void onDismiss();
}
