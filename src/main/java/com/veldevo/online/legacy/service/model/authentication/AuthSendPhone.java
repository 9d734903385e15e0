/*
 * Immutable Gson model of the reply to sending a phone number: a temporary token and two integers,
 * wait_settings and timeout_confirm_code. All three are set once in the constructor and are only
 * read back through getters.
 */
package com.veldevo.online.legacy.service.model.authentication;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AuthSendPhone implements Serializable {
    @SerializedName("temporary_token")
    private final String temporary_token;

    @SerializedName("wait_settings")
    private final int wait_settings;

    @SerializedName("timeout_confirm_code")
    private final int timeout_confirm_code;

    public AuthSendPhone(String temporary_token, int wait_settings, int timeout_confirm_code) {
        this.temporary_token = temporary_token;
        this.wait_settings = wait_settings;
        this.timeout_confirm_code = timeout_confirm_code;
    }

    public final String getTemporary_token() {
        return temporary_token;
    }

    public final int getTimeout_confirm_code() {
        return timeout_confirm_code;
    }

    public final int getWait_settings() {
        return wait_settings;
    }

}
