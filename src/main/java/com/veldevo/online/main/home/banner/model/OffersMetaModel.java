/*
 * Holds one Gson-mapped value, read from the JSON key offers_images_url and exposed through a
 * getter.
 */
package com.veldevo.online.main.home.banner.model;

import com.google.gson.annotations.SerializedName;

public final class OffersMetaModel {
    @SerializedName("offers_images_url")
    private final String offers_images_url;

    public OffersMetaModel(String offers_images_url) {
        this.offers_images_url = offers_images_url;
    }

    public final String getOffers_images_url() {
        return offers_images_url;
    }
}
