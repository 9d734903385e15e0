/*
 * Callback taking the x and y coordinates at which to focus.
 */
package com.veldevo.online.modules.multiple_qr_scanner.callback;

@FunctionalInterface
public interface AutoFocus {
    void focus(float x, float y);
}
