/*
 * Mutable holder for one validation rule: a regular expression string, an enabled flag, an untyped
 * data payload and a character mask. Fields start null or false and change only through the
 * setters, and nothing here checks or compiles the expression.
 */
package com.veldevo.online.attach_card.MaskEditText.model;

public final class ValidationRule {
    private String regexp;
    private boolean isEnable;
    /**
     * Typed as Object, so callers must cast it to whatever type they stored.
     */
    private Object data;
    private String chars_mask;

    public final String getRegexp() {
        return this.regexp;
    }

    public final void setRegexp(String regexp) {
        this.regexp = regexp;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final Object getData() {
        return this.data;
    }

    public final void setData(Object data) {
        this.data = data;
    }

    public final String getChars_mask() {
        return this.chars_mask;
    }

    public final void setChars_mask(String chars_mask) {
        this.chars_mask = chars_mask;
    }
}
