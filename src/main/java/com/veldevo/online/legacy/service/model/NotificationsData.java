/*
 * Holds a Gson-mapped page of notifications: "data" becomes a list of NotificationItemData,
 * "pagination" the paging numbers, and "meta" a Meta with an icon host string and an optional
 * Payload carrying an identification order id. A constructed object starts with an empty list and
 * a Meta whose host is "", while pagination and the payload stay null until set. Payload is nested
 * directly in NotificationsData rather than inside Meta, though only Meta refers to it.
 */
package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NotificationsData {
    @SerializedName("data")
    private ArrayList<NotificationItemData> notifications = new ArrayList<>();

    /**
     * Built at construction with this object as the enclosing instance, as Meta is an inner class.
     */
    @SerializedName("meta")
    private Meta meta = new Meta();

    /**
     * Nullable; the setter stores whatever it receives, including null.
     */
    @SerializedName("pagination")
    private Pagination pagination;

    public final Meta getMeta() {
        return this.meta;
    }

    public final ArrayList<NotificationItemData> getNotifications() {
        return this.notifications;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    public final void setMeta(Meta meta) {
        Intrinsics.checkNotNullParameter(meta, "<set-?>");
        this.meta = meta;
    }

    public final void setNotifications(ArrayList<NotificationItemData> notifications) {
        Intrinsics.checkNotNullParameter(notifications, "<set-?>");
        this.notifications = notifications;
    }

    public final void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * Inner class, so every Meta is tied to the NotificationsData that created it.
     */
    public final class Meta {
        @SerializedName("payloads")
        private Payload payloads;

        /**
         * The JSON key is "notification_icons_url_host" though the field and accessors are named
         * news_icons_url_host; Gson follows the key, not the field name.
         */
        @SerializedName("notification_icons_url_host")
        private String news_icons_url_host = "";

        public final String getNews_icons_url_host() {
            return this.news_icons_url_host;
        }

        public final Payload getPayloads() {
            return this.payloads;
        }

        public final void setNews_icons_url_host(String news_icons_url_host) {
            Intrinsics.checkNotNullParameter(news_icons_url_host, "<set-?>");
            this.news_icons_url_host = news_icons_url_host;
        }

        public final void setPayloads(Payload payloads) {
            this.payloads = payloads;
        }
    }

    /**
     * Static, so a Payload can be created on its own; its order id is nullable.
     */
    public static final class Payload {
        @SerializedName("identification_order_id")
        private String identification_order_id;

        public final String getIdentification_order_id() {
            return this.identification_order_id;
        }

        public final void setIdentification_order_id(String identification_order_id) {
            this.identification_order_id = identification_order_id;
        }
    }
}
