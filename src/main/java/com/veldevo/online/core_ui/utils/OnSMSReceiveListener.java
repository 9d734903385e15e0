package com.veldevo.online.core_ui.utils;

/**
 * Single-method callback that receives a message string as the msg argument.
 */
public interface OnSMSReceiveListener {
    void onSMSReceive(String msg);
}
