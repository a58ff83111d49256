package lib.sdk.security.scan.check;

import android.content.Context;

/**
 * Registered by SecurityScanner for the app's signing certificate. SecurityScanner only registers
 * it; no caller runs it yet.
 */
public class SignatureCheck {
    private final Context context;

    public SignatureCheck(Context context) {
        this.context = context;
    }
}
