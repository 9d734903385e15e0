/*
 * Holds the reply to a PIN reset request as Gson reads it: a message string plus a nested Meta
 * with a temporary token and two integer settings. The constructors reject a null message, Meta or
 * token by throwing, but these checks run only when code builds the objects directly. Gson fills a
 * class that has no no-argument constructor without calling any constructor, so a missing key can
 * still leave a field null. All fields are final and readable only through getters.
 */
package com.veldevo.online.legacy.service.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Переменные для восстановления пин кода
 */
public final class ResetPinResponseData {
    @SerializedName("message")
    private final String message;
    @SerializedName("meta")
    private final Meta meta;

    public ResetPinResponseData(String message, Meta meta) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(meta, "meta");
        this.message = message;
        this.meta = meta;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    /**
     * Meta is an inner, non-static class, so building it directly needs an enclosing
     * ResetPinResponseData instance; its snake_case JSON keys map one to one to its fields.
     */
    public final class Meta {
        @SerializedName("temporary_token")
        private final String temporary_token;
        @SerializedName("wait_settings")
        private final int wait_settings;
        @SerializedName("timeout_confirm_code")
        private final int timeout_confirm_code;

        public Meta(String temporary_token, int wait_settings, int timeout_confirm_code) {
            Intrinsics.checkNotNullParameter(temporary_token, "temporary_token");
            this.temporary_token = temporary_token;
            this.wait_settings = wait_settings;
            this.timeout_confirm_code = timeout_confirm_code;
        }

        public final String getTemporary_token() {
            return this.temporary_token;
        }

        public final int getTimeout_confirm_code() {
            return this.timeout_confirm_code;
        }

        public final int getWait_settings() {
            return this.wait_settings;
        }
    }
}
