/*
 * Per-recipient part of a JWE envelope: the encrypted key is cloned on set and get, with null
 * passed through. The header map starts empty and is shared by reference.
 */
package com.sylatix.jose.jwe.envelope;

import java.util.HashMap;
import java.util.Map;

public class RecipientInfo {

    private byte[] encrypted_key;

    private Map header=new HashMap();

    public byte[] getEncrypted_key() {
        return encrypted_key!=null? encrypted_key.clone():null;
    }

    public Map getHeader() {
        return header;
    }

    public void setEncrypted_key(byte[] encryptedKey) {
        this.encrypted_key = encryptedKey!=null? encryptedKey.clone():null;
    }

    public void setHeader(Map header) {
        this.header = header;
    }

}
