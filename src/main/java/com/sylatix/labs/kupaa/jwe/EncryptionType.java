/*
 * Chooses whether a request is passed through unencrypted (PLAIN) or wrapped as a JWE (ECDH).
 */
package com.sylatix.labs.kupaa.jwe;

public enum EncryptionType {
  PLAIN,
  ECDH
}
