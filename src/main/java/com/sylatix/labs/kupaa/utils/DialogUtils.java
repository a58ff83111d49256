package com.sylatix.labs.kupaa.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Small alert dialogs shared by the screens.
 */
public class DialogUtils {

    public static void showMessageDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * onConfirm runs on OK; Cancel only closes the dialog.
     */
    public static void showConfirmDialog(Context context, String message, Runnable onConfirm) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * onConfirm runs on OK, onDecline on Cancel, and onCancel when the dialog is closed by back or
     * a touch outside it.
     */
    public static void showConfirmDialogWithTitle(Context context, String title, String message,
                                                  Runnable onConfirm, Runnable onDecline, Runnable onCancel) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onDecline.run())
                .setOnCancelListener(dialog -> onCancel.run())
                .show();
    }
}
