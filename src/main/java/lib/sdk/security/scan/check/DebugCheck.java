package lib.sdk.security.scan.check;

/**
 * Registered by SecurityScanner for a debugger or a debuggable build. SecurityScanner only registers it; no
 * caller runs it yet.
 */
public class DebugCheck {
}
