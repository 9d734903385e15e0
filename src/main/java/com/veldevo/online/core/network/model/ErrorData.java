/*
 * Gson-mapped holder for the "meta" object of an error body, which ErrorInterceptor's parseError
 * deserializes into BadRequest data. All fields are nullable wrappers, so a key missing from meta
 * leaves its field null rather than zero; getters return fields as stored and setters overwrite
 * them without checks.
 */
package com.veldevo.online.core.network.model;

import com.google.gson.annotations.SerializedName;

public final class ErrorData {

    /**
     * Field names match the JSON keys exactly, so Gson maps them without the SerializedName annotation.
     */
    @SerializedName("verify_phone_try_count")
    private Integer verify_phone_try_count;
    /**
     * Each SerializedName repeats its field's own key, so renaming a field keeps the JSON mapping
     * intact.
     */
    @SerializedName("temporary_token")
    private String temporary_token;
    @SerializedName("password_confirm_try_count")
    private Integer password_confirm_try_count;
    @SerializedName("pin_confirm_try_count")
    private Integer pin_confirm_try_count;
    @SerializedName("sms_confirm_try_count")
    private Integer sms_confirm_try_count;
    @SerializedName("upgrade_app_status")
    private Integer upgrade_app_status;
    @SerializedName("wait_seconds")
    private Integer wait_seconds;

    /**
     * Each getter can return null, and unboxing a null Integer into int throws
     * NullPointerException, so callers check first.
     */
    public final Integer getPassword_confirm_try_count() {
        return this.password_confirm_try_count;
    }

    public final Integer getPin_confirm_try_count() {
        return this.pin_confirm_try_count;
    }

    public final Integer getSms_confirm_try_count() {
        return this.sms_confirm_try_count;
    }

    public final String getTemporary_token() {
        return this.temporary_token;
    }

    public final Integer getUpgrade_app_status() {
        return this.upgrade_app_status;
    }

    public final Integer getVerify_phone_try_count() {
        return this.verify_phone_try_count;
    }

    public final Integer getWait_seconds() {
        return this.wait_seconds;
    }

    /**
     * Setters store any value, including null or negative counts, exactly as given.
     */
    public final void setPassword_confirm_try_count(Integer password_confirm_try_count) {
        this.password_confirm_try_count = password_confirm_try_count;
    }

    public final void setPin_confirm_try_count(Integer pin_confirm_try_count) {
        this.pin_confirm_try_count = pin_confirm_try_count;
    }

    public final void setSms_confirm_try_count(Integer sms_confirm_try_count) {
        this.sms_confirm_try_count = sms_confirm_try_count;
    }

    public final void setTemporary_token(String temporary_token) {
        this.temporary_token = temporary_token;
    }

    public final void setUpgrade_app_status(Integer upgrade_app_status) {
        this.upgrade_app_status = upgrade_app_status;
    }

    public final void setVerify_phone_try_count(Integer verify_phone_try_count) {
        this.verify_phone_try_count = verify_phone_try_count;
    }

    public final void setWait_seconds(Integer wait_seconds) {
        this.wait_seconds = wait_seconds;
    }
}
