/*
 * Drives SplashScreenActivity.isDeviceRooted through Robolectric's shadow package manager and
 * Build fields: a fresh host must read as not rooted, then each root-manager package on its own,
 * and then Build.TAGS set to test-keys, must each make it report rooted.
 */
package security.scan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import com.sylatix.labs.kupaa.views.SplashScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class SecurityScannerTest {

    @Test
    public void cleanHostPassesAndEachRootSignIsCaught() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        assertFalse(SplashScreenActivity.isDeviceRooted());

        installed(packages, "com.topjohnwu.magisk");
        assertTrue(SplashScreenActivity.isDeviceRooted());
        // Each package is removed before the next step, so every true result comes from a single
        // sign.
        packages.removePackage("com.topjohnwu.magisk");

        installed(packages, "eu.chainfire.supersu");
        assertTrue(SplashScreenActivity.isDeviceRooted());
        packages.removePackage("eu.chainfire.supersu");
        assertFalse(SplashScreenActivity.isDeviceRooted());

        // Both packages are gone by now, so only the build tags can make this true.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        assertTrue(SplashScreenActivity.isDeviceRooted());
    }

    /**
     * A PackageInfo carrying only a package name is enough for the shadow package manager to list
     * that package as installed.
     */
    private static void installed(ShadowPackageManager packages, String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        packages.installPackage(info);
    }
}
