/*
 * Factory returning a new CryptographyManagerImpl as a CryptographyManager on each call.
 */
package com.veldevo.online.legacy.util.biometrics;

public final class CryptographyManagerKt {
    public static final CryptographyManager CryptographyManager() {
        return new CryptographyManagerImpl();
    }
}
