/*
 * Describes one service entry from a Gson-parsed response: identifying strings, an enabled flag,
 * and a list of child entries of the same type. Entries can therefore form a tree of any depth.
 * Every field is final and readable only through getters. The constructor throws on a null
 * reference argument, so directly built entries hold no nulls. Gson creates this class without
 * calling the constructor, so a key missing from the response leaves that field null.
 */
package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ServiceData {
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("code")
    private final String code;
    @SerializedName("type")
    private final String type;
    @SerializedName("icon")
    private final String icon;
    @SerializedName("enabled")
    private final boolean enabled;
    /**
     * The children are ServiceData again, so an empty list marks a leaf. getChild hands out this
     * same list, so changes a caller makes to it show in this object.
     */
    @SerializedName("child")
    private final ArrayList<ServiceData> child;

    public ServiceData(String id, String name, String code, String type, String icon, boolean enabled, ArrayList<ServiceData> child) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(child, "child");
        this.id = id;
        this.name = name;
        this.code = code;
        this.type = type;
        this.icon = icon;
        this.enabled = enabled;
        this.child = child;
    }

    public final ArrayList<ServiceData> getChild() {
        return this.child;
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }
}
