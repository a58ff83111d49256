/*
 * Gson-serialisable public key that adds the JWK members alg, key_ops, x5c, x5t and x5u to
 * JWKPublicKey. Each field is mapped by @SerializedName, so the Java field names differ from the
 * JSON names. Operations can be appended one at a time or replaced as a whole list, and use is
 * read and written through overrides of the inherited field.
 */
package com.sylatix.jose.jwk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Server-side public key in JWK form.
 */
public class JWKServerPublicKey extends JWKPublicKey {

	//For SIGNATURE compliant key
	public static final String SIGNATURE_USE = "sig";
	
	//For ENCRYPTION compliant key
	public static final String ENCRYPTION_USE = "enc";

	@SerializedName("alg")
	private String keyAlgorithm;

	/**
	 * Starts as an empty list so setKeyOperation can append without a null check. setKeyOperations
	 * swaps in the caller's own list, so later appends go into that list, and passing null there
	 * makes the next append throw NullPointerException.
	 */
	@SerializedName(value = "key_ops")
	private List<String> keyOperations = new ArrayList<>();

	@SerializedName("x5c")
	private List<String> x509CertificateChain;

	@SerializedName("x5t")
	private String x509CertificateThumbprint;

	@SerializedName("x5u")
	private String x509URL;

	public String getKeyAlgorithm() {
		return keyAlgorithm;
	}

	/**
	 * Returns the field itself, so changes made through the returned list alter this key.
	 */
	public List getKeyOperations() {
		return keyOperations;
	}

	/**
	 * Reads the use field inherited from JWKPublicKey; the SIGNATURE_USE and ENCRYPTION_USE
	 * constants above name the values meant for it.
	 */
	@Override
	public String getUse() {
		return use;
	}

	public List<String> getX509CertificateChain() {
		return x509CertificateChain;
	}

	public String getX509CertificateThumbprint() {
		return x509CertificateThumbprint;
	}

	public String getX509URL() {
		return x509URL;
	}

	public void setKeyAlgorithm(String keyAlgorithm) {
		this.keyAlgorithm = keyAlgorithm;
	}

	public void setKeyOperation(String keyOperation) {
		keyOperations.add(keyOperation);
	}

	public void setKeyOperations(List keyOperations) {
		this.keyOperations = keyOperations;
	}

	@Override
	public void setUse(String use) {
		this.use = use;
	}

	public void setX509CertificateChain(List<String> x509CertificateChain) {
		this.x509CertificateChain = x509CertificateChain;
	}

	public void setX509CertificateThumbprint(String x509CertificateThumbprint) {
		this.x509CertificateThumbprint = x509CertificateThumbprint;
	}

	public void setX509URL(String x509URL) {
		this.x509URL = x509URL;
	}

}
