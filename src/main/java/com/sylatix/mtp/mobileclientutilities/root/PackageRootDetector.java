/*
 * Reports the device as rooted when a known superuser APK file sits under one of the listed app
 * directories, or when an installed package's name is in a fixed list. The file check runs first
 * through FileUtility. The package scan runs only when the file check finds nothing.
 */
package com.sylatix.mtp.mobileclientutilities.root;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

/**
 * Implements PackageRootDetector, which checks
 * for the presence of common root indicators: superuser APK files
 * and applications (com.noshufou.android.su, eu.chainfire.supersu,
 * com.koushikdutta.superuser)
 */
public class PackageRootDetector implements RootDetector {
    private final Context appContext;
    private String[] searchPaths = {
            "/system/app/",
            "/system/sd/app/",
            "/data/app/"
    };
    private String[] suApkNames = {
            "Superuser.apk",
            "com.noshufou.android.su-1.apk",
            "eu.chainfire.supersu-1.apk",
            "com.koushikdutta.superuser-1.apk"
    };
    private String[] suPackageNames = {
            "com.noshufou.android.su",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.noshufou.android.su.fixer",
            "com.amphoras.hidemyroot",
            "com.edit.superhack",
            "com.noshufou.android.su.elite",
            "com.edit.superhack.liu",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu.pro",
            "com.thirdparty.superuser"
    };

    public PackageRootDetector(Context context) {
        appContext = context.getApplicationContext();

        // Stores the native library directory that FileUtility's static initializer reads. This
        // must happen before that class is first initialized, which at the latest is the first
        // isRootFilePresent call in isRooted.
        FileUtility.NativeLibraryHolder.setLibraryDir(context.getApplicationInfo().nativeLibraryDir);
    }

    @Override
    public boolean isRooted() {
        if (FileUtility.isRootFilePresent(searchPaths, suApkNames)) {
            return true;
        }

        PackageManager packageManager = appContext.getPackageManager();
        // Flag 0 asks for basic package info only, and packageName is all the loop reads.
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);

        // Wraps the array as a List so contains() can be used. Each installed package costs a
        // linear search, and the first match returns at once.
        List<String> suPackages = Arrays.asList(suPackageNames);
        for (PackageInfo packageInfo : packages) {
            if (suPackages.contains(packageInfo.packageName)) {
                return true;
            }
        }

        return false;
    }
}
