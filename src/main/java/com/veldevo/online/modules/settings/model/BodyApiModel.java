/*
 * Immutable Gson body pairing a code with an active flag; the fields serialize as code and
 * is_active, and the constructor rejects a null code.
 */
package com.veldevo.online.modules.settings.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BodyApiModel {

    @SerializedName("code")
    private final String code;


    @SerializedName("is_active")
    private final boolean isActive;


    public BodyApiModel(String code, boolean isActive) {
        Intrinsics.checkNotNullParameter(code, "code");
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
