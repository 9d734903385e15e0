/*
 * Callback that receives a selected list item and its position.
 */
package com.veldevo.online.core_ui.adapter;

public interface ItemSelected<T> {

    void onItemSelected(T item, int position);
}
