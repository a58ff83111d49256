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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
// The app class is not in the build yet: a plain Application hosts the scanner.
@Config(application = android.app.Application.class)
public class SecurityScannerTest {

    @Test
    public void cleanHostPassesAndEachRootSignIsCaught() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        assertFalse(new SecurityScanner(app).isCompromised());

        installed(packages, "com.topjohnwu.magisk");
        assertTrue(new SecurityScanner(app).isCompromised());
        packages.removePackage("com.topjohnwu.magisk");

        installed(packages, "eu.chainfire.supersu");
        assertTrue(new SecurityScanner(app).isCompromised());
        packages.removePackage("eu.chainfire.supersu");
        assertFalse(new SecurityScanner(app).isCompromised());

        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        assertTrue(new SecurityScanner(app).isCompromised());
    }

    private static void installed(ShadowPackageManager packages, String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        packages.installPackage(info);
    }
}
