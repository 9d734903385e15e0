package com.veldevo.online.main.model;

import json.JsonKey;

/**
 * Request body holding a code and an active flag; the JSON keys are "code" and "is_active", so
 * renaming the fields leaves the wire format unchanged.
 */
public final class BodyApiModel {
    @JsonKey(value = "code")
    private final String code;
    @JsonKey(value = "is_active")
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
