/*
 * Plain mutable holder for one mask validation rule: an arbitrary data object, a regular
 * expression string, an enabled flag and a chars_mask string. It has no constructor of its own, so
 * a new instance starts with null references and isEnable false until the setters run.
 */
package com.veldevo.online.legacy.mvvm.module.utils.MaskEditText.model;

public final class ValidationRule {
    /**
     * data is typed as Object, so callers must cast whatever they store here when reading it back.
     */
    private Object data;
    private String regexp;
    private boolean isEnable;
    private String chars_mask;

    // Getters
    public final Object getData() {
        return data;
    }

    public final String getRegexp() {
        return regexp;
    }

    public final boolean isEnable() {
        return isEnable;
    }

    public final String getChars_mask() {
        return chars_mask;
    }

    // Setters
    public final void setData(Object data) {
        this.data = data;
    }

    public final void setRegexp(String regexp) {
        this.regexp = regexp;
    }

    public final void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final void setChars_mask(String chars_mask) {
        this.chars_mask = chars_mask;
    }
}
