/*
 * Turns Android resource ids, checked by the StringRes and DrawableRes annotations, into the
 * string or drawable they name.
 */
package com.veldevo.online.data.repository;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public interface ResManagerRepository {
    String getString(@StringRes int id);

    Drawable getDrawable(@DrawableRes int id);
}
