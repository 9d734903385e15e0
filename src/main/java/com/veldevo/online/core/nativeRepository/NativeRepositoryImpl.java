package com.veldevo.online.core.nativeRepository;

/**
 * Reads the values from the settings of this installation (system properties); the server address
 * defaults to the bank server on this machine.
 */
public class NativeRepositoryImpl implements NativeRepository {
    public static final String BASE_URL = "bank.baseUrl";
    public static final String TOKEN_SECRET = "bank.firstTokenSecret";
    public static final String SMS_SECRET = "bank.secretKey";
    public static final String KEY_ALIAS = "bank.keyAlias";
    public static final String PREFS_KEY_SUFFIX = "bank.prefsKeySuffix";

    public NativeRepositoryImpl() {
    }

    @Override
    public String getBaseUrl() {
        return System.getProperty(BASE_URL, "http://127.0.0.1:8480/api/v2.6/");
    }

    @Override
    public String getA() {
        return System.getProperty(TOKEN_SECRET, "");
    }

    @Override
    public String getAl() {
        return System.getProperty(KEY_ALIAS, "biometric_key");
    }

    @Override
    public String getK() {
        return System.getProperty(PREFS_KEY_SUFFIX, "");
    }

    @Override
    public String secretKey() {
        return System.getProperty(SMS_SECRET, "");
    }

    /** No native signature library here: the data comes back as it went in. */
    @Override
    public String checkSignature(String data) {
        return data;
    }

    @Override
    public String getRequestExchanges() {
        return "currencies";
    }
}
