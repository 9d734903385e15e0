/*
 * Describes one menu item by id, name, code, type, icon and an enabled flag, plus a childsJson
 * string. The constructor rejects null for every string argument. All fields except childsJson are
 * final. Gson reads the annotated fields from their JSON keys. childsJson has no @SerializedName,
 * so Gson would use its field name as the key.
 */
package com.veldevo.online.legacy.service.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class HomeMenuData {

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

    /**
     * enabled is a primitive boolean, so it cannot be null, and the constructor takes it without a
     * check.
     */
    @SerializedName("enabled")
    private final boolean enabled;

    /**
     * childsJson is the only field that can change after construction, and setChildsJson rejects
     * null just as the constructor does.
     */
    private String childsJson;

    public HomeMenuData(String id, String name, String code, String type, String icon, boolean enabled, String childsJson) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(childsJson, "childsJson");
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
        Intrinsics.checkNotNullParameter(childsJson, "<set-?>");
        this.childsJson = childsJson;
    }
}
