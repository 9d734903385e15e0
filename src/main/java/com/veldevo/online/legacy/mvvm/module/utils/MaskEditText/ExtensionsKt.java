package com.veldevo.online.legacy.mvvm.module.utils.MaskEditText;

public final class ExtensionsKt {
    /**
     * In mask patterns, '#' marks a position to be filled by user input.
     */
    public static final boolean isPlaceHolder(char c) {
        return c == '#';
    }
}
