/*
 * Helpers that build ImageHolder values from a resource id or a drawable, and that apply a holder
 * to an ImageView.
 */
package com.veldevo.online.core_ui.extention;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;

public final class ImageViewKt {
    /**
     * The resource id takes precedence over the drawable. The method returns Unit.INSTANCE when an
     * image was set, and null when the holder has neither, leaving the image unchanged.
     */
    public static final Unit setImageHolder(ImageView imageView, ImageHolder imageHolder) {
        Integer resId = imageHolder.getResId();
        Unit unit = null;
        if (resId != null) {
            imageView.setImageResource(resId.intValue());
            unit = Unit.INSTANCE;
        } else if (imageHolder.getDrawable() != null) {
            imageView.setImageDrawable(imageHolder.getDrawable());
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public static final ImageHolder getGraphicHolder(int i) {
        return new ImageHolder(null, Integer.valueOf(i));
    }

    public static final ImageHolder getGraphicHolder(Drawable drawable) {
        return new ImageHolder(drawable, null);
    }
}
