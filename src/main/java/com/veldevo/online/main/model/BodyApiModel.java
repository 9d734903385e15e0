/*
 * Immutable pair of a code string and an active flag, which Gson reads from and writes to the JSON
 * keys "code" and "is_active".
 */
package com.veldevo.online.main.model;

import com.google.gson.annotations.SerializedName;

public final class BodyApiModel {
    @SerializedName(value = "code")
    private final String code;
    /**
     * The Java field name differs from the JSON key, so this annotation is what lets Gson match
     * "is_active".
     */
    @SerializedName(value = "is_active")
    private final boolean isActive;

    public BodyApiModel(String code, boolean isActive) {
        this.code = code;
        this.isActive = isActive;
    }

    public final String getCode() {
        return code;
    }

    public final boolean isActive() {
        return isActive;
    }
}
