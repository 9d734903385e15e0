/*
 * Feeds a ViewPager2 with one SinglePopupBannerFragment per ItemPopupBanner. Pages are hosted in
 * the given fragment's child fragment manager and tied to its lifecycle.
 */
package com.veldevo.online.main.home.banner.popup.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner;
import com.veldevo.online.main.home.banner.popup.view.fragment.SinglePopupBannerFragment;

import java.util.ArrayList;

public final class MultiPopupBannerAdapter extends FragmentStateAdapter {
    /**
     * Holds the caller's list by reference, so the page count and page contents follow the list's
     * current size and entries.
     */
    private final ArrayList<ItemPopupBanner> items;

    public MultiPopupBannerAdapter(ArrayList<ItemPopupBanner> items, Fragment fm) {
        super(fm.getChildFragmentManager(), fm.getLifecycle());
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return SinglePopupBannerFragment.Companion.newInstance(items.get(position));
    }
}
