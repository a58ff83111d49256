/*
 * Maps key management algorithm identifiers, as read from or written to the alg header, to enum
 * constants.
 */
package jwe.core.key;

import crypto.jwe.exception.HashException;

/**
 * Key algorithm identifier enumerator.
 */

public enum KeyAlgorithm {

    PBES2_HS256_A128KW("PBES2-HS256+A128KW"),
    PBES2_HS384_A192KW("PBES2-HS384+A192KW"),
    PBES2_HS512_A256KW("PBES2-HS512+A256KW"),
    ECDH_ES_A128KW("ECDH-ES+A128KW"),
    ECDH_ES_A192KW("ECDH-ES+A192KW"),
    ECDH_ES_A256KW("ECDH-ES+A256KW"),
    ECDH_ES("ECDH-ES"),
    A128GCMKW("A128GCMKW"),
    A192GCMKW("A192GCMKW"),
    A256GCMKW("A256GCMKW"),
    A128KW("A128KW"),
    A192KW("A192KW"),
    A256KW("A256KW"),
    /**
     * These three are the only identifiers starting with RSA, which the decrypt path checks by
     * prefix.
     */
    RSA_OAEP("RSA-OAEP"),
    RSA_OAEP_256("RSA-OAEP-256"),
    RSA1_5("RSA1_5"),
    /**
     * Its identifier is lowercase, so lookup needs dir exactly.
     */
    DIR("dir");

    private String identifier;

    KeyAlgorithm(String id) {
        this.identifier = id;
    }

    /**
     * Exact, case-sensitive lookup; null, empty or unknown text throws HashException, e.g.
     * RSA-OAEP gives RSA_OAEP but RSA-OAEP-384 throws.
     */
    public static KeyAlgorithm fromIdentifier(String identifier) {
        if (identifier == null || identifier.isEmpty()) {
            throw new HashException("Null or empty value is not supported.", null);
        }
        for (KeyAlgorithm algo : KeyAlgorithm.values()) {
            if (algo.getIdentifier().equals(identifier)) {
                return algo;
            }
        }
        throw new HashException(identifier + " algorithm is not supported.", new IllegalArgumentException());
    }

    public String getIdentifier() {
        return identifier;
    }
}
