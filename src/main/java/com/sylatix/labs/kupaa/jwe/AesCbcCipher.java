/*
 * Runs a single javax.crypto Cipher pass over a byte array, using a transformation the caller
 * chooses, and overrides the encrypt and decrypt hooks of its parent crypto provider. Both public
 * methods call one private helper and differ only in the cipher mode they pass. Every checked JCA
 * exception from that helper is rethrown as an unchecked CryptoFailureException.
 */
package com.sylatix.labs.kupaa.jwe;

import crypto.jwe.exception.CryptoFailureException;
import lib.sdk.crypto.spi.impl.DefaultJavaCryptoSpi;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

public class AesCbcCipher extends DefaultJavaCryptoSpi {

  /**
   * A new Cipher is created on each call, so calls share no state. A null iv initialises the
   * cipher without parameters, and a non-null iv is wrapped in an IvParameterSpec.
   */
  private byte[] crypt(byte[] bytes, Key key, byte[] iv, String cipherTransform, int cryptMode) {
    try {
      Cipher cipher = Cipher.getInstance(cipherTransform);
      if (iv == null) {
        cipher.init(cryptMode, key);
      } else {
        cipher.init(cryptMode, key, new IvParameterSpec(iv));
      }
      return cipher.doFinal(bytes);
    } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | InvalidKeyException | NoSuchPaddingException e) {
      // The original exception is kept as the cause, and its message is reused.
      throw new CryptoFailureException(e.getMessage(), e);
    }
  }

  @Override
  public byte[] encrypt(byte[] bytes, Key key, byte[] iv, String cipherTransform) {
    return crypt(bytes, key, iv, cipherTransform, Cipher.ENCRYPT_MODE);
  }

  @Override
  public byte[] decrypt(byte[] bytes, Key key, byte[] iv, String cipherTransform) {
    return crypt(bytes, key, iv, cipherTransform, Cipher.DECRYPT_MODE);
  }
}
