/*
 * Maps content encryption algorithm identifiers, as carried in the enc header, to enum constants
 * and back.
 */
package jwe.core.content;

import crypto.jwe.exception.AlgorithmException;

/**
 * Plain text encryption algorithms(JWA).
 */

public enum ContentAlgorithm {

    A128CBC_HS256("A128CBC-HS256"),
    A192CBC_HS384("A192CBC-HS384"),
    A256CBC_HS512("A256CBC-HS512"),
    A128GCM("A128GCM"),
    A192GCM("A192GCM"),
    A256GCM("A256GCM");

    private String identifier;

    ContentAlgorithm(String id) {
        this.identifier = id;
    }

    /**
     * Lookup is an exact, case-sensitive match against each identifier, e.g. A256GCM matches
     * A256GCM but not a256gcm; null, empty or unmatched text throws AlgorithmException.
     */
    public static ContentAlgorithm fromIdentifier(String identifier) {
        if (identifier == null || identifier.isEmpty()) {
            throw new AlgorithmException("Null or empty value is not supported.", null);
        }
        for (ContentAlgorithm algo : ContentAlgorithm.values()) {
            if (algo.getIdentifier().equals(identifier)) {
                return algo;
            }
        }
        // Unknown names are reported with an IllegalArgumentException cause.
        throw new AlgorithmException(identifier + " algorithm is not supported.", new IllegalArgumentException());
    }

    public String getIdentifier() {
        return identifier;
    }
}
