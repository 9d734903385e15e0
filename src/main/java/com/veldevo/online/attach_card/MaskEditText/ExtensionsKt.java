package com.veldevo.online.attach_card.MaskEditText;

public final class ExtensionsKt {
    /**
     * Only '#' marks a slot the user fills; every other mask character is fixed.
     */
    public static final boolean isPlaceHolder(char c) {
        return c == '#';
    }
}
