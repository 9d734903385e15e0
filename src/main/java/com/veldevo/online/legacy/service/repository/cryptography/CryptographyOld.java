/*
 * Provides string helpers for SHA-256 hex hashing and for password-based AES/CBC encryption
 * carried as Base64 text. encrypt and decrypt both derive the key from the password through
 * keyGeneratorAES and use the same IV, so text decrypts only with the password it was encrypted
 * with. The cipher methods never throw: any failure is logged and an empty string comes back.
 */
package com.veldevo.online.legacy.service.repository.cryptography;

import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptographyOld {
  private static final String TAG = "Cryptography";
  private static final String TYPE = "AES/CBC/PKCS5Padding";

  public static String sha256(String data) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      // A null data throws NullPointerException here, and the catch wraps it in a
      // RuntimeException.
      byte[] raw = digest.digest(data.getBytes("UTF-8"));

      StringBuffer hexString = new StringBuffer();
      for (int i = 0; i < raw.length; i++) {
        // Masking with 0xFF turns a negative byte into 0..255, so -1 becomes ff, and single digits
        // get a leading zero, so 0x0A gives 0a; the result is always 64 characters.
        String hex = Integer.toHexString(0xFF & raw[i]);
        if (hex.length() == 1)
          hexString.append('0');
        hexString.append(hex);
      }
      return hexString.toString().toLowerCase();

    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static String encrypt(String password, String text) {
    try {
      Cipher c = Cipher.getInstance(TYPE);
      c.init(Cipher.ENCRYPT_MODE, keyGeneratorAES(password), new IvParameterSpec(new byte[16]));
      byte[] hash = c.doFinal(text.getBytes("UTF-8"));
      // NO_WRAP keeps the output on one line, and decrypt decodes with the same flag.
      return Base64.encodeToString(hash, Base64.NO_WRAP);
    } catch (Exception e) {
      // Failures land here, including a null key from keyGeneratorAES. Encrypting even empty text
      // gives a padded block, so an empty result from encrypt means failure.
      Log.e(TAG, e.getMessage());
    }
    return "";
  }

  public static String decrypt(String password, String hash) {
    try {
      Cipher c = Cipher.getInstance(TYPE);
      c.init(Cipher.DECRYPT_MODE, keyGeneratorAES(password), new IvParameterSpec(new byte[16]));
      byte[] text = c.doFinal(Base64.decode(hash.getBytes("UTF-8"), Base64.NO_WRAP));
      return new String(text, "UTF-8");
    } catch (Exception e) {
      Log.e(TAG, e.getMessage());
    }
    // An empty result can mean either a failure or a ciphertext of empty text.
    return "";
  }

  // Derives a 256-bit AES key from the password with PBKDF2.
  private static SecretKeySpec keyGeneratorAES(String password) {
    try {
      byte[] salt = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
      SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
      // 256 iterations and a 256-bit length give a 32-byte key, which selects AES-256.
      PBEKeySpec k = new PBEKeySpec(password.toCharArray(), salt, 256, 256);
      return new SecretKeySpec(f.generateSecret(k).getEncoded(), "AES");
    } catch (Exception e) {
      Log.e(TAG, e.getMessage());
      // A null key makes the caller's Cipher.init throw, and that caller's catch turns it into an
      // empty string.
      return null;
    }
  }
}
