/*
 * Holds one notification setting as read from a response: a display name, an event code, an
 * optional comment, and the server's is_active flag. It also carries a separate local enabled
 * flag. Name and code may not be null, in the constructor or in their setters, while comment
 * accepts null. All fields are mutable, so is_active and enabled can be changed independently of
 * each other.
 */
package com.veldevo.online.legacy.service.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 *Уведомления
 *@param name Наименование
 *@param code Код события
 *@param is_active Активность
 *@param comment Комментарий
 */
public final class SettingsNotificationsData {
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("comment")
    private String comment;
    @SerializedName("is_active")
    private boolean is_active;
    /**
     * Has no SerializedName, so it is local state only and is never read from the response.
     */
    private boolean enabled;

    public SettingsNotificationsData(String name, String code, String comment, boolean is_active, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
        this.comment = comment;
        this.is_active = is_active;
        this.enabled = true;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getComment() {
        return this.comment;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The accessors follow the field name, so the server flag is read with is_active and written
     * with set_active.
     */
    public final boolean is_active() {
        return this.is_active;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    /**
     * Unlike the name and code setters, this one has no null check, which matches the nullable
     * comment field.
     */
    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void set_active(boolean is_active) {
        this.is_active = is_active;
    }
}
