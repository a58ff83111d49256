/*
 * Builds a fixed set of device checks from the application context at construction and answers
 * whether the device looks compromised. isCompromised walks the root detectors in registration
 * order and returns true at the first one that reports rooted, so later detectors are not run;
 * when every detector is negative it returns false. The other checks are built once alongside them
 * and held in securityChecks.
 */
package security.scan;

import android.content.Context;

import com.sylatix.mtp.mobileclientutilities.root.BasicRootDetector;
import com.sylatix.mtp.mobileclientutilities.root.ContextRootDetector;
import com.sylatix.mtp.mobileclientutilities.root.PackageRootDetector;
import com.sylatix.mtp.mobileclientutilities.root.RootDetector;
import com.sylatix.mtp.mobileclientutilities.root.ShellRootDetector;

import lib.sdk.security.scan.check.DebugCheck;
import lib.sdk.security.scan.check.EmulatorCheck;
import lib.sdk.security.scan.check.HookCheck;
import lib.sdk.security.scan.check.ProxyCheck;
import lib.sdk.security.scan.check.SignatureCheck;

import java.util.ArrayList;
import java.util.List;

public class SecurityScanner {

    private final List<Object> securityChecks = new ArrayList<>();
    private List<RootDetector> rootChecks = new ArrayList<>();
    private final Context context;

    public SecurityScanner(Context context) {
        // The application context is kept rather than the caller's, and it must be set before the
        // register methods run, since they pass it to the detectors.
        this.context = context.getApplicationContext();
        registerRootChecks();
        registerSecurityChecks();
    }

    public boolean isCompromised() {
        return isRootDetected();
    }

    private boolean isRootDetected() {
        for (RootDetector rootDetector : rootChecks) {
            if (rootDetector.isRooted()) {
                return true;
            }
        }
        return false;
    }

    private void registerSecurityChecks() {
        securityChecks.add(new SignatureCheck(context));
        securityChecks.add(new DebugCheck());
        securityChecks.add(new HookCheck());
        securityChecks.add(new EmulatorCheck());
        securityChecks.add(new ProxyCheck());
    }

    private void registerRootChecks() {
        rootChecks.add(new ContextRootDetector(context));
        rootChecks.add(new BasicRootDetector());
        rootChecks.add(new ShellRootDetector());
        rootChecks.add(new PackageRootDetector(context));
    }
}
