package com.veldevo.online.legacy.service.model;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * One home menu entry; child entries stay as a raw JSON string.
 */
public final class HomeMenuData {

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
     * Not annotated and not final, so it is filled by the constructor or setChildsJson, not from a
     * JSON key.
     */
    private String childsJson;

    /**
     * Every string argument must be non-null; enabled is a primitive and needs no check.
     */
    public HomeMenuData(String id, String name, String code, String type, String icon, boolean enabled, String childsJson) {
        f0_2.n(id, "id");
        f0_2.n(name, "name");
        f0_2.n(code, "code");
        f0_2.n(type, "type");
        f0_2.n(icon, "icon");
        f0_2.n(childsJson, "childsJson");
        this.id = id;
        this.name = name;
        this.code = code;
        this.type = type;
        this.icon = icon;
        this.enabled = enabled;
        this.childsJson = childsJson;
    }

    public final String getChildsJson() {
        return this.childsJson;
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

    public final void setChildsJson(String childsJson) {
        f0_2.n(childsJson, "<set-?>");
        this.childsJson = childsJson;
    }
}
