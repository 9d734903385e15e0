package com.veldevo.online.legacy.service.model.card;

import serialization.JsonKey;

public final class CardColor {
    @JsonKey("color")
    private final String color;

    public CardColor(String color) {
        this.color = color;
    }

    public final String getColor() {
        return color;
    }
}
