/*
 * Declares what the network and token code needs from the installation: the base URL that Retrofit
 * is built on, secrets, a key alias and one request path.
 */
package com.veldevo.online.core.nativeRepository;

/**
 * Where the app's server address and shared secrets come from.
 */
public interface NativeRepository {
    String getBaseUrl();

    /** Secret that the first token is built from. */
    String getA();

    /** Android keystore alias of the biometric key. */
    String getAl();

    /** Key suffix of the old encrypted preferences. */
    String getK();

    String secretKey();

    String checkSignature(String data);

    String getRequestExchanges();
}
