package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * One node of a service tree. The child list nests further ServiceData of the same shape, so the
 * tree may be any depth.
 */
public final class ServiceData {
    @JsonKey("id")
    private final String id;
    @JsonKey("name")
    private final String name;
    @JsonKey("code")
    private final String code;
    @JsonKey("type")
    private final String type;
    @JsonKey("icon")
    private final String icon;
    @JsonKey("enabled")
    private final boolean enabled;
    /**
     * Filled from the "child" key recursively. An empty list marks a leaf node.
     */
    @JsonKey("child")
    private final ArrayList<ServiceData> child;

    public ServiceData(String id, String name, String code, String type, String icon, boolean enabled, ArrayList<ServiceData> child) {
        f0_2.n(id, "id");
        f0_2.n(name, "name");
        f0_2.n(code, "code");
        f0_2.n(type, "type");
        f0_2.n(icon, "icon");
        f0_2.n(child, "child");
        this.id = id;
        this.name = name;
        this.code = code;
        this.type = type;
        this.icon = icon;
        this.enabled = enabled;
        this.child = child;
    }

    /**
     * Returns the stored list itself, so changes made through it change this node.
     */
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
