/*
 * Contract for getting ciphers initialized with a named key and using them to encrypt text to
 * bytes and back.
 */
package com.veldevo.online.legacy.util.biometrics;

import javax.crypto.Cipher;

public interface CryptographyManager {
    Cipher getInitializedCipherForEncryption(String keyName);

    Cipher getInitializedCipherForDecryption(String keyName);

    byte[] encryptData(String plaintext, Cipher cipher);

    String decryptData(byte[] ciphertext, Cipher cipher, String keyName);

}
