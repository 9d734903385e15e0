/*
 * Callback for a PIN indicator becoming empty or filled.
 */
package com.veldevo.online.legacy.service.callback;

public interface OnPinIndicatorCallBack {

    void onIndicatorEmpty();

    void onIndicatorFilled(String pinStr);
}
