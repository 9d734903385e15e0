package com.veldevo.online.core.extention;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.veldevo.online.core.imageLoadRepository.ImageLoader;

public final class ImageViewKt {
    /**
     * Each call builds a new ImageLoader.Base, which has no state, so nothing is shared between
     * calls.
     */
    public static final void loadImage(ImageView imageView, String str) {
        new ImageLoader.Base().load(str, imageView);
    }

    /**
     * Returns the same view so calls can be chained.
     */
    public static final ImageView loadImageWithoutCompression(ImageView imageView, String str) {
        new ImageLoader.Base().loadImageWithoutCompression(str, imageView);
        return imageView;
    }

    public static final void loadImage(ImageView imageView, String str, @DrawableRes int i) {
        new ImageLoader.Base().load(str, imageView, i);
    }

    public static final void loadImage(ImageView imageView, String str, Drawable drawable) {
        new ImageLoader.Base().load(str, imageView, drawable);
    }

    public static final void loadImage(ImageView imageView, String str, ImageLoader.GlideRequestOptions glideRequestOptions) {
        new ImageLoader.Base().load(str, imageView, glideRequestOptions);
    }
}
