/*
 * Callback interface through which a confirmed SMS code string is handed to a listener.
 */
package com.veldevo.online.core_ui.dialog.callback;

public interface OnSmsConfirmDialog {
    void onSmsConfirmCode(String otp);
}
