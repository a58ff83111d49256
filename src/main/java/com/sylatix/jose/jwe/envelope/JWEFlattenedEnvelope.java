package com.sylatix.jose.jwe.envelope;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * The Flattened JWE JSON Serialization Syntax is based upon the General
 * JWE JSON Serialization Syntax with the following changes:
 * The "recipients" member MUST NOT be present; instead, the "encrypted_key", "header", and "aad" members, if used,
 * MUST be present at the same level as the "protected", "unprotected", and "ciphertext" members. This
 * representation is optimized for the single recipient case.
 *
 */
public class JWEFlattenedEnvelope {

	/**
	 * Shape of the flattened JSON form. Field names match the JSON member names, hence
	 * encrypted_key.
	 */
	private String aad;

	private byte[] ciphertext;

	private byte[] encrypted_key;

	/**
	 * Both maps start empty, so a member absent from parsed JSON leaves an empty map rather than
	 * null, as long as gson builds the object through the no-argument constructor.
	 */
	private Map header=new HashMap();

	private byte[] iv;

	@SerializedName("protected")
	private String protectedHeader;

	private byte[] tag;

	private Map unprotected= new HashMap();

	public String getAad() {
		return aad;
	}

	public byte[] getCiphertext() {
		return ciphertext!=null? ciphertext.clone():null;
	}

	/**
	 * A missing key comes back as null. fromFlattened relies on this to reject input that has no
	 * key.
	 */
	public byte[] getEncrypted_key() {
		return encrypted_key!=null? encrypted_key.clone():null;
	}

	public Map getHeader() {
		return header;
	}

	/**
	 * iv and tag must be non-null here and in their setters, because clone is called on them
	 * directly.
	 */
	public byte[] getIv() {
		return iv.clone();
	}

	public String getProtectedHeader() {
		return protectedHeader;
	}

	public byte[] getTag() {
		return tag.clone();
	}

	public Map getUnprotected() {
		return unprotected;
	}

	public void setAad(String aad) {
		this.aad = aad;
	}

	public void setCiphertext(byte[] ciphertext) {
		this.ciphertext = ciphertext!=null? ciphertext.clone():null;
	}

    public void setEncrypted_key(byte[] encryptedKey) {
        this.encrypted_key = encryptedKey!=null? encryptedKey.clone():null;
	}

	public void setHeader(Map header) {
		this.header = header;
	}

	public void setIv(byte[] iv) {
		this.iv = iv.clone();
	}

	public void setProtectedHeader(String protectedHeader) {
		this.protectedHeader = protectedHeader;
	}

	public void setTag(byte[] tag) {
		this.tag = tag.clone();
	}

	public void setUnprotected(Map unprotected) {
		this.unprotected = unprotected;
	}

}
