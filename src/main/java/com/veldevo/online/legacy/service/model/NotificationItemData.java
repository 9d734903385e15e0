/*
 * Holds one notification as mapped by Gson: title, body text, time and date strings, an optional
 * icon, and an optional Action with name, title and type. The body field is filled from the
 * "description" key. An isHasLine flag, not read from JSON, travels with each item and starts
 * true. Setters for title, body, time and date reject null, while those for action and icon accept
 * null, so getAction and getIcon may return null.
 */
package com.veldevo.online.legacy.service.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NotificationItemData {

    /**
     * No initializer, so action is null when the notification carries no "action" object.
     */
    @SerializedName("action")
    private Action action;

    /**
     * Nullable icon; setIcon stores null without a check.
     */
    @SerializedName("icon")
    private String icon;

    @SerializedName("title")
    private String title = "";

    /**
     * Filled from the JSON "description" key rather than a key named "body".
     */
    @SerializedName("description")
    private String body = "";

    @SerializedName("time")
    private String time = "";

    @SerializedName("date")
    private String date = "";

    /**
     * isHasLine carries no SerializedName and defaults to true, so every item starts with the line flag
     * set until setHasLine(false) is called.
     */
    private boolean isHasLine = true;

    /**
     * Static nested class, so an Action can be created without a NotificationItemData; its three
     * strings start empty and their setters reject null.
     */
    public static final class Action {
        @SerializedName("name")
        private String name = "";

        @SerializedName("title")
        private String title = "";

        @SerializedName("type")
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
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final void setType(String type) {
            Intrinsics.checkNotNullParameter(type, "<set-?>");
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
        Intrinsics.checkNotNullParameter(body, "<set-?>");
        this.body = body;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    /**
     * The only way the line flag is cleared or restored; nothing in this class changes it
     * otherwise.
     */
    public final void setHasLine(boolean isHasLine) {
        this.isHasLine = isHasLine;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
