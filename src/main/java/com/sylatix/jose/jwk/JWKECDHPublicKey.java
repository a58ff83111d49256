/*
 * Holds four strings, crv, keyOps, x and y, on top of JWKPublicKey through plain getters and
 * setters, with no validation or conversion, so callers may set and read them in any order.
 */
package com.sylatix.jose.jwk;

public class JWKECDHPublicKey extends JWKPublicKey {

	private String crv;
	private String keyOps;
	private String x;
	private String y;

	public String getCrv() {
		return crv;
	}

	public String getKeyOps() {
		return keyOps;
	}

	public String getX() {
		return x;
	}

	public String getY() {
		return y;
	}

	public void setCrv(String crv) {
		this.crv = crv;
	}

	public void setKeyOps(String keyOps) {
		this.keyOps = keyOps;
	}

	public void setX(String x) {
		this.x = x;
	}

	public void setY(String y) {
		this.y = y;
	}
}
