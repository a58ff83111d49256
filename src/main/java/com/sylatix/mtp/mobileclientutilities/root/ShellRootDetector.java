package com.sylatix.mtp.mobileclientutilities.root;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Implements ShellRootDetector, checks
 * for the presence of common root indicators (su, busybox)
 * using command line utilities
 */
public class ShellRootDetector implements RootDetector {
    /**
     * A bare "su" is resolved through the process search path; the other two are absolute paths.
     */
    private static final String[] suCommands = {
            "su",
            "/system/bin/su",
            "/system/xbin/su"
    };

    /**
     * Each entry runs busybox with the su applet. See isBusyboxCommandPresent for how the result
     * is read.
     */
    private static final String[] busyboxCommands = {
            "busybox su",
            "/system/bin/busybox su",
            "/system/xbin/busybox su"
    };

    /**
     * Lines are joined without separators. A read error ends reading and returns whatever was read
     * so far.
     */
    private String readStream(InputStream in) {
        StringBuilder result = new StringBuilder();

        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;

        try {
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            //swallow
        }

        return result.toString();
    }

    /**
     * Waits for the command to finish, then counts it as present unless its error output reports
     * the applet missing. Empty error output counts as present.
     */
    private boolean isBusyboxCommandPresent(String command) {
        Process process = startProcess(command);

        if (process == null) {
            return false;
        }

        try {

            process.waitFor();
            process.exitValue();

        } catch (IllegalThreadStateException e1) {
            // exitValue throws this only while the process is still running, and a running process
            // counts as present.
            process.destroy();
            return true;

        } catch (InterruptedException e) {
            // After an interruption, the error stream is still read below.
            e.printStackTrace();
        }

        String err = readStream(process.getErrorStream());
        process.destroy();

        // "applet not found" means busybox ran but has no su applet.
        return !err.contains("applet not found");
    }

    /**
     * Returns null when the command cannot be started, for example when the executable does not
     * exist.
     */
    private Process startProcess(String command) {
        try {
            return Runtime.getRuntime().exec(command);

        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Starts a process for the commandString and
     * attempts to see if it exists. Destroys the
     * process if it could be started
     *
     * @param suCommand command to su
     * @return true if we were able to run it
     */
    private boolean probeCommand(String suCommand) {
        // Starting the command is enough to count as found; its output and exit code are not
        // checked.
        Process process = startProcess(suCommand);

        if (process != null) {
            // Destroyed at once, so no su process is left running.
            process.destroy();
            return true;
        }

        return false;
    }

    @Override
    public boolean isRooted() {
        // The su probes run first because they do not wait for the process. Each busybox check
        // waits for its command to exit.
        for (String command : suCommands) {
            if (probeCommand(command)) {
                return true;
            }
        }

        for (String command : busyboxCommands) {
            if (isBusyboxCommandPresent(command)) {
                return true;
            }
        }

        return false;
    }
}
