/*
 * String keys for security settings actions, held as constants on a stateless class.
 */
package com.veldevo.online.security.constants;

public final class Code {
    public static final String ADD_EMAIL = "add_email";
    public static final String BIOMETRIC_SCANNER = "biometric_scanner";
    public static final String CHANGE_PIN = "change_pin";
    public static final String DELETE_EMAIL = "delete_email";
    public static final String HIDE_BALANCE = "hide_balance";
    /**
     * Single instance; the private constructor blocks creating any other.
     */
    public static final Code INSTANCE = new Code();

    private Code() {
    }
}
