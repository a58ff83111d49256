package lib.sdk.security.scan.check;

/**
 * Registered by SecurityScanner for hooking frameworks in the process. SecurityScanner only registers it; no
 * caller runs it yet.
 */
public class HookCheck {
}
