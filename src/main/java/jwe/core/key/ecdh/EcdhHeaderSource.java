package jwe.core.key.ecdh;

import jwe.core.key.HeaderProvider;
import jwe.core.key.KeyAlgorithm;

import java.util.HashMap;
import java.util.Map;

/**
 * Header provider for Elliptical Curve Diffie Hellman based encryption.
 */
public class EcdhHeaderSource implements HeaderProvider {

    private String ephemeralPublicKey;
    private KeyAlgorithm algorithm;
    private String partyUInfo;

    /**
     * Creates new instance of the class.
     *
     * @param epk   EPK value.
     * @param alg   key algorithm
     * @param apu   apu
     */
    public EcdhHeaderSource(String epk, KeyAlgorithm alg, String apu) {
        ephemeralPublicKey = epk;
        algorithm = alg;
        partyUInfo = apu;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("epk", ephemeralPublicKey);
        // encrypt later overwrites alg with the input's key algorithm.
        headers.put("alg", algorithm.getIdentifier());
        headers.put("apu", partyUInfo);
        return headers;
    }
}
