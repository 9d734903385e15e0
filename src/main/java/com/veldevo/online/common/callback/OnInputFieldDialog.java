/*
 * Callback receiving one string value from an input-field dialog.
 */
package com.veldevo.online.common.callback;

public interface OnInputFieldDialog {
    void onInputFieldValue(String value);
}
