package com.sylatix.labs.kupaa;

/**
 * Certificate pins for network calls
 */
public final class CertificatePins {

    /**
     * SHA256 pins for the API host
     */
    public static final String[] SHA256_PINS = {
            "sha256/YZJxyfu5q3A0N8MuXCpdC2SJlC3P1pt+TW9QA6PQ7RU=",
            "sha256/980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc=",
            "sha256/du6FkDdMcVQ3u8prumAo6t3i3G27uMP2EOhR8R0at/U="
    };
}
