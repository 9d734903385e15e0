/*
 * Callback that sets a toolbar title from a string.
 */
package com.veldevo.online.legacy.mvvm.module.credit.callback;

public interface OnToolbarChangeListener {
    void setTitle(String string);
}
