package lib.sdk.security.scan.check;

/**
 * Registered by SecurityScanner for an emulator instead of a device. SecurityScanner only registers it; no
 * caller runs it yet.
 */
public class EmulatorCheck {
}
