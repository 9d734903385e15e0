/*
 * Immutable Gson model carrying one color string, read from the JSON key color.
 */
package com.veldevo.online.legacy.service.model.card;

import com.google.gson.annotations.SerializedName;

public final class CardColor {
    @SerializedName("color")
    private final String color;

    public CardColor(String color) {
        this.color = color;
    }

    public final String getColor() {
        return color;
    }
}
