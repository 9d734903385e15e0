/*
 * Styles ViewPager2 pages as they scroll: each page is squashed vertically in proportion to its
 * distance from the centre page.
 */
package com.veldevo.online.main.home.card.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewPager2Transformer implements ViewPager2.PageTransformer {

    private final Context context;

    public CardViewPager2Transformer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "page");
        view.setTranslationX(-view.getTranslationX() * position);
        float scaleStep = 0.15f;
        // Example: position 0 keeps full height, ±1 gives 0.85, and ±2 gives 0.7.
        view.setScaleY(1.0f - (Math.abs(position) * scaleStep));
    }

}
