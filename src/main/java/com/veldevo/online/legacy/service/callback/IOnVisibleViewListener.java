/*
 * Callback that receives a single boolean for a view's visibility state.
 */
package com.veldevo.online.legacy.service.callback;

public interface IOnVisibleViewListener {
    void viewVisibily(boolean val);
}
