/*
 * Builds TextHolder values from a string resource id or a plain string, and writes a holder's text
 * into a TextView.
 */
package com.veldevo.online.core_ui.extention;

import android.widget.TextView;

import kotlin.Unit;

public final class TextViewKt {
    /**
     * The resource id takes precedence over the string. The method returns Unit.INSTANCE when text
     * was set, and null when the holder carries neither, leaving the view's text as it was.
     */
    public static final Unit setTextHolder(TextView textView, TextHolder textHolder) {
        Integer textId = textHolder.getTextId();
        Unit unit = null;
        if (textId != null) {
            textView.setText(textId.intValue());
            unit = Unit.INSTANCE;
        } else if (textHolder.getStringText() != null) {
            textView.setText(textHolder.getStringText());
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public static final TextHolder getTextHolder(int textId) {
        return new TextHolder(null, Integer.valueOf(textId));
    }

    public static final TextHolder getTextHolder(String stringText) {
        return new TextHolder(stringText, null);
    }
}
