/*
 * Holds the HTTP status 400 as a named integer constant, alongside one shared instance.
 */
package com.veldevo.online.modules.account_actions.card_actions.constants;

/**
 * Object for server errors codes
 */
public final class ServerCodes {
    public static final ServerCodes INSTANCE = new ServerCodes();

    private ServerCodes() {}

    public static final int CODE_400 = 400;
}
