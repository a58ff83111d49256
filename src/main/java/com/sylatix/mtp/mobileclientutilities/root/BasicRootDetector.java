package com.sylatix.mtp.mobileclientutilities.root;

import android.os.Build;

import java.io.File;

/**
 * Implements BasicRootDetector, which checks the build for test keys
 * and the file system for su binaries in the places root tools install them
 */
public class BasicRootDetector implements RootDetector {
    private static final String[] suPaths = {
            "/system/bin/su",
            "/system/xbin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/sbin/su",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/su/bin/su"
    };

    @Override
    public boolean isRooted() {
        // Release builds are signed with release keys; test keys mean a custom or engineering build.
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }

        for (String path : suPaths) {
            if (new File(path).exists()) {
                return true;
            }
        }

        return false;
    }
}
