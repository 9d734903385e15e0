/*
 * Adapter contract that exposes card views by position and their count, plus a shared elevation
 * factor constant.
 */
package com.veldevo.online.legacy.service.callback;

import android.view.View;

public interface ICardAdapter {

    /**
     * Interface fields are implicitly public static final, so every implementation shares this
     * same constant.
     */
    final int MAX_ELEVATION_FACTOR = 2;

    View getCardViewAt(int position);

    int getItemsCount();
}
