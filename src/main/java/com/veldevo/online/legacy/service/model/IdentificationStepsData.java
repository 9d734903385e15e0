/*
 * Holds a Gson-mapped identification steps response: "data" becomes a list of IdentificationForm
 * entries and "meta" a Payload with two URL strings. Each form carries name, type, status, title,
 * comment and icon strings, one Item describing an image, and a list of PaymentData.Params. Beside
 * the mapped fields, a form and its Item hold state that no JSON key fills: isLoading on the form
 * and full_image_path on the Item. Those are set only through their setters, so they live
 * alongside the server data in the same object.
 */
package com.veldevo.online.legacy.service.model;

import com.veldevo.online.core.menu.model.PaymentData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class IdentificationStepsData {

    /**
     * Each element of the JSON "data" array becomes one IdentificationForm, kept in response
     * order.
     */
    @SerializedName("data")
    private ArrayList<IdentificationStepsData.IdentificationForm> sliderArray = new ArrayList<>();

    /**
     * Stays null when "meta" is missing, as there is no initializer.
     */
    @SerializedName("meta")
    private Meta meta;

    public final Meta getMeta() {
        return this.meta;
    }

    public final ArrayList<IdentificationForm> getSliderArray() {
        return this.sliderArray;
    }

    public final void setMeta(Meta meta) {
        this.meta = meta;
    }

    public final void setSliderArray(ArrayList<IdentificationForm> sliderArray) {
        Intrinsics.checkNotNullParameter(sliderArray, "<set-?>");
        this.sliderArray = sliderArray;
    }

    public static final class IdentificationForm {

        @SerializedName("comment")
        private String comment = "";

        @SerializedName("icon")
        private String icon = "";

        /**
         * Starts as a new Item created with this form as its enclosing instance, so getItem
         * returns a non-null Item on a freshly constructed form.
         */
        @SerializedName("item")
        private Item item = new Item();

        /**
         * Reuses PaymentData.Params from the menu model for the entries of the "items" array.
         */
        @SerializedName("items")
        private ArrayList<PaymentData.Params> items = new ArrayList<>();

        @SerializedName("name")
        private String name = "";

        /**
         * Starts empty, but setStatus at the setter below skips the null check the other string
         * setters make, so status may become null.
         */
        @SerializedName("status")
        private String status = "";

        @SerializedName("title")
        private String title = "";

        @SerializedName("type")
        private String type = "";
        /**
         * isLoading carries no SerializedName, so it is local state and is not filled from the response.
         */
        private boolean isLoading;

        /**
         * Inner class, not static: an Item is tied to the IdentificationForm that created it and
         * needs one to be built.
         */
        public final class Item {
            /**
             * full_image_path carries no SerializedName; it starts null and is only set through its
             * setter, not from the response.
             */
            private String full_image_path;

            @SerializedName("img")
            private String img = "";

            @SerializedName("photo_type")
            private String photo_type = "";

            @SerializedName("title")
            private String title = "";

            public final String getFull_image_path() {
                return this.full_image_path;
            }

            public final String getImg() {
                return this.img;
            }

            public final String getPhoto_type() {
                return this.photo_type;
            }

            public final String getTitle() {
                return this.title;
            }

            public final void setFull_image_path(String full_image_path) {
                this.full_image_path = full_image_path;
            }

            public final void setImg(String img) {
                Intrinsics.checkNotNullParameter(img, "<set-?>");
                this.img = img;
            }

            public final void setPhoto_type(String photo_type) {
                Intrinsics.checkNotNullParameter(photo_type, "<set-?>");
                this.photo_type = photo_type;
            }

            public final void setTitle(String title) {
                Intrinsics.checkNotNullParameter(title, "<set-?>");
                this.title = title;
            }
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final Item getItem() {
            return this.item;
        }

        public final ArrayList<PaymentData.Params> getItems() {
            return this.items;
        }

        public final String getName() {
            return this.name;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getType() {
            return this.type;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        public final void setComment(String comment) {
            Intrinsics.checkNotNullParameter(comment, "<set-?>");
            this.comment = comment;
        }

        public final void setIcon(String icon) {
            Intrinsics.checkNotNullParameter(icon, "<set-?>");
            this.icon = icon;
        }

        /**
         * Rejects null, so this setter cannot clear the item.
         */
        public final void setItem(Item item) {
            Intrinsics.checkNotNullParameter(item, "<set-?>");
            this.item = item;
        }

        public final void setItems(ArrayList<PaymentData.Params> items) {
            Intrinsics.checkNotNullParameter(items, "<set-?>");
            this.items = items;
        }

        /**
         * The only way isLoading changes; a newly constructed form reports false.
         */
        public final void setLoading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        /**
         * No Intrinsics check here, unlike the neighbouring setters, so null is stored as given.
         */
        public final void setStatus(String status) {
            this.status = status;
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
     * Maps the "payloads" key to a field named payloads, unlike IdentificationStatusesData.Meta,
     * which names its field payload.
     */
    public static final class Meta {
        @SerializedName("payloads")
        private Payload payloads;

        public final Payload getPayloads() {
            return this.payloads;
        }

        public final void setPayloads(Payload payloads) {
            this.payloads = payloads;
        }

        /**
         * Both URL strings are nullable and stay null when absent from the response.
         */
        public static final class Payload {
            @SerializedName("attestation_icons_url")
            private String attestation_icons_url;

            @SerializedName("attestation_imgs_url")
            private String attestation_imgs_url;

            public final String getAttestation_icons_url() {
                return this.attestation_icons_url;
            }

            public final String getAttestation_imgs_url() {
                return this.attestation_imgs_url;
            }

            public final void setAttestation_icons_url(String attestation_icons_url) {
                this.attestation_icons_url = attestation_icons_url;
            }

            public final void setAttestation_imgs_url(String attestation_imgs_url) {
                this.attestation_imgs_url = attestation_imgs_url;
            }
        }
    }
}
