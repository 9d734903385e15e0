package com.veldevo.online.legacy.service.model;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * One notification entry; action and icon may be null, and the other JSON strings default to
 * empty.
 */
public final class NotificationItemData {

    @JsonKey("action")
    private Action action;

    @JsonKey("icon")
    private String icon;

    @JsonKey("title")
    private String title = "";

    @JsonKey("description")
    private String body = "";

    @JsonKey("time")
    private String time = "";

    @JsonKey("date")
    private String date = "";

    /**
     * isHasLine carries no JsonKey and defaults to true, so every item starts with the line flag
     * set until setHasLine(false) is called.
     */
    private boolean isHasLine = true;

    /**
     * Optional action on a notification; when present, its three strings default to empty and
     * their setters reject null.
     */
    public static final class Action {
        @JsonKey("name")
        private String name = "";

        @JsonKey("title")
        private String title = "";

        @JsonKey("type")
        private String type = "";

        public final String getName() {
            return this.name;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getType() {
            return this.type;
        }

        public final void setName(String name) {
            f0_2.n(name, "<set-?>");
            this.name = name;
        }

        public final void setTitle(String title) {
            f0_2.n(title, "<set-?>");
            this.title = title;
        }

        public final void setType(String type) {
            f0_2.n(type, "<set-?>");
            this.type = type;
        }
    }

    public final Action getAction() {
        return this.action;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isHasLine() {
        return this.isHasLine;
    }

    public final void setAction(Action action) {
        this.action = action;
    }

    public final void setBody(String body) {
        f0_2.n(body, "<set-?>");
        this.body = body;
    }

    public final void setDate(String date) {
        f0_2.n(date, "<set-?>");
        this.date = date;
    }

    public final void setHasLine(boolean isHasLine) {
        this.isHasLine = isHasLine;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setTime(String time) {
        f0_2.n(time, "<set-?>");
        this.time = time;
    }

    public final void setTitle(String title) {
        f0_2.n(title, "<set-?>");
        this.title = title;
    }
}
