/*
 * Holds one dictionary entry with an id, a name, a sub_name and an isDelivery flag. The string
 * fields start empty and their setters reject null, so code can never set them to null.
 */
package com.veldevo.online.legacy.service.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DictionaryExtendedData {

    @SerializedName("id")
    private String id = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("sub_name")
    private String sub_name = "";

    /**
     * isDelivery has only a getter, so it changes only through deserialization and reads false by
     * default.
     */
    @SerializedName("isDelivery")
    private boolean isDelivery;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSub_name() {
        return this.sub_name;
    }

    public final boolean isDelivery() {
        return this.isDelivery;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSub_name(String sub_name) {
        Intrinsics.checkNotNullParameter(sub_name, "<set-?>");
        this.sub_name = sub_name;
    }
}
