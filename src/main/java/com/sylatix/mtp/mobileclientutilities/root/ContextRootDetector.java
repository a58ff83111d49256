/*
 * Reports the device as rooted when the package manager knows any package from a fixed list.
 * getPackageInfo throws NameNotFoundException for a package that is not installed, so each miss is
 * swallowed and the first hit returns true; false comes only after every name has missed.
 */
package com.sylatix.mtp.mobileclientutilities.root;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Implements ContextRootDetector, which asks the package manager for
 * root management and root cloaking applications
 */
public class ContextRootDetector implements RootDetector {
    private static final String[] rootAppPackages = {
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot",
            "com.devadvance.rootcloak",
            "com.devadvance.rootcloakplus",
            "de.robv.android.xposed.installer",
            "com.saurik.substrate"
    };

    private final Context appContext;

    public ContextRootDetector(Context context) {
        // Keeps the application context, so the detector holds no reference to an activity.
        appContext = context.getApplicationContext();
    }

    @Override
    public boolean isRooted() {
        PackageManager packageManager = appContext.getPackageManager();
        for (String packageName : rootAppPackages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }
}
