package com.veldevo.online.core.imageLoadRepository;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import d0.h_2;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import d0.u_2;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public interface ImageLoader {

    /**
     * none leaves the request as is, with no fitCenter or centerCrop transform.
     */
    public static enum GlideRequestOptions {
        none,
        fitCenter,
        centerCrop
    }

    /**
     * Holds no state, so one instance or many behave the same.
     */
    public static final class Base implements ImageLoader {
        @Override
        public void cashBack(String str, ImageView imageView, Drawable drawable) {
            RequestBuilder request = Glide.with(imageView.getContext()).k(str);
            DrawableCrossFadeFactory.Builder crossFadeBuilder = new DrawableCrossFadeFactory.Builder(0);
            crossFadeBuilder.b = true;
            com.bumptech.glide.request.transition.DrawableCrossFadeFactory crossFadeFactory = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory(crossFadeBuilder.a, true);
            com.bumptech.glide.a_2 transitionOptions = new com.bumptech.glide.a_2();
            transitionOptions.a = crossFadeFactory;
            request.J(transitionOptions).A(((RequestOptions) new RequestOptions().n(drawable)).g(drawable)).D(imageView);
        }

        @Override
        public void loadImageWithoutCompression(String str, ImageView imageView) {
            // Size Integer.MIN_VALUE in both dimensions asks for the original size, and ARGB_8888
            // keeps full colour depth.
            Glide.with(imageView.getContext()).k(str).A(((RequestOptions) ((RequestOptions) new RequestOptions().p(d0.o_2.a, new u_2(), true)).r(Downsampler.f, com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888).r(GifOptions.a, com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888)).l(Integer.MIN_VALUE, Integer.MIN_VALUE)).D(imageView);
        }

        @Override
        public void load(String str, ImageView imageView) {
            Glide.with(imageView.getContext()).k(str).D(imageView);
        }

        @Override
        public void load(String str, ImageView imageView, @DrawableRes int drawableRes) {
            RequestBuilder request = Glide.with(imageView.getContext()).k(str);
            DrawableCrossFadeFactory.Builder crossFadeBuilder = new DrawableCrossFadeFactory.Builder(0);
            crossFadeBuilder.b = true;
            com.bumptech.glide.request.transition.DrawableCrossFadeFactory crossFadeFactory = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory(crossFadeBuilder.a, true);
            com.bumptech.glide.a_2 transitionOptions = new com.bumptech.glide.a_2();
            transitionOptions.a = crossFadeFactory;
            request.J(transitionOptions).A(((RequestOptions) new RequestOptions().n(ContextCompat.getDrawable(imageView.getContext(), drawableRes))).p(d0.o_2.b, new d0.i_2(), true)).D(imageView);
        }

        @Override
        @SuppressLint({"CheckResult"})
        public void load(String str, ImageView imageView, GlideRequestOptions glideRequestOptions) {
            // Binding to the view ties the request to the view's lifecycle, unlike the
            // context-based calls above.
            RequestBuilder request = Glide.with(imageView).k(str);
            switch (glideRequestOptions) {
                case fitCenter:
                    request.p(d0.o_2.a, new u_2(), true);
                    break;
                case centerCrop:
                    request.u(d0.o_2.c, new h_2());
                    break;
                // none and any other value load the image with no transform.
                default:
                    break;
            }
            request.D(imageView);
        }

        @Override
        public void load(String str, ImageView imageView, Drawable drawable) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).k(str).n(drawable)).g(drawable)).D(imageView);
        }
    }

    /**
     * Name as declared; it loads with a cross-fade and a fallback drawable.
     */
    void cashBack(String str, ImageView imageView, Drawable drawable);

    void load(String str, ImageView imageView);

    void load(String str, ImageView imageView, @DrawableRes int drawableRes);

    void load(String str, ImageView imageView, Drawable drawable);

    void load(String str, ImageView imageView, GlideRequestOptions glideRequestOptions);

    void loadImageWithoutCompression(String str, ImageView imageView);
}
