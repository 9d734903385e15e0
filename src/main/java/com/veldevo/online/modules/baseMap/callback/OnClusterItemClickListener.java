/*
 * Callback that takes one item of type T when an item click is reported.
 */
package com.veldevo.online.modules.baseMap.callback;

public interface OnClusterItemClickListener<T> {
    void onItemClickListener(T item);
}
