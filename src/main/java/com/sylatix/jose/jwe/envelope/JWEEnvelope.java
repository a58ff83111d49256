/*
 * Holds one JWE message in the general JSON layout that the package's Gson serializer reads and
 * writes, with the protected header stored under the JSON key "protected". Byte-array fields are
 * cloned on every set and get, so callers never share the stored bytes. The recipient list and the
 * header maps are kept by reference.
 */
package com.sylatix.jose.jwe.envelope;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JWEEnvelope {
    private String aad;

    private byte[] ciphertext;

    private byte[] iv;

    @SerializedName("protected")
    private String protectedHeader;

    private List<RecipientInfo> recipients;

    private byte[] tag;

    /**
     * Starts as an empty map, so getUnprotected returns non-null unless setUnprotected is given
     * null.
     */
    private Map unprotected = new HashMap();

    public String getAad() {
        return aad;
    }

    public byte[] getCiphertext() {
        return ciphertext!=null? ciphertext.clone():null;
    }

    /**
     * Requires iv to be set first, because a null iv makes clone throw NullPointerException.
     */
    public byte[] getIv() {
        return iv.clone();
    }

    public String getProtectedHeader() {
        return protectedHeader;
    }

    public List<RecipientInfo> getRecipients() {
        return recipients;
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
        this.ciphertext = ciphertext!=null?ciphertext.clone():null;
    }

    public void setIv(byte[] iv) {
        this.iv = iv.clone();
    }

    public void setProtectedHeader(String protectedHeader) {
        this.protectedHeader = protectedHeader;
    }

    public void setRecipients(List<RecipientInfo> recipients) {
        this.recipients = recipients;
    }

    public void setTag(byte[] tag) {
        this.tag = tag.clone();
    }

    public void setUnprotected(Map unprotected) {
        this.unprotected = unprotected;
    }
}
