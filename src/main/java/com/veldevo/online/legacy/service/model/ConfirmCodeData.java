/*
 * Holds a response made of a message and a meta block with two integer settings, wait_settings and
 * timeout_confirm_code. The outer fields have no setters, so from code they can only be read.
 */
package com.veldevo.online.legacy.service.model;

import com.google.gson.annotations.SerializedName;

public final class ConfirmCodeData {

    /**
     * meta and message have no initializers, so they are null unless the JSON supplies them.
     */
    @SerializedName("meta")
    private Meta meta;

    @SerializedName("message")
    private String message;

    public static final class Meta {

        /**
         * A Meta built through its constructor starts with wait_settings 60 and
         * timeout_confirm_code 180, and keeps them until the setters or the JSON replace them.
         */
        @SerializedName("wait_settings")
        private int wait_settings = 60;

        @SerializedName("timeout_confirm_code")
        private int timeout_confirm_code = 180;

        public final int getTimeout_confirm_code() {
            return this.timeout_confirm_code;
        }

        public final int getWait_settings() {
            return this.wait_settings;
        }

        public final void setTimeout_confirm_code(int timeout_confirm_code) {
            this.timeout_confirm_code = timeout_confirm_code;
        }

        public final void setWait_settings(int wait_settings) {
            this.wait_settings = wait_settings;
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final Meta getMeta() {
        return this.meta;
    }
}
