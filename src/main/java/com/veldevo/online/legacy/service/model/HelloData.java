/*
 * Holds a response with a PIN timeout, an is_auth flag and a temporary token, all readable only
 * through getters.
 */
package com.veldevo.online.legacy.service.model;

import com.google.gson.annotations.SerializedName;

public final class HelloData {

    /**
     * timeout_to_enter_pin is a primitive int and reads 0 when the key is missing, whereas is_auth
     * is a Boolean and reads null.
     */
    @SerializedName("timeout_to_enter_pin")
    private int timeout_to_enter_pin;

    @SerializedName("is_auth")
    private Boolean is_auth;

    @SerializedName("temporary_token")
    private String temporary_token;

    public final String getTemporary_token() {
        return this.temporary_token;
    }

    public final int getTimeout_to_enter_pin() {
        return this.timeout_to_enter_pin;
    }

    public final Boolean is_auth() {
        return this.is_auth;
    }
}
