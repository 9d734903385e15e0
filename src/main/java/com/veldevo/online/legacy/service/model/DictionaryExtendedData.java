package com.veldevo.online.legacy.service.model;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * Dictionary entry with a secondary name and a delivery flag.
 */
public final class DictionaryExtendedData {

    @JsonKey("id")
    private String id = "";

    @JsonKey("name")
    private String name = "";

    @JsonKey("sub_name")
    private String sub_name = "";

    /**
     * The JSON key is camelCase, unlike the snake_case keys next to it, and the field has no
     * setter.
     */
    @JsonKey("isDelivery")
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

    /**
     * The string setters reject null, so id, name and sub_name never become null through them.
     */
    public final void setId(String id) {
        f0_2.n(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        f0_2.n(name, "<set-?>");
        this.name = name;
    }

    public final void setSub_name(String sub_name) {
        f0_2.n(sub_name, "<set-?>");
        this.sub_name = sub_name;
    }
}
