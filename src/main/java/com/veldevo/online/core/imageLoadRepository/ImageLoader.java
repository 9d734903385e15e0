package com.veldevo.online.core.imageLoadRepository;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.b_2;
import com.bumptech.glide.o_2;

import d0.h_2;
import d0.q_2;
import d0.u_2;

import f0.i_2;

import k0.f_2;

import m0.a_2;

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
            o_2 request = b_2.f(imageView.getContext()).k(str);
            a_2 crossFadeBuilder = new a_2(0);
            crossFadeBuilder.b = true;
            m0.b_2 crossFadeFactory = new m0.b_2(crossFadeBuilder.a, true);
            com.bumptech.glide.a_2 transitionOptions = new com.bumptech.glide.a_2();
            transitionOptions.a = crossFadeFactory;
            request.J(transitionOptions).A(((f_2) new f_2().n(drawable)).g(drawable)).D(imageView);
        }

        @Override
        public void loadImageWithoutCompression(String str, ImageView imageView) {
            // Size Integer.MIN_VALUE in both dimensions asks for the original size, and ARGB_8888
            // keeps full colour depth.
            b_2.f(imageView.getContext()).k(str).A(((f_2) ((f_2) new f_2().p(d0.o_2.a, new u_2(), true)).r(q_2.f, u.b_2.PREFER_ARGB_8888).r(i_2.a, u.b_2.PREFER_ARGB_8888)).l(Integer.MIN_VALUE, Integer.MIN_VALUE)).D(imageView);
        }

        @Override
        public void load(String str, ImageView imageView) {
            b_2.f(imageView.getContext()).k(str).D(imageView);
        }

        @Override
        public void load(String str, ImageView imageView, @DrawableRes int drawableRes) {
            o_2 request = b_2.f(imageView.getContext()).k(str);
            a_2 crossFadeBuilder = new a_2(0);
            crossFadeBuilder.b = true;
            m0.b_2 crossFadeFactory = new m0.b_2(crossFadeBuilder.a, true);
            com.bumptech.glide.a_2 transitionOptions = new com.bumptech.glide.a_2();
            transitionOptions.a = crossFadeFactory;
            request.J(transitionOptions).A(((f_2) new f_2().n(ContextCompat.getDrawable(imageView.getContext(), drawableRes))).p(d0.o_2.b, new d0.i_2(), true)).D(imageView);
        }

        @Override
        @SuppressLint({"CheckResult"})
        public void load(String str, ImageView imageView, GlideRequestOptions glideRequestOptions) {
            // Binding to the view ties the request to the view's lifecycle, unlike the
            // context-based calls above.
            o_2 request = b_2.g(imageView).k(str);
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
            ((o_2) ((o_2) b_2.g(imageView).k(str).n(drawable)).g(drawable)).D(imageView);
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
