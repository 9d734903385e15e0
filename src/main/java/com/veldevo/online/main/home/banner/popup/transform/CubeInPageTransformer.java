/*
 * Rotates ViewPager2 pages about a vertical edge by their offset, giving a cube effect.
 */
package com.veldevo.online.main.home.banner.popup.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class CubeInPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");

        // Pages right of centre pivot on their left edge, the others on their right edge; position
        // 1 yields -90 degrees and position 0 none.
        page.setPivotX(position > 0.0f ? 0 : page.getWidth());
        page.setPivotY(0.0f);
        page.setRotationY(position * -90.0f);
    }
}
