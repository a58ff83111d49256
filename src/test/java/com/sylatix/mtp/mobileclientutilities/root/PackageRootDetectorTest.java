package com.sylatix.mtp.mobileclientutilities.root;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The app class is not in the build yet: a plain Application hosts this check.
@Config(application = android.app.Application.class)
public class PackageRootDetectorTest {

    @Test
    public void cleanHostIsNotRootedAndSuperuserPackageIsFound() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertFalse(new PackageRootDetector(app).isRooted());

        PackageInfo su = new PackageInfo();
        su.packageName = "eu.chainfire.supersu";
        Shadows.shadowOf(app.getPackageManager()).installPackage(su);
        assertTrue(new PackageRootDetector(app).isRooted());
    }
}
