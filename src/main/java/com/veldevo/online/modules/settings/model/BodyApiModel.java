package com.veldevo.online.modules.settings.model;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * Request body for settings/notifications. The JSON keys "code" and "is_active" must match what
 * the server expects.
 */
public final class BodyApiModel {

    @JsonKey("code")
    private final String code;


    @JsonKey("is_active")
    private final boolean isActive;


    /**
     * Immutable once built; code is expected to be non-null.
     */
    public BodyApiModel(String code, boolean isActive) {
        f0_2.n(code, "code");
        this.code = code;
        this.isActive = isActive;
    }



    public final String getCode() {
        return this.code;
    }



    public final boolean isActive() {
        return this.isActive;
    }


}
