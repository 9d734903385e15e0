/*
 * No-argument callback for a request to resend an SMS.
 */
package com.veldevo.online.legacy.mvvm.module.credit.callback;

public interface OnSmsResend {
    void onSmsResend();
}
