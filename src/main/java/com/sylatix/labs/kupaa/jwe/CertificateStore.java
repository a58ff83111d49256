/*
 * Holds one process-wide list of X.509 certificates in an eagerly created singleton. Callers store
 * the list with setCertificates, and package code reads it back. Null means nothing has been
 * stored yet.
 */
package com.sylatix.labs.kupaa.jwe;

import java.security.cert.X509Certificate;
import java.util.List;

public class CertificateStore {

  private static CertificateStore INSTANCE = new CertificateStore();

  private List<X509Certificate> certificates;

  private CertificateStore() {
    // private constructor
  }

  public static CertificateStore getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the stored list itself, which stays null until setCertificates is called.
   */
  List<X509Certificate> getCertificates() {
    return certificates;
  }

  public void setCertificates(List<X509Certificate> cert) {
    this.certificates = cert;
  }
}
