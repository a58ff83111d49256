package lib.sdk.security.scan.check;

/**
 * Registered by SecurityScanner for a proxy set on the device's network. SecurityScanner only registers it; no
 * caller runs it yet.
 */
public class ProxyCheck {
}
