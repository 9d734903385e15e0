// Stand-in for the bank's server (crypto): the RSA key pair whose public half goes to the app in
// auth/hello meta (base64 of <RSAKeyValue><Modulus/><Exponent/></RSAKeyValue>, the form
// RSAPinCodeEncoderRepository parses) and the hashes the app computes (SmsHashCodeRepository,
// FirstTokenRepository), recomputed here to check what the app sends.
package bankserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;

final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final KeyPair keys;

    Crypto() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, RANDOM);
            keys = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key as the app stores it: base64 of the XML with base64 modulus and exponent. */
    String publicKeyXmlBase64() {
        RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
        String xml = "<RSAKeyValue><Modulus>" + b64(unsigned(pub.getModulus())) + "</Modulus><Exponent>"
                + b64(unsigned(pub.getPublicExponent())) + "</Exponent></RSAKeyValue>";
        return b64(xml.getBytes(StandardCharsets.UTF_8));
    }

    /** Decrypts base64 RSA/ECB/PKCS1Padding text sent by the app; null when it is not ours. */
    String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Lower-case hex SHA-256 of the UTF-8 text, as FormatterService.sha256. */
    static String sha256Hex(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : sha256(text)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /**
     * The hash the app computes for a code, PIN or INN: sha256("token:value:deviceId:secret").
     * Accepted as hex (SmsHashCodeRepository) or as base64 of the hex or of the raw digest
     * (the "hashWithBase64" form appended to the access token).
     */
    static boolean matches(String given, String token, String value, String deviceId, String secret) {
        if (given == null || value == null) return false;
        String g = given.startsWith(".") ? given.substring(1) : given;
        String data = token + ":" + value + ":" + deviceId + ":" + secret;
        String hex = sha256Hex(data);
        return same(g, hex) || same(g, b64(hex.getBytes(StandardCharsets.UTF_8))) || same(g, b64(sha256(data)));
    }

    static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    static String b64(String text) {
        return b64(text.getBytes(StandardCharsets.UTF_8));
    }

    static String unb64(String text) {
        try {
            return new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean same(String a, String b) {
        return MessageDigest.isEqual(a.trim().getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] unsigned(BigInteger n) {
        byte[] bytes = n.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }
}
