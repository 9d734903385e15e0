/*
 * Callback that receives a boolean reporting whether search is active.
 */
package com.veldevo.online.legacy.service.callback;

public interface IServiceSearchController {
    void onVisible(boolean isActive);

}
