/*
 * Fills a ViewPager2 with a fixed set of placeholder pages, each a fresh HomeCardShimmerFragment,
 * whatever the position.
 */
package com.veldevo.online.main.home.card.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.main.home.card.view.HomeCardShimmerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CardsShimmerAdapter extends FragmentStateAdapter {

    public CardsShimmerAdapter(Fragment fm) {
        super(fm.getChildFragmentManager(), fm.getLifecycle());
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public Fragment createFragment(int position) {
        return new HomeCardShimmerFragment();
    }

    @Override
    public int getItemCount() {
        // Always five placeholder pages, however many accounts later load.
        return 5;
    }
}
