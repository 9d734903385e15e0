/*
 * Wraps Glide image loading behind an interface so callers load a URL into an ImageView with
 * varying placeholder, scaling and decode settings. Base, the only implementation here, starts a
 * new Glide request for each call, tied to the view or its context. It configures the request and
 * ends with into(imageView), which starts the load and binds the result to the view.
 * GlideRequestOptions picks the scaling transform for one overload.
 */
package com.veldevo.online.core.imageLoadRepository;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public interface ImageLoader {

    /**
     * none leaves Glide's default scaling; fitCenter and centerCrop apply the matching transform.
     */
    public static enum GlideRequestOptions {
        none,
        fitCenter,
        centerCrop
    }

    public static final class Base implements ImageLoader {
        @Override
        public void cashBack(String url, ImageView imageView, Drawable drawable) {
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
            // The cross-fade has duration 0, so the swap is effectively instant. Enabling
            // cross-fade makes the placeholder fade out rather than stay drawn beneath transparent
            // parts of the image.
            DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(0).setCrossFadeEnabled(true).build();
            // The same drawable is the placeholder while loading and the fallback on error, so a
            // failed load leaves it showing.
            request.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                    .apply(new RequestOptions().placeholder(drawable).error(drawable)).into(imageView);
        }

        @Override
        public void loadImageWithoutCompression(String url, ImageView imageView) {
            // PREFER_ARGB_8888 for both still and GIF decoding keeps full colour depth.
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image loads at its source
            // dimensions rather than being downsampled to the view's size.
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().fitCenter()
                    .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                    .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(imageView);
        }

        @Override
        public void load(String url, ImageView imageView) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }

        @Override
        public void load(String url, ImageView imageView, @DrawableRes int drawableRes) {
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
            DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(0).setCrossFadeEnabled(true).build();
            // The resource id is resolved to a drawable on every call. centerInside only scales
            // the image down to fit the view, never up, and never crops it.
            request.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                    .apply(new RequestOptions().placeholder(ContextCompat.getDrawable(imageView.getContext(), drawableRes)).centerInside())
                    .into(imageView);
        }

        @Override
        @SuppressLint({"CheckResult"})
        public void load(String url, ImageView imageView, GlideRequestOptions glideRequestOptions) {
            // Glide.with(imageView) ties the request to the lifecycle of the view's fragment or
            // activity, unlike the overloads that pass the view's context.
            RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
            switch (glideRequestOptions) {
                case fitCenter:
                    // The results of fitCenter() and centerCrop() are not reassigned, which is
                    // what the CheckResult suppression covers.
                    request.fitCenter();
                    break;
                case centerCrop:
                    request.centerCrop();
                    break;
                default:
                    break;
            }
            request.into(imageView);
        }

        @Override
        public void load(String url, ImageView imageView, Drawable drawable) {
            // Sets placeholder and error on the request itself with no transition, unlike
            // cashBack, which adds the instant cross-fade.
            Glide.with(imageView).load(url).placeholder(drawable).error(drawable).into(imageView);
        }
    }

    void cashBack(String url, ImageView imageView, Drawable drawable);

    void load(String url, ImageView imageView);

    void load(String url, ImageView imageView, @DrawableRes int drawableRes);

    void load(String url, ImageView imageView, Drawable drawable);

    void load(String url, ImageView imageView, GlideRequestOptions glideRequestOptions);

    void loadImageWithoutCompression(String url, ImageView imageView);
}
