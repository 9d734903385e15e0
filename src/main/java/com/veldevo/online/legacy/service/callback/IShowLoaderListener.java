/*
 * Callback that receives a boolean saying whether a loader should be shown.
 */
package com.veldevo.online.legacy.service.callback;

public interface IShowLoaderListener {
    void OnShowLoader(boolean visible);
}
