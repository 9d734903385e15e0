/*
 * Single no-argument callback, invoked through refresh.
 */
package com.veldevo.online.legacy.service.callback;

public interface IRefreshCallback {
    void refresh();
}
