/*
 * Describes a group of services from a response. Its member ServiceMenuData list is attached after
 * parsing rather than read from JSON. The six descriptive fields are final and set once; only the
 * child list can be replaced, through setChild. The constructor and setChild both reject a null
 * list, so a group built directly always has a list to iterate. A Gson-created instance starts
 * with no list until setChild runs.
 */
package com.veldevo.online.legacy.service.model;

import com.veldevo.online.core.menu.model.ServiceMenuData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ServiceGroupData {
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
     * Has no SerializedName and is transient, so it is never filled from the response or kept by Java
     * serialization. The owner must supply it through the constructor or setChild.
     */
    private transient ArrayList<ServiceMenuData> child;

    public ServiceGroupData(String id, String name, String code, String type, String icon, boolean enabled, ArrayList<ServiceMenuData> child) {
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

    /**
     * Returns the live list, not a copy. On an instance Gson created, it is null until setChild
     * has been called, because Gson skips transient fields.
     */
    public final ArrayList<ServiceMenuData> getChild() {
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

    public final void setChild(ArrayList<ServiceMenuData> child) {
        Intrinsics.checkNotNullParameter(child, "<set-?>");
        this.child = child;
    }
}
