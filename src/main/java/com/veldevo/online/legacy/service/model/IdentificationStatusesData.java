/*
 * Holds a Gson-mapped identification statuses response: the "data" array becomes a list of
 * IdentificationStatus entries, each with its own header, body and footer lists, and "meta"
 * carries a Payload with an icons URL and an identification order id. Gson matches JSON keys
 * through SerializedName, so Java names such as sliderArray need not match the keys. When an
 * object is built through its constructor, lists and most strings start empty rather than null.
 * Setters for those fields reject null through Intrinsics, while icon, meta and the payload
 * strings are nullable and their setters accept anything.
 */
package com.veldevo.online.legacy.service.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class IdentificationStatusesData {
    /**
     * The JSON "data" array fills this list, one IdentificationStatus per element, in the order
     * the array gives.
     */
    @SerializedName("data")
    private ArrayList<IdentificationStatusesData.IdentificationStatus> sliderArray = new ArrayList<>();

    /**
     * No initializer, so meta stays null when the response has no "meta" key, and callers of
     * getMeta must handle null.
     */
    @SerializedName("meta")
    private Meta meta;

    public final Meta getMeta() {
        return this.meta;
    }

    /**
     * Returns the list held by this object, so adding or removing elements through it changes this
     * response's contents.
     */
    public final ArrayList<IdentificationStatus> getSliderArray() {
        return this.sliderArray;
    }

    public final void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Intrinsics.checkNotNullParameter is called on every non-null setter argument before assignment, so passing null here
     * is rejected rather than stored.
     */
    public final void setSliderArray(ArrayList<IdentificationStatus> sliderArray) {
        Intrinsics.checkNotNullParameter(sliderArray, "<set-?>");
        this.sliderArray = sliderArray;
    }

    /**
     * Implements Serializable and holds only Serializable-typed fields, which lets a status be
     * written with Java serialization along with its header, body and footer lists.
     */
    public static final class IdentificationStatus implements Serializable {

        @SerializedName("body")
        private ArrayList<Body> bodyArray = new ArrayList<>();

        @SerializedName("footer")
        private ArrayList<Footer> footerArray = new ArrayList<>();

        @SerializedName("header")
        private ArrayList<Header> headerArray = new ArrayList<>();

        @SerializedName("code")
        private String code = "";

        /**
         * Unlike the other strings here, icon has no initializer, and setIcon accepts null, so
         * getIcon may return null.
         */
        @SerializedName("icon")
        private String icon;

        /**
         * Defaults to false when not set; it is read through is_active() and written through
         * set_active(), not through the usual get/set names.
         */
        @SerializedName("is_active")
        private boolean is_active;

        @SerializedName("name")
        private String name = "";

        @SerializedName("title")
        private String title = "";

        /**
         * Declared without static, so each Body keeps a reference to an enclosing
         * IdentificationStatus and has to be created from one, for example status.new Body().
         */
        public final class Body implements Serializable {
            @SerializedName("available")
            private boolean available;

            @SerializedName("title")
            private String title = "";

            public final boolean getAvailable() {
                return this.available;
            }

            public final String getTitle() {
                return this.title;
            }

            public final void setAvailable(boolean available) {
                this.available = available;
            }

            public final void setTitle(String title) {
                Intrinsics.checkNotNullParameter(title, "<set-?>");
                this.title = title;
            }
        }

        /**
         * Also an inner class of IdentificationStatus; action, title and type each start empty and
         * their setters reject null.
         */
        public final class Footer implements Serializable {
            @SerializedName("action")
            private String action = "";

            @SerializedName("title")
            private String title = "";

            @SerializedName("type")
            private String type = "";

            public final String getAction() {
                return this.action;
            }

            public final String getTitle() {
                return this.title;
            }

            public final String getType() {
                return this.type;
            }

            public final void setAction(String action) {
                Intrinsics.checkNotNullParameter(action, "<set-?>");
                this.action = action;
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

        /**
         * Another inner class holding a content and title pair, both kept non-null by their
         * setters.
         */
        public final class Header implements Serializable {
            @SerializedName("content")
            private String content = "";

            @SerializedName("title")
            private String title = "";

            public final String getContent() {
                return this.content;
            }

            public final String getTitle() {
                return this.title;
            }

            public final void setContent(String content) {
                Intrinsics.checkNotNullParameter(content, "<set-?>");
                this.content = content;
            }

            public final void setTitle(String title) {
                Intrinsics.checkNotNullParameter(title, "<set-?>");
                this.title = title;
            }
        }

        /**
         * Like the other list getters here, hands back the stored list itself, not a copy.
         */
        public final ArrayList<Body> getBodyArray() {
            return this.bodyArray;
        }

        public final String getCode() {
            return this.code;
        }

        public final ArrayList<Footer> getFooterArray() {
            return this.footerArray;
        }

        public final ArrayList<Header> getHeaderArray() {
            return this.headerArray;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getName() {
            return this.name;
        }

        public final String getTitle() {
            return this.title;
        }

        public final boolean is_active() {
            return this.is_active;
        }

        /**
         * Replaces the list reference outright; earlier references returned by getBodyArray keep
         * pointing at the old list.
         */
        public final void setBodyArray(ArrayList<Body> bodyArray) {
            Intrinsics.checkNotNullParameter(bodyArray, "<set-?>");
            this.bodyArray = bodyArray;
        }

        public final void setCode(String code) {
            Intrinsics.checkNotNullParameter(code, "<set-?>");
            this.code = code;
        }

        public final void setFooterArray(ArrayList<Footer> footerArray) {
            Intrinsics.checkNotNullParameter(footerArray, "<set-?>");
            this.footerArray = footerArray;
        }

        public final void setHeaderArray(ArrayList<Header> headerArray) {
            Intrinsics.checkNotNullParameter(headerArray, "<set-?>");
            this.headerArray = headerArray;
        }

        /**
         * No null check, so icon is the one field in this class that can be set back to null.
         */
        public final void setIcon(String icon) {
            this.icon = icon;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final void set_active(boolean is_active) {
            this.is_active = is_active;
        }
    }

    /**
     * The JSON key is "payloads" while the field and accessors use the singular payload; renaming
     * the key would stop Gson from filling it.
     */
    public static final class Meta {
        @SerializedName("payloads")
        private Payload payload;

        public final Payload getPayload() {
            return this.payload;
        }

        public final void setPayload(Payload payload) {
            this.payload = payload;
        }

        /**
         * Both strings lack initializers and null checks, so either may be null when the response
         * omits it.
         */
        public static final class Payload {
            @SerializedName("attestation_icons_url")
            private String attestation_icons_url;

            @SerializedName("identification_order_id")
            private String identification_order_id;

            public final String getAttestation_icons_url() {
                return this.attestation_icons_url;
            }

            public final String getIdentification_order_id() {
                return this.identification_order_id;
            }

            public final void setAttestation_icons_url(String attestation_icons_url) {
                this.attestation_icons_url = attestation_icons_url;
            }

            public final void setIdentification_order_id(String identification_order_id) {
                this.identification_order_id = identification_order_id;
            }
        }
    }
}
