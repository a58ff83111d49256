package com.sylatix.jose.jwk;

/**
 * Base of the public keys in JWK form: the members both kinds share.
 */
public class JWKPublicKey {

	protected String use;

	public String getUse() {
		return use;
	}

	public void setUse(String use) {
		this.use = use;
	}
}
